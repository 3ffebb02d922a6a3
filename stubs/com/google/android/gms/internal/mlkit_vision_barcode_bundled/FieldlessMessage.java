// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model: the generated method of a message
// whose fields no file reads (the barcode messages the first commit does not hold, and H_2), as GeneratedMessageLite
// answers it (1 memoized is-initialized, 2 set it, 3 message info, 4 new instance, 5 new builder, 6 default).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public abstract class FieldlessMessage extends h0_2 implements H0_2 {
    private byte initialized = 2;

    protected static <T extends h0_2> T register(Class<T> type, T defaultInstance) {
        h0_2.i(type, defaultInstance);
        return defaultInstance;
    }

    protected abstract h0_2 newInstance();

    protected abstract d0_2 newBuilder();

    @Override
    public final Object o(h0_2 instance, int i) {
        switch (i - 1) {
            case 0:
                return initialized;
            case 1:
                initialized = (byte) (instance == null ? 0 : 1);
                return null;
            case 2:
                return new Q0_2(defaultInstances.get(getClass()), "", new Object[0]);
            case 3:
                return newInstance();
            case 4:
                return newBuilder();
            default:
                return defaultInstances.get(getClass());
        }
    }
}
