// Stand-in for Play services' GoogleApiManager client callbacks (zac) under the name TaskRunner uses
// (apimanager.ClientCallbacks): the client, its key and broker state; a failure goes to the key's connection.
package apimanager;

import java.util.Set;

import apiclient.ApiClient;
import connection.ConnectionOutcome;
import gmscommon.AccountAccessor;

public class ClientCallbacks {
    public final ApiManager manager;
    public final ApiClient client;
    public final Object apiKey;
    public boolean serviceBrokerBound;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ClientCallbacks(ApiManager manager, ApiClient client, Object apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    public void reportFailure(ConnectionOutcome outcome) {
        ApiConnection connection = manager.apiConnections.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(outcome, null);
        }
    }
}
