// Stand-in for ML Kit's handler on its "MLHandler" thread under the name BackgroundExecutor uses
// (handlers.MessageHandler): a plain Handler on the given looper.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public final int kind;

    public MessageHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
