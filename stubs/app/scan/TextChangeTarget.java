// Stand-in for AndroidX's Fragment under the name DebugFragment extends (app.scan.TextChangeTarget): its view comes
// from the two-argument onCreateView.
package app.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class TextChangeTarget extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** An IntentSender result for this fragment (FragmentManager's route to onActivityResult). */
    @SuppressWarnings("deprecation")
    public void deliverResult(int requestCode, int resultCode, android.content.Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
