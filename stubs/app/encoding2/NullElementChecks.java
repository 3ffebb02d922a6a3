// Stand-in for Guava's ObjectArrays.checkElementsNotNull under the name app/encoding2/ObjectArrayBuilder
// calls: a null element is refused with its index.
package app.encoding2;

public final class NullElementChecks {
    private NullElementChecks() {
    }

    public static Object[] checkElementsNotNull(int length, Object... elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}
