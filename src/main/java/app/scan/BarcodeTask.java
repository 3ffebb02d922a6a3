/*
 * Bundles four untyped values into one callback object for three interfaces, and each method casts
 * the fields to its own types. a() stops a view's animation and ends its transition, apply() runs
 * a raw SQL query on the database it is given and maps the cursor, and i() writes a barcode image
 * to disk and passes the saved file to an emitter. The constructor values must be in the order
 * that the invoked method expects, or the cast fails with a ClassCastException at call time.
 */
package app.scan;

import B1.h0_2;
import B1.h_2;
import B1.l_2;

import N3.m0_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import barcode.result.BarcodeResult;
import app.storage.ImageStorage;
import app.logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeTask implements c1.c_2, q3.j_2, P6.y_2 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public BarcodeTask(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void a() {
        View viewToAnimate = (View) primary;
        l_2 operationsController = (l_2) secondary;
        h_2 animationInfo = (h_2) tertiary;
        h0_2 operation = (h0_2) quaternary;

        Intrinsics.checkNotNullParameter(operationsController, "this$0");
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        Intrinsics.checkNotNullParameter(operation, "$operation");

        // Clear the animation and end the view transition
        viewToAnimate.clearAnimation();
        operationsController.a.endViewTransition(viewToAnimate);

        animationInfo.b();

        // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is enabled for
        // the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }

    @Override
    public final Object apply(Object db) {
        q3.l_2 repository = (q3.l_2) primary;
        String sql = (String) secondary;
        Map parameters = (Map) tertiary;
        com.obmero.fridgetagreader.data.f_2 metricsBuilder = (com.obmero.fridgetagreader.data.f_2) quaternary;

        SQLiteDatabase database = (SQLiteDatabase) db;

        h3.b_2 sharedValue = q3.l_2.y;

        repository.getClass();

        // Transforming the cursor result
        return (n3.a_2) q3.l_2.w(database.rawQuery(sql, new String[0]),
                new X1.h_2(repository, parameters, metricsBuilder, 5));
    }

    @Override
    public final void i(Y6.d_2 emitter) throws IOException {
        File directory = (File) primary;
        String name = (String) secondary;
        Context context = (Context) tertiary;
        BarcodeResult barcodeResult = (BarcodeResult) quaternary;

        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(barcodeResult, "this$0");

        // Save the uncompressed image in a temporary file
        File uncompressedFile = new File(directory, "uncompressed-".concat(name));
        FileOutputStream stream = new FileOutputStream(uncompressedFile);
        try {
            barcodeResult.image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Syncing the descriptor forces the JPEG bytes onto the device before
            // ImageStorage.save reads the file.
            stream.getFD().sync();
        } catch (Throwable e) {
            m0_2.b(stream, e);
            throw e;
        }
        m0_2.b(stream, null);

        File savedFile = ImageStorage.save(context, uncompressedFile, name);

        // The temporary copy is deleted only after save returns, leaving just the file that
        // ImageStorage returned.
        uncompressedFile.delete();

        AppLogger logger = AppLogger.INSTANCE;
        AppLogger.log("BarcodeResult", "Barcode image saved to " + savedFile.getAbsolutePath());

        emitter.g(savedFile);
    }
}
