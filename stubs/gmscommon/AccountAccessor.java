// Stand-in for Play services' IAccountAccessor under the name TaskRunner uses (gmscommon.AccountAccessor).
package gmscommon;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface AccountAccessor extends IAccountAccessor {
}
