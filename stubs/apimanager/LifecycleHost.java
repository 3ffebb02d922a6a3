// Stand-in for Play services' LifecycleFragment under the name TaskRunner uses (apimanager.LifecycleHost): hands
// on to the real LifecycleFragment.
package apimanager;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public class LifecycleHost {
    public final LifecycleFragment fragment;

    public LifecycleHost(LifecycleFragment fragment) {
        this.fragment = fragment;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
