// Stand-in for the Firebase transport runtime's LogEventDropped.Reason under the shrunk name the merged
// app/scan/TaskDispatcher names (the library spells it INVALID_PAYLOD).
package n3;

public enum c_2 {
    INVALID_PAYLOD(5);

    public final int number;

    c_2(int number) {
        this.number = number;
    }
}
