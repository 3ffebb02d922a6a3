// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: MapFieldLite (a map field's value; no member is
// called).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.LinkedHashMap;

public final class m1_2<K, V> extends LinkedHashMap<K, V> {
}
