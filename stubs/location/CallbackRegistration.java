// Stand-in for Play services' location callback registration (zzdx) under the name ServiceAdapter uses
// (location.CallbackRegistration).
package location;

import android.os.Binder;

import listener.ListenerSlot;

public final class CallbackRegistration extends Binder {
    public final HolderSource holderSource;

    public CallbackRegistration(HolderSource holderSource) {
        this.holderSource = holderSource;
    }

    public interface HolderSource {
        ListenerSlot getHolder();
    }
}
