// Stand-in for AndroidX collection's DELETED marker under another name (collection.Sentinels).
package collection;

public final class Sentinels {
    public static final Object DELETED = new Object();

    private Sentinels() {
    }
}
