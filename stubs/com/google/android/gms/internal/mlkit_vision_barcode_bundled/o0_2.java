// Stand-in for a shrunk ML Kit list type (o0_2), as ApplianceStrings names it.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class o0_2 {
}
