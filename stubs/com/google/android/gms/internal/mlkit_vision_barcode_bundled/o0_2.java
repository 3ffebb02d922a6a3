// Stand-in for a shrunk ML Kit list type (o0_2), as ApplianceStrings names it: the protobuf-lite runtime's
// Internal.ProtobufList, as the first commit's app/barcode and barcode/config messages use it (e: a changeable copy
// with room for the given number of elements).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface o0_2 extends List {
    o0_2 e(int capacity);
}
