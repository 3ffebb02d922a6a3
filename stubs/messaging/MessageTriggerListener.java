// Stand-in for the Firebase Analytics connector's message listener under another name.
package messaging;

import android.os.Bundle;

public interface MessageTriggerListener {
    void onMessageTriggered(int id, Bundle data);
}
