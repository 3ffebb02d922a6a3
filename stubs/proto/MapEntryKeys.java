// Stand-in for the Firebase encoders' map-entry constants (the charset and the "key" and "value" fields)
// under the name json/encoder/MapEntryEncoder reads.
package proto;

import app.encoding.FieldInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MapEntryKeys {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final FieldInfo keyField = new FieldInfo("key");
    public static final FieldInfo valueField = new FieldInfo("value");

    private MapEntryKeys() {
    }
}
