// Stand-in for Play services' failed-connection record (zam) under the name TaskRunner uses
// (apimanager.FailedConnection).
package apimanager;

import connection.ConnectionOutcome;

public class FailedConnection {
    public final ConnectionOutcome connectionResult;
    public final int clientId;

    public FailedConnection(ConnectionOutcome connectionResult, int clientId) {
        this.connectionResult = connectionResult;
        this.clientId = clientId;
    }
}
