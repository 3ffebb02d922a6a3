/*
 * Holds a list of Barcode messages plus a label, a mode and a byte payload, and builds one from a
 * byte array. parseFrom gets a fresh instance through o, looks up the schema for its class via
 * O0_2.c, hands it the whole array, then checks the result with h0_2.k before returning it.
 * Failures of the four caught kinds end up as zzeo, and the outer catch rethrows whatever arrives
 * without a throws clause.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.M_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgx;

import java.io.IOException;

public final class BarcodeBatch extends h0_2 implements H0_2 {
    private static final BarcodeBatch DEFAULT_INSTANCE;
    private int bitField0;
    private o0_2 barcodes;
    /**
     * Starts at 2; o returns it for request 1 and overwrites it for request numbers outside 1 and
     * 3 to 6.
     */
    private byte initialized = 2;
    private String label;
    private int mode;
    private S_2 payload;

    static {
        BarcodeBatch defaultInstance = new BarcodeBatch();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(BarcodeBatch.class, defaultInstance);
    }

    public BarcodeBatch() {
        P0_2 emptyList = P0_2.w;
        this.barcodes = emptyList;
        this.label = "";
        this.payload = S_2.u;
    }

    public static BarcodeBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same request numbering as Barcode.o; the table lists Barcode.class and FormatVerifier, and
     * request 5 returns TypedMessageWrapper(4), which wraps this class's default instance.
     */
    @Override
    public final Object o(h0_2 instance, int i) {
        int q = 1;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", Barcode.class, "", FormatVerifier.INSTANCE, "", ""});
            } else if (i2 == 3) {
                return new BarcodeBatch();
            } else {
                if (i2 == 4) {
                    return new TypedMessageWrapper(4);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (instance == null) {
                    q = 0;
                }
                this.initialized = (byte) q;
                return null;
            }
        } else {
            byte b = this.initialized;
            return Byte.valueOf(b);
        }
    }

    public static BarcodeBatch parseFrom(byte[] data, W_2 extensionRegistryLite) {
        try {
            BarcodeBatch barcodeBatch = DEFAULT_INSTANCE;
            int length = data.length;
            // Request 4 yields a new empty BarcodeBatch, not the default, so parsing never writes
            // into the shared instance.
            h0_2 message = (h0_2) barcodeBatch.o(null, 4);
            try {
                T0_2 schema = O0_2.c.b(message.getClass());
                // Covers the array from offset 0 to its full length; the M_2 carries the caller's
                // extension registry.
                schema.e(message, data, 0, length, new M_2(extensionRegistryLite));
                schema.a(message);
                // A message failing the k check is rejected: a new zzgx supplies the text for the
                // zzeo thrown next, which the first catch passes on unchanged.
                if (h0_2.k(message, true)) {
                    return (BarcodeBatch) message;
                }
                Throwable th = new zzgx();
                throw new zzeo(th.getMessage());
            } catch (zzeo e) {
                throw e;
            } catch (zzgx e2) {
                throw new zzeo(e2.getMessage());
            } catch (IOException e3) {
                // An IOException whose cause is already a zzeo is unwrapped; any other is wrapped
                // with its cause kept, and an index overrun becomes zzeo.d().
                if (e3.getCause() instanceof zzeo) {
                    throw (zzeo) e3.getCause();
                }
                throw new zzeo(e3.getMessage(), e3);
            } catch (IndexOutOfBoundsException e4) {
                throw zzeo.d();
            }
        } catch (Throwable undeclared) {
            // The throw keyword is never reached, since sneakyThrow throws first; its
            // RuntimeException return type is what lets this statement compile.
            throw sneakyThrow(undeclared);
        }
    }

    public final o0_2 getBarcodes() {
        return this.barcodes;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
