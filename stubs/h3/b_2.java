// Stand-in for the Firebase transport runtime's Encoding under the shrunk name app/scan/BarcodeTask reads (q3.l_2.y).
package h3;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
