// Stand-in for Play services' IAccountAccessor binder proxy under the name TaskRunner uses
// (gmscommon.AccountAccessorProxy): app/binder's base proxy; the account is asked of the real IAccountAccessor
// over its binder.
package gmscommon;

import android.accounts.Account;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

import app.binder.BaseBinderProxy;

public class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    @Override
    public Account zzb() throws RemoteException {
        return IAccountAccessor.Stub.asInterface(asBinder()).zzb();
    }
}
