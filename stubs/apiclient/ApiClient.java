// Stand-in for Play services' Api.Client under the name TaskRunner uses (apiclient.ApiClient), with the calls
// the connection cases make; it is client.ApiClient's type too.
package apiclient;

import java.util.Set;

import gmscommon.AccountAccessor;

public interface ApiClient extends client.ApiClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getConnectionlessScopes();

    void disconnect(String reason);
}
