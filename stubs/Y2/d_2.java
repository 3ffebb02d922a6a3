// Stand-in for MPAndroidChart's Highlight under its shrunk name (Y2.d_2): x (a), y (b), data index (e) and
// data-set index (f), as app/chart reads them.
package Y2;

public final class d_2 {
    public final float a;
    public final float b;
    public final int e;
    public final int f;

    public d_2(float x, float y, int dataIndex, int dataSetIndex) {
        this.a = x;
        this.b = y;
        this.e = dataIndex;
        this.f = dataSetIndex;
    }
}
