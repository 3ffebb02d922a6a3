// Stand-in for Kotlin's Pair under the name the barcode result dialog builds its arguments with: a key and its value.
package pairs;

public final class NamedValue {
    public final String first;
    public final Object second;

    public NamedValue(String first, Object second) {
        this.first = first;
        this.second = second;
    }
}
