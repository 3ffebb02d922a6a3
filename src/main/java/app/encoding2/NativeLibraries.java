/*
 * Static helpers with no shared state. They fall into a few families: preconditions that throw on
 * failure, tinting and click wiring for a CheckableImageButton inside a TextInputLayout, integer
 * color arithmetic, mappings from small codes to scale types and orientations, a %s message
 * formatter, and a chained hash table. The hash helpers work as a set: createHashTable picks the
 * narrowest array type, readHashEntry and writeHashEntry hide that type, and findInHashTable uses
 * both to unlink entries.
 */
package app.encoding2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.context.DrawableHelper;
import app.tint.TintHelper;
import app.compose.ComposableSlot;
import app.compose.Composer;
import app.result.ResultUtilsKt;
import app.units.UnitPacker;
import app.handler.LooperHandler;
import app.view.ViewRegistry;
import app.dialog.KoinModuleRegistry;

public abstract class NativeLibraries {
    /**
     * The tint goes onto a wrapped, mutated drawable so the change does not reach other drawables
     * sharing its state.
     */
    public static void tintCheckableIcon(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = DrawableHelper.wrap(drawable).mutate();
            // A stateful list is collapsed to the one color matching the layout's states followed
            // by the button's states, then set as a single-color list.
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Example: 3 layout states and 2 button states give a 5-long array, layout states
                // at 0..2 and button states at 3..4.
                int[] combinedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, combinedState, length, buttonState.length);
                TintHelper.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor())));
            } else {
                TintHelper.setTintList(drawable, colorStateList);
            }
            if (mode != null) {
                TintHelper.setTintMode(drawable, mode);
            }
        }
        // With no drawable both sides are null, so nothing is set.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Compares the calling thread's looper with the handler's; a caller with no looper is reported
     * as null current looper.
     */
    public static void checkMainThread(LooperHandler handler) {
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String current = myLooper != null ? myLooper.getThread().getName() : "null current looper";
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + current + ".");
        }
    }

    /**
     * Rejects both null and the empty string, since TextUtils.isEmpty is true for either.
     */
    public static void checkNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    public static void checkNotEmptyWithMessage(String message, String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Passes when the caller has no looper; otherwise the looper thread's name must differ from
     * the fixed handler name.
     */
    public static void checkNotGoogleApiThread() {
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            String name = myLooper.getThread().getName();
            if (name == "GoogleApiHandler" || (name != null && name.equals("GoogleApiHandler"))) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference != null) {
            return;
        }
        throw new NullPointerException("null reference");
    }

    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference != null) {
            return;
        }
        throw new NullPointerException(message);
    }

    /**
     * String.valueOf turns a null message into the text null.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Blends one channel weighted by both alphas and divides by the composite alpha; zero
     * composite returns 0 instead of dividing by zero. Example: foreground 200 at alpha 255,
     * composite 255: the background term is multiplied by 255 - 255 = 0, leaving 200*255*255 /
     * (255*255) = 200.
     */
    public static final int blendAlphaChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int compositeAlpha) {
        if (compositeAlpha == 0) {
            return 0;
        }
        return (((background * backgroundAlpha) * (255 - foregroundAlpha)) + ((foreground * 255) * foregroundAlpha)) / (compositeAlpha * 255);
    }

    /**
     * 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5 CENTER_CROP, 6 CENTER_INSIDE; every other
     * value, 4 included, gives CENTER.
     */
    public static ImageView.ScaleType toScaleType(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        return value != 5 ? value != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Only 0, 90, 180 and 270 are accepted, mapped to degrees / 90; values such as -90 or 45 throw
     * IllegalArgumentException.
     */
    public static int rotationToOrientation(int degrees) {
        if (degrees != 0) {
            if (degrees != 90) {
                if (degrees != 180) {
                    if (degrees != 270) {
                        throw new IllegalArgumentException(KoinModuleRegistry.append("Invalid rotation: ", degrees));
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * The top byte is (int)(alpha * 255) and the lower bytes come from bits 16, 8 and 0 of color,
     * whose own alpha is dropped; alpha 0.5f gives (int)127.5 = 127.
     */
    public static int withAlpha(int color, float alpha) {
        float scale = 255.0f;
        return (((int) (alpha * 255.0f)) << 24) | (((int) ((extractColorByte(color, 16) / 255.0f) * 255.0f)) << 16) | (((int) ((extractColorByte(color, 8) / 255.0f) * 255.0f)) << 8) | ((int) (255.0f * (extractColorByte(color, 0) / scale)));
    }

    /**
     * The & 255 keeps the result in 0..255 even when the arithmetic shift copies a set top bit.
     */
    public static final int extractColorByte(int color, int shift) {
        return (color >> shift) & 255;
    }

    /**
     * True only for a non-null content-scheme Uri whose authority is MediaStore's.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Unlike tintCheckableIcon, this changes nothing unless there is a drawable and a stateful
     * list, and then it always replaces the drawable.
     */
    public static void tintIconIfStateful(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] combinedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
            System.arraycopy(buttonState, 0, combinedState, length, buttonState.length);
            int colorForState = colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor());
            Drawable mutate = DrawableHelper.wrap(drawable).mutate();
            TintHelper.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * Focusable with either listener, clickable and pressable only with a click listener;
     * importantForAccessibility is 1 (yes) when focusable, else 2 (no).
     */
    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap viewMap = ViewRegistry.viewMap;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = hasOnClickListeners || longClickable;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(longClickable);
        checkableImageButton.setImportantForAccessibility(focusable ? 1 : 2);
    }

    /**
     * The composer group opened here must be closed by endGroup before returning; the resolved
     * value is packed with a fixed constant.
     */
    public static final long getThemeColor(int resourceId, ComposableSlot composableSlot) {
        Composer composer = (Composer) composableSlot;
        composer.startGroup(-1568524282);
        long packed = UnitPacker.pack(ResultUtilsKt.resolve(resourceId, composer), 4294967296L);
        composer.endGroup(false);
        return packed;
    }

    /**
     * Every element of args is first replaced in place with its string form, so the caller's array
     * changes; then each %s is filled in order.
     */
    public static String formatTemplate(String template, Object... args) {
        int argIndex;
        String text;
        int index = 0;
        while (index < args.length) {
            Object arg = args[index];
            // Null prints as null; a throwing toString is logged at WARNING and printed as
            // <ClassName@hexIdentityHash threw ExceptionName>, so formatting does not fail.
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), (Throwable) e);
                    String name = e.getClass().getName();
                    StringBuilder errorBuilder = new StringBuilder(name.length() + 9 + objectName.length());
                    errorBuilder.append("<");
                    errorBuilder.append(objectName);
                    errorBuilder.append(" threw ");
                    errorBuilder.append(name);
                    errorBuilder.append(">");
                    text = errorBuilder.toString();
                }
            }
            args[index] = text;
            index++;
        }
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int start = 0;
        for (argIndex = 0; argIndex < args.length; argIndex++) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, start, indexOf);
            builder.append(args[argIndex]);
            start = indexOf + 2;
        }
        builder.append(template, start, template.length());
        // Example: "a %s b" with 1 and 2 gives "a 1 b [2]"; "%s %s" with only x gives "x %s", the
        // spare placeholder kept literally.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    public static int findInHashTable(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Links in table and entries are 1-based so 0 can mean empty or end of chain; the returned
        // index is 0-based.
        int hash = UsbStatusScreen.hashOf(key);
        // Low bits pick the bucket, high bits form the prefix kept in each entry; mask 7 and hash
        // 0x2B give bucket 3 and prefix 0x28.
        int tableIndex = mask & hash;
        int next = readHashEntry(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // The stored prefix is compared first to skip most entries without calling equal;
            // values count only when a values array is given.
            if ((entry & hashPrefixMask) == hashPrefix && EqualityUtils.equal(key, keys[entryIndex]) && (values == null || EqualityUtils.equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                // A head match rewrites the bucket; otherwise the previous entry's link bits
                // change while its prefix is kept.
                if (previous == -1) {
                    writeHashEntry(tableIndex, newNext, table);
                } else {
                    entries[previous] = (newNext & mask) | (entries[previous] & hashPrefixMask);
                }
                return entryIndex;
            }
            // Links are read as entry & mask, so they can name only entries 1..mask.
            int following = entry & mask;
            if (following == 0) {
                return -1;
            }
            next = following;
            previous = entryIndex;
        }
    }

    /**
     * Masking reads stored links unsigned: a byte holding 200 returns 200, not -56.
     */
    public static int readHashEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        } else {
            return ((int[]) table)[index];
        }
    }

    /**
     * Size must be a power of two from 2 to 2^30; 100 throws, 512 gives short[512].
     */
    public static Object createHashTable(int size) {
        boolean valid;
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            // With mask size - 1, links reach at most size - 1, so 256 fits unsigned bytes and
            // 65536 fits unsigned shorts.
            if (size <= 256) {
                return new byte[size];
            }
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
        throw new IllegalArgumentException(KoinModuleRegistry.append("must be power of 2 between 2^1 and 2^30: ", size));
    }

    /**
     * The narrowing casts keep the low 8 or 16 bits, which readHashEntry restores unsigned.
     */
    public static void writeHashEntry(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
