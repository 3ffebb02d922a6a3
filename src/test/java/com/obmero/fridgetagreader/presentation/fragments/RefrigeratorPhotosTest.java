/*
 * Checks step 4's photo and barcode-photo thumbnails end to end under Robolectric. cameraSees
 * writes a PNG to a temp file and names it in the varo.camera.image system property. capture
 * clicks a thumbnail, builds the activity that click asked for, drives it until it finishes and
 * hands its result back to MainActivity. Some tests skip the real screens and feed hand-made
 * results through receiveResult. Every test begins with stepFour, which reaches step 4 with camera
 * permission granted and pending start requests drained.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.usb.UsbLoggerTest;

import barcode.result.BarcodeResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.intven.varo.R;
import com.obmero.fridgetagreader.data.BarcodeData;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.CameraActivity;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.barcode.BarcodeScannerActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import storage.AppStorage;

/** Step 4's photos and barcode photos: camera, barcode scanner, previews with delete, and the five-photo limit. */
@RunWith(RobolectricTestRunner.class)
public class RefrigeratorPhotosTest {
    /**
     * Applied once around the whole class, not around each test.
     */
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @After
    public void tearDown() {
        // cameraSees sets this property for the whole JVM, so it is cleared here; otherwise a
        // later test would read the previous test's image file.
        System.clearProperty("varo.camera.image");
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Runs every task queued on the main looper, so posted navigation, dialogs and results take
     * effect before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera stand-in's image: white, with a QR code of [text] when it is set. */
    private static void cameraSees(String text) throws Exception {
        // The image is 320 by 240 and the code 200 by 200, placed at x 60 to 259 and y 20 to 219.
        // That leaves 60 px at each side and 20 px above and below. For example, pixel (60, 20)
        // reads code cell (0, 0) and pixel (259, 219) reads cell (199, 199).
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        // With null text no code is made, so the condition below is false for every pixel and the
        // image is all white.
        BitMatrix code = text != null ? new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200) : null;
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                boolean dark = code != null && x >= 60 && x < 260 && y >= 20 && y < 220 && code.get(x - 60, y - 20);
                image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file ends in .png to match the format ImageIO writes.
        File file = File.createTempFile("camera", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty("varo.camera.image", file.getPath());
    }

    /** Clicks a thumbnail of step 4, runs the screen it starts until it ends (confirming the scanner's result, or [cancel] is pressed) and returns its answer. */
    private static void capture(MainActivity activity, int thumbnail, Class<? extends Activity> screen, boolean cancel) throws Exception {
        // The click must start an activity for result. If it started none, the next line fails
        // with a NullPointerException.
        activity.findViewById(thumbnail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume, with the same intent that
        // MainActivity sent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        Activity started = controller.get();
        // Only the camera screen needs its button pressed; the scanner is left to scan without any
        // click.
        if (started instanceof CameraActivity) {
            started.findViewById(R.id.camera_button).performClick();
        }
        boolean confirmed = false;
        // Polls up to 1000 rounds of 10 ms (about 10 s), idling the looper each round so work
        // posted to it runs. The loop stops as soon as the screen starts finishing.
        for (int i = 0; i < 1000 && !started.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
            // the scanner's result dialog: its OK saves the barcode photo and returns it
            DialogFragment result = started instanceof BarcodeScannerActivity
                    ? (DialogFragment) ((BarcodeScannerActivity) started).getSupportFragmentManager().findFragmentByTag("barcode_result") : null;
            // The confirmed flag makes sure OK is clicked only once, even if the dialog is still
            // showing in a later round.
            if (!confirmed && result != null && result.getDialog() != null && result.getDialog().isShowing()) {
                // The barcode result's bitmap must still be usable when the dialog shows.
                assertFalse(((BarcodeResult) result.requireArguments().getParcelable("barcode_result")).image.isRecycled());
                ((AlertDialog) result.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                confirmed = true;
            }
        }
        // With cancel set, the loop is expected to run out while the screen is still open;
        // pressing the scanner's cancel button is what ends it.
        if (cancel) {
            assertFalse(started.isFinishing());
            started.findViewById(R.id.barcode_scanner_cancel_button).performClick();
        }
        // Whichever way it ended, the started screen must be finishing before its result is handed
        // back.
        assertTrue(started.isFinishing());
        controller.pause().stop().destroy();
        // The original intent is passed so the result matches the request MainActivity made, along
        // with the code and data the started screen set.
        shadowOf(activity).receiveResult(intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    private static MainActivity stepFour() throws Exception {
        // Camera permission is granted before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = UsbLoggerTest.start();
        RefrigeratorStepTest.reachStepFour(activity, null);
        // the location-permission request of the first run
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            idle();
        }
        return activity;
    }

    @Test
    public void aPhotoAndAScannedBarcodeWithItsPhotoLandInTheReport() throws Exception {
        MainActivity activity = stepFour();
        cameraSees(null);
        // A plain white frame is used for the photo, then a frame with a QR code for the barcode
        // scan.
        capture(activity, R.id.step4_photo1, CameraActivity.class, false);
        cameraSees("FRIDGE-SN-0042");
        capture(activity, R.id.step4_barcode1, BarcodeScannerActivity.class, false);

        EltaVio report = activity.getCurrentReport();
        assertEquals(1, report.photoUris.size());
        File photo = new File(report.photoUris.get(0).getPath());
        assertTrue(photo.isFile());
        // The photo is stored directly in the app storage directory.
        assertEquals(AppStorage.INSTANCE.getDirectory(), photo.getParentFile());
        assertEquals(1, report.barcodeData.size());
        BarcodeData barcode = report.barcodeData.get(0);
        assertEquals(Collections.singletonList("FRIDGE-SN-0042"), barcode.getBarcodes());
        assertTrue(new File(barcode.getPhoto()).isFile());
        // named by the path prefix step 4 passes: a report without a logger has none
        assertTrue(new File(barcode.getPhoto()).getName().startsWith("_BARCODE_"));
    }

    @Test
    public void aNewPhotoKeepsThePhotoFolderAtItsTwoHundredFiftyNewestJpegs() throws Exception {
        MainActivity activity = stepFour();
        File folder = AppStorage.INSTANCE.getDirectory();
        long now = System.currentTimeMillis();
        // This makes 251 old JPGs with modification times 1 s apart, old0 being the oldest at now
        // minus 1,000,000 ms. With the new photo there are 252. Keeping the 250 newest drops
        // exactly old0 and old1, while old2 stays.
        for (int i = 0; i < 251; i++) {
            File old = new File(folder, "old" + i + ".JPG");
            assertTrue(old.createNewFile());
            old.setLastModified(now - 1_000_000L + i * 1000L);
        }
        // This non-JPEG file is older than every photo and must survive, so pruning is expected to
        // consider only .jpg names, whatever their case.
        File notAPhoto = new File(folder, "logger.txt");
        assertTrue(notAPhoto.createNewFile());
        notAPhoto.setLastModified(now - 2_000_000L);
        cameraSees(null);

        capture(activity, R.id.step4_photo1, CameraActivity.class, false);

        assertEquals(1, activity.getCurrentReport().photoUris.size());
        // The filter lower-cases names, so the upper-case .JPG files count too.
        assertEquals(250, folder.list((dir, name) -> name.toLowerCase().endsWith(".jpg")).length);
        assertFalse(new File(folder, "old0.JPG").exists());
        assertFalse(new File(folder, "old1.JPG").exists());
        assertTrue(new File(folder, "old2.JPG").exists());
        assertTrue(notAPhoto.exists());
    }

    @Test
    public void aSixthPhotoIsRefusedTheThumbnailsOpenTheirPreviewInstead() throws Exception {
        MainActivity activity = stepFour();
        // While a slot is empty, clicking its thumbnail starts the camera. Its result is fed back
        // directly with a temp JPEG path in the "photo" extra.
        int[] thumbnails = {R.id.step4_photo1, R.id.step4_photo2, R.id.step4_photo3, R.id.step4_photo4, R.id.step4_photo5};
        for (int thumbnail : thumbnails) {
            activity.findViewById(thumbnail).performClick();
            Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
            File photo = File.createTempFile("fridge", ".jpg", AppStorage.INSTANCE.getDirectory());
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("photo", photo.getPath()));
            idle();
        }
        assertEquals(5, activity.getCurrentReport().photoUris.size());
        // With all five slots filled, each click must open a preview dialog and start no activity.
        // Each preview is dismissed so that the next getLatestDialog returns a fresh dialog.
        for (int thumbnail : thumbnails) {
            activity.findViewById(thumbnail).performClick();
            idle();
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            Dialog preview = ShadowDialog.getLatestDialog();
            assertTrue(preview.isShowing());
            preview.dismiss();
        }
        // Opening the previews adds no photo and removes none.
        assertEquals(5, activity.getCurrentReport().photoUris.size());
    }

    @Test
    public void deletingABarcodePhotoRemovesItsFileAndValueAndAnImageWithoutBarcodeGivesNoResult() throws Exception {
        MainActivity activity = stepFour();
        activity.findViewById(R.id.step4_barcode1).performClick();
        // The scanner result is fed back by hand. Its "photo" extra is a File, unlike the camera's
        // String path, and the barcode values come as a String array.
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("barcode", ".jpg", AppStorage.INSTANCE.getDirectory());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("photo", photo).putExtra("barcode_data", new String[] {"4006381333931"}));
        idle();
        // The stored entry must match a BarcodeData made from the file's absolute path and a
        // one-element list of the value.
        assertEquals(Collections.singletonList(new BarcodeData(photo.getAbsolutePath(), Collections.singletonList("4006381333931"))),
                activity.getCurrentReport().barcodeData);

        // preview, Delete, then OK in the confirmation
        activity.findViewById(R.id.step4_barcode1).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The file's removal is awaited by polling up to 300 rounds of 10 ms, without idling the
        // looper.
        for (int i = 0; i < 300 && photo.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(photo.exists());
        assertTrue(activity.getCurrentReport().barcodeData.isEmpty());

        // the scanner sees no barcode: it keeps scanning until cancelled, and nothing is added
        cameraSees(null);
        // cancel is true because with no barcode in view the scanner never finishes on its own.
        capture(activity, R.id.step4_barcode1, BarcodeScannerActivity.class, true);
        assertTrue(activity.getCurrentReport().barcodeData.isEmpty());
    }
}
