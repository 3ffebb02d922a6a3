// Stand-in for Play services' SignInResponse under the name TaskRunner uses (signinresult.SignInResponse).
package signinresult;

import connection.ConnectionOutcome;
import gmscommon.AccountResponse;

public class SignInResponse {
    public final ConnectionOutcome connectionResult;
    public final AccountResponse accountResponse;

    public SignInResponse(ConnectionOutcome connectionResult, AccountResponse accountResponse) {
        this.connectionResult = connectionResult;
        this.accountResponse = accountResponse;
    }
}
