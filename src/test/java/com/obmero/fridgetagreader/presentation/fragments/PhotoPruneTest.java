package com.obmero.fridgetagreader.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import app.usb.UsbLoggerTest;

import com.intven.varo.R;
import com.obmero.fridgetagreader.presentation.CameraActivity;
import com.obmero.fridgetagreader.presentation.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;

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

import storage.AppStorage;

/** A photo taken keeps the photo folder at its 250 newest JPEG files (ActionClickListener case 0). */
@RunWith(RobolectricTestRunner.class)
public class PhotoPruneTest {
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @After
    public void tearDown() {
        System.clearProperty("varo.camera.image");
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aNewPhotoDeletesTheOldestBeyondTwoHundredFifty() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = UsbLoggerTest.start();
        RefrigeratorStepTest.reachStepFour(activity, null);
        File folder = AppStorage.INSTANCE.getDirectory();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 251; i++) {
            File old = new File(folder, "old" + i + ".JPG");
            assertTrue(old.createNewFile());
            old.setLastModified(now - 1_000_000L + i * 1000L);
        }
        File notAPhoto = new File(folder, "logger.txt");
        assertTrue(notAPhoto.createNewFile());
        notAPhoto.setLastModified(now - 2_000_000L);
        File image = File.createTempFile("camera", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
        System.setProperty("varo.camera.image", image.getPath());

        activity.findViewById(R.id.step4_photo1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        camera.findViewById(R.id.camera_button).performClick();
        for (int i = 0; i < 1000 && !camera.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(camera.isFinishing());
        File photo = new File(shadowOf(camera).getResultIntent().getStringExtra("photo"));
        assertTrue(photo.isFile());
        assertEquals(250, folder.list((dir, name) -> name.toLowerCase().endsWith(".jpg")).length);
        assertFalse(new File(folder, "old0.JPG").exists());
        assertFalse(new File(folder, "old1.JPG").exists());
        assertTrue(new File(folder, "old2.JPG").exists());
        assertTrue(notAPhoto.exists());
    }
}
