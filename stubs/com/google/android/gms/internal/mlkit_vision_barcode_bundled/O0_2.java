// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: Protobuf, the schema registry (c: the instance,
// b: the schema of a message class). The schema reads the wire format field by field; as the messages' infos name no
// field, each field read is kept in the message's unknown-field bytes, and no field is required.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class O0_2 {
    public static final O0_2 c = new O0_2();

    private final ConcurrentHashMap<Class<?>, T0_2> schemas = new ConcurrentHashMap<>();

    private O0_2() {
    }

    public T0_2 b(Class<?> type) {
        return schemas.computeIfAbsent(type, t -> new WireSchema());
    }

    private static final class WireSchema implements T0_2 {
        @Override
        public void e(Object message, byte[] data, int position, int limit, M_2 registers) throws IOException {
            h0_2 target = (h0_2) message;
            if (target.immutable) {
                throw new UnsupportedOperationException("The message cannot be changed");
            }
            ByteArrayOutputStream fields = new ByteArrayOutputStream();
            fields.write(target.unknownFields);
            int[] at = {position};
            while (at[0] < limit) {
                int start = at[0];
                long tag = varint(data, at, limit);
                if ((tag >>> 3) == 0) {
                    throw new zzeo("Protocol message contained an invalid tag (zero).");
                }
                switch ((int) (tag & 7)) {
                    case 0:
                        varint(data, at, limit);
                        break;
                    case 1:
                        skip(at, 8, limit);
                        break;
                    case 2:
                        long length = varint(data, at, limit);
                        if (length < 0) {
                            throw new zzeo("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                        }
                        skip(at, length, limit);
                        break;
                    case 5:
                        skip(at, 4, limit);
                        break;
                    default:
                        throw new zzeo("Protocol message tag had invalid wire type.");
                }
                fields.write(data, start, at[0] - start);
            }
            target.unknownFields = fields.toByteArray();
        }

        @Override
        public void a(Object message) {
            ((h0_2) message).immutable = true;
        }

        @Override
        public boolean c(Object message) {
            return true;
        }

        private static long varint(byte[] data, int[] at, int limit) throws zzeo {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (at[0] >= limit) {
                    throw zzeo.d();
                }
                byte b = data[at[0]++];
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new zzeo("CodedInputStream encountered a malformed varint.");
        }

        private static void skip(int[] at, long count, int limit) throws zzeo {
            if (count > limit - at[0]) {
                throw zzeo.d();
            }
            at[0] += (int) count;
        }
    }
}
