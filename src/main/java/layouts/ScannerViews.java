package layouts;

import android.view.View;

/** The views of res/layout/activity_barcode_scanner.xml, set one by one by the barcode scanner screen. */
public final class ScannerViews {
    public View root;
    public View cancelButton;
    public View instructions;
    public View camera;
    public View flashSwitch;
    public View guideline;
}
