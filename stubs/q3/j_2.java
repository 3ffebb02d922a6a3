// Stand-in for the Firebase transport runtime's SQLiteEventStore.Function under the shrunk name app/scan/BarcodeTask
// implements: a step applied to a database or a cursor.
package q3;

public interface j_2 {
    Object apply(Object input);
}
