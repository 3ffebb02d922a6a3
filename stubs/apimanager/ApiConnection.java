// Stand-in for Play services' GoogleApiManager connection (zabq) under the name TaskRunner uses
// (apimanager.ApiConnection): one client's connection, which keeps its last failure and drops the client.
package apimanager;

import android.util.Log;

import apiclient.ApiClient;
import connection.ConnectionOutcome;

public class ApiConnection {
    public final int clientId;
    public final ApiClient client;
    public ConnectionOutcome lastFailure;

    public ApiConnection(int clientId, ApiClient client) {
        this.clientId = clientId;
        this.client = client;
    }

    public void onConnectionFailed(ConnectionOutcome outcome, Exception exception) {
        lastFailure = outcome;
        Log.w("GoogleApiManager", "Connection failed: " + outcome, exception);
        client.disconnect("Connection failed: " + outcome);
    }
}
