/*
 * Inflates the photo preview layout and keeps its root and image view as fields.
 */
package views;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.intven.varo.R;

/** The views of res/layout/dialog_photo_preview.xml: step 4's photo preview. */
public final class AnnotationBuilder {
    public final LinearLayout root;
    public final ImageView imageView;

    public AnnotationBuilder(LinearLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    public static AnnotationBuilder inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout, and imageView is null if the layout lacks the image id.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_photo_preview, null, false);
        return new AnnotationBuilder(root, root.findViewById(R.id.image));
    }
}
