// Stand-in for Play services' common Logger (a tag and a message prefix) under the name app/util/AppVersion
// uses.
package support;

import android.util.Log;

public final class AnnotationBuilder {
    private final String tag;
    private final String prefix;

    public AnnotationBuilder(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public String format(String message) {
        return prefix == null || prefix.isEmpty() ? message : prefix.concat(message);
    }
}
