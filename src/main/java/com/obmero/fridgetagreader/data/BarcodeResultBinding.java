/*
 * Holds the barcode result dialog's root, image and two text views in public fields. inflate
 * builds the view tree and looks each child up by id once.
 */
package com.obmero.fridgetagreader.data;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intven.varo.R;

/** The views of res/layout/dialog_barcode_result.xml: a barcode photo with its decoded values. */
public final class BarcodeResultBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView titleText;
    public final TextView barcodesText;

    public BarcodeResultBinding(LinearLayout root, ImageView image, TextView titleText, TextView barcodesText) {
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.barcodesText = barcodesText;
    }

    public static BarcodeResultBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied until a container adds it. The cast requires that root to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_barcode_result, null, false);
        // A missing id leaves the matching field null rather than failing here.
        return new BarcodeResultBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.title_text),
                root.findViewById(R.id.barcodes_text));
    }
}
