// Stand-in for Play services' ResolveAccountResponse under the name TaskRunner uses (gmscommon.AccountResponse).
package gmscommon;

import android.os.IBinder;

import connection.ConnectionOutcome;

public class AccountResponse {
    public final ConnectionOutcome connectionResult;
    public final IBinder accountBinder;

    public AccountResponse(ConnectionOutcome connectionResult, IBinder accountBinder) {
        this.connectionResult = connectionResult;
        this.accountBinder = accountBinder;
    }
}
