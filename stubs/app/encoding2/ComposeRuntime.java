// Stand-in for Compose's remember-with-keys under the name ParcelHelper.defaultAnimationSpec uses
// (app.encoding2.ComposeRuntime.createWith): the remembered value for the key.
package app.encoding2;

import androidx.compose.runtime.Composer;

import saveable.MemoValue;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static Object createWith(Object[] keys, MemoValue memo, Object key, Composer composer, int changed, int defaults) {
        return memo.valueFor(key);
    }
}
