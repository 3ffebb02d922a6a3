// Stand-in for Glide's context-bound loaders under another name (the kind picks which).
package fetchers;

import android.content.Context;

public class ContextFetcher implements DataFetcher {
    public final Context context;
    public final int kind;

    public ContextFetcher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
