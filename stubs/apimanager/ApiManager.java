// Stand-in for Play services' GoogleApiManager under the name TaskRunner's connection cases reach
// (apimanager.ApiManager): the connections by API key; a failure is handed to the connection of its client.
package apimanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import connection.ConnectionOutcome;

public class ApiManager {
    public final Map<Object, ApiConnection> apiConnections = new ConcurrentHashMap<>();

    public void handleConnectionFailure(ConnectionOutcome outcome, int clientId) {
        for (ApiConnection connection : apiConnections.values()) {
            if (connection.clientId == clientId) {
                connection.onConnectionFailed(outcome, null);
            }
        }
    }
}
