// Stand-in for Compose's axis converters under a shrunk name (app.view.I_2): a works on x, b on y.
package app.view;

public final class I_2 {
    public static final AxisConverter a = new AxisConverter(1);
    public static final AxisConverter b = new AxisConverter(0);

    private I_2() {
    }
}
