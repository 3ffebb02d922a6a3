/*
 * Wraps one ReadingList, stored as given, null included.
 */
package app.appliance;

public final class ReadingsResponse {

    public final ReadingList data;

    public ReadingsResponse(final ReadingList data) {
        super();
        this.data = data;
    }
}
