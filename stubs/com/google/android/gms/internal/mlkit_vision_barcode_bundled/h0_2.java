// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: GeneratedMessageLite. A message answers its
// generated method o(instance, n): 1 memoized is-initialized, 2 set it, 3 message info, 4 new instance, 5 new builder,
// 6 default instance. The fields a parse does not map (the first commit's message infos are blank) stay as the
// message's unknown-field bytes.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.concurrent.ConcurrentHashMap;

public abstract class h0_2 {
    static final ConcurrentHashMap<Class<?>, h0_2> defaultInstances = new ConcurrentHashMap<>();

    byte[] unknownFields = new byte[0];
    boolean immutable;

    public abstract Object o(h0_2 instance, int method);

    // registerDefaultInstance
    public static void i(Class<?> type, h0_2 defaultInstance) {
        defaultInstance.immutable = true;
        defaultInstances.put(type, defaultInstance);
    }

    // newBuilderForType
    public final d0_2 d() {
        return (d0_2) o(null, 5);
    }

    // isInitialized(message, shouldMemoize): the memoized answer, else the schema's, memoized when asked
    public static boolean k(h0_2 message, boolean memoize) {
        byte state = (Byte) message.o(null, 1);
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        boolean initialized = O0_2.c.b(message.getClass()).c(message);
        if (memoize) {
            message.o(initialized ? message : null, 2);
        }
        return initialized;
    }
}
