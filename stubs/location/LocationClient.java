// Stand-in for Play services' location client (zzdz: its registrations, connection and service) under the
// name ServiceAdapter uses (location.LocationClient).
package location;

import collection.KeyedMap;
import connection.ConnectionDetails;

public class LocationClient {
    public final KeyedMap registrations = new KeyedMap();
    public ConnectionDetails connection;
    public LocationServiceProxy service;

    public Object getService() {
        return service;
    }
}
