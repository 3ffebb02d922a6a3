// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning): ML Kit's model is native and does not
// load on the JVM, so the client hands the frame's luminance (the Y plane of an NV21 frame) to ZXing
// (com.google.zxing:core), which does the decoding. A frame without a barcode gives an empty list.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner() {
            private boolean closed;

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("Scanner is closed"));
                }
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getBytes(), image.getWidth(),
                        image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
                List<Barcode> barcodes = new ArrayList<>();
                try {
                    Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                            .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
                    for (Result result : results) {
                        barcodes.add(new Barcode(result.getText()));
                    }
                } catch (NotFoundException e) {
                    // no barcode in this frame
                }
                return Tasks.forResult(barcodes);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
