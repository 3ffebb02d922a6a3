// Stand-in for Play services' ConnectionInfo (the service's features) under the name ServiceAdapter uses (connection.ConnectionDetails).
package connection;

import feature.ApiFeature;

public final class ConnectionDetails {
    public ApiFeature[] features;
}
