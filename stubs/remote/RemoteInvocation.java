// Stand-in for Play services' RemoteCall under the name app/sync/ContactsDao gives (remote.RemoteInvocation):
// a call run on a connected client, completing the given task.
package remote;

import api.ApiClient;

public interface RemoteInvocation {
    void transact(ApiClient apiClient, Object result);
}
