package android.support.v4.media;

import android.view.View;

/**
 * The views of res/layout/fragment_step3.xml that FragmentStep3 keeps, under the shrunk names it uses:
 * b the Continue button, c the manager's name, d the manager's phone, f the name's label.
 */
public final class b_2 {
    public View b;
    public View c;
    public View d;
    public View f;
}
