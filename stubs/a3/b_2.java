// Stand-in for MPAndroidChart's IDataSet under its shrunk name (a3.b_2), as app/chart names it.
package a3;

public interface b_2 {
}
