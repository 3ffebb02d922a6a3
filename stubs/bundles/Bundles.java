// Stand-in for AndroidX core's bundleOf under the name the barcode result dialog calls: the pairs go to the real
// bundleOf.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import pairs.NamedValue;

public final class Bundles {
    public static Bundle bundleOf(NamedValue... values) {
        Pair[] pairs = new Pair[values.length];
        for (int i = 0; i < values.length; i++) {
            pairs[i] = new Pair<>(values[i].first, values[i].second);
        }
        return BundleKt.bundleOf(pairs);
    }
}
