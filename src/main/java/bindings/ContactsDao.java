/*
 * Keeps the camera screen's views in public final fields so callers reach each one directly. The
 * constructor only stores the references it is given, with no lookup or null check, so a null
 * argument stays null in its field.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** View binding of activity_camera (the camera screen). */
public final class ContactsDao {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so code needing camera-specific methods must cast it first.
     */
    public final View camera;
    public final ImageView cameraButton;
    public final ImageView flashSwitch;
    public final Guideline guideline;

    public ContactsDao(ConstraintLayout root, View camera, ImageView cameraButton, ImageView flashSwitch, Guideline guideline) {
        this.root = root;
        this.camera = camera;
        this.cameraButton = cameraButton;
        this.flashSwitch = flashSwitch;
        this.guideline = guideline;
    }
}
