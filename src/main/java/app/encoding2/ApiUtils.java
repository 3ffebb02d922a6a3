/*
 * Gathers unrelated static helpers: wrapping a Play services Status in an exception, lenient "%s"
 * message formatting, three composer-backed factories for drawing, render and stroke state, theme
 * attribute lookups, and a reflective addSuppressed call. The composer factories share one
 * pattern: open a group, read that slot's remembered value, build a new object only when the slot
 * is empty or a checked key reports a change, store it back, then close the groups in reverse
 * order. The theme helpers all go through resolveThemeValue, whose null result for a missing
 * attribute becomes a default in resolveBooleanAttr and an exception in requireThemeValue.
 */
package app.encoding2;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

import app.canvas.ColorCompanion;
import app.canvas.ColorValue;
import app.canvas.LinearGradient;
import app.canvas.StrokeCapValue;
import app.common.GradientFactory;
import app.drawing.DrawingState;
import app.drawing.StrokeConfig;
import app.drawingalign.StrokePosition;
import app.drawingbrush.GradientStrokeBrush;
import app.drawingbrush.SolidColorBrush;
import app.drawingbrush.StrokeBrush;
import app.drawinggraphics.GraphicsState;
import app.drawingpaint.DefaultPaintProvider;
import app.drawingpaint.PaintProvider;
import app.drawingpaint.StrokeModifier;
import app.drawingpaint.StrokeModifiers;
import app.drawingprops.DrawingBounds;
import app.drawingprops.DrawingSettings;
import app.drawingprops.PropertyDelegate;
import app.drawingprops.RenderOptions;
import app.drawingrender.DrawingLayer;
import app.drawingrender.RenderState;
import app.drawingrender.StrokeStyle;
import app.drawingshader.GradientFill;
import kotlin.jvm.internal.Intrinsics;
import app.reflect.PropertyRef;
import app.runtime.ComposerHandle;
import app.runtime.ComposerSlots;
import app.runtime.ComposerState;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ApiUtils {

    /**
     * The exception type depends only on the status: a status that carries a resolution becomes a
     * ResolvableApiException, so a caller can still start that resolution; any other status
     * becomes a plain ApiException.
     */
    public static ApiException toApiException(Status status) {
        if (status.getResolution() != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    // Formats the arguments in place, then substitutes them for "%s" placeholders.
    public static String formatMessage(String format, Object... args) {
        // The first pass overwrites each slot of args with its string form, so an array passed
        // directly as the varargs is changed for the caller. A null element becomes the text
        // "null", and a toString that throws is caught instead of escaping.
        Object value;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                value = "null";
            } else {
                try {
                    value = arg.toString();
                } catch (Exception e) {
                    // The fallback text is built only from the class name and the identity hash,
                    // neither of which runs the argument's own code. For example, a Foo with
                    // identity hash 1b6d3586 whose toString throws IllegalStateException becomes
                    // "<Foo@1b6d3586 threw java.lang.IllegalStateException>".
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    // The capacity is the name length, plus 1 for the '@', plus the hex length,
                    // which is exactly the length of the joined identity text.
                    String identity = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length())
                            .append(name).append('@').append(hexString).toString();
                    // The failure is logged at WARNING with the exception attached, and formatting
                    // then continues with the remaining arguments.
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(identity), e);
                    String name2 = e.getClass().getName();
                    // The extra 9 covers the fixed characters "<", " threw " and ">", which are 1
                    // + 7 + 1 characters.
                    StringBuilder sb = new StringBuilder(name2.length() + 9 + String.valueOf(identity).length());
                    sb.append("<");
                    sb.append(identity);
                    sb.append(" threw ");
                    sb.append(name2);
                    sb.append(">");
                    value = sb.toString();
                }
            }
            args[i] = value;
        }
        // The capacity adds 16 characters per argument as an estimate; the builder grows on its
        // own if the result is longer.
        StringBuilder result = new StringBuilder(format.length() + (args.length * 16));
        int argIndex = 0;
        int start = 0;
        // The second pass fills each "%s" found with the next argument, in order. It stops when
        // the arguments run out or no placeholder is left, and start moves two characters past
        // each placeholder so the placeholder itself is not copied.
        while (argIndex < args.length) {
            int indexOf = format.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            result.append(format, start, indexOf);
            result.append(args[argIndex]);
            start = indexOf + 2;
            argIndex++;
        }
        // This copies everything after the last filled placeholder, including any "%s" left
        // unfilled when there are fewer arguments than placeholders.
        result.append(format, start, format.length());
        // Arguments left over are appended in brackets instead of being dropped. For example,
        // formatMessage("a=%s", 1, 2, 3) gives "a=1 [2, 3]", while formatMessage("%s and %s", "x")
        // gives "x and %s".
        if (argIndex < args.length) {
            result.append(" [");
            result.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                result.append(", ");
                result.append(args[rest]);
            }
            result.append(']');
        }
        return result.toString();
    }

    /**
     * Returns a DrawingState that is remembered in the composer and rebuilt from fieldStates only
     * when one of the layers reports a change. Its settings and lines are then refreshed from the
     * other arguments on every call.
     */
    public static final DrawingState updateState(DrawingLayer[] fieldStates, RenderOptions renderOptions, DrawingBounds bounds, List existingLines, ComposerHandle composer) {
        ComposerState state = (ComposerState) composer;
        state.startGroup(272463952);
        // The layers are copied into a key array. Each key is passed to changed, and because the
        // results are combined with |=, no changed call is skipped even after one has already
        // returned true.
        Object[] keys = Arrays.copyOf(fieldStates, fieldStates.length);
        state.startGroup(-568225417);
        boolean z = false;
        for (Object key : keys) {
            z |= state.changed(key);
        }
        Object remembered = state.rememberedValue();
        // A new DrawingState, built from its own copy of the layers, is created on the first call
        // (empty slot) or after a key change; otherwise the earlier instance is reused together
        // with its lines.
        if (z || remembered == ComposerSlots.EMPTY) {
            remembered = new DrawingState(Arrays.copyOf(fieldStates, fieldStates.length));
            state.updateRememberedValue(remembered);
        }
        state.endGroup(false);
        DrawingState drawingState = (DrawingState) remembered;
        DrawingSettings settings = drawingState.settings;
        // The settings are written on every call, not only on a rebuild, so a new renderOptions or
        // bounds also reaches a reused state. Overlay and highlight are reset to null each time,
        // and each delegate is paired with the PROPERTIES entry at positions 0 to 3.
        PropertyDelegate optionsDelegate = settings.optionsDelegate;
        PropertyRef[] properties = DrawingSettings.PROPERTIES;
        optionsDelegate.setValue(settings, renderOptions, properties[0]);
        DrawingSettings settings2 = drawingState.settings;
        settings2.overlayDelegate.setValue(settings2, null, properties[1]);
        settings2.highlightDelegate.setValue(settings2, null, properties[2]);
        settings2.boundsDelegate.setValue(settings2, bounds, properties[3]);
        // A null existingLines leaves the current lines as they are. A non-null list replaces them
        // completely through clear and then addAll, so passing an empty list empties the state.
        if (existingLines != null) {
            ArrayList list = drawingState.lines;
            Collection collection = (Collection) existingLines;
            Intrinsics.checkNotNullParameter(list, "<this>");
            list.clear();
            list.addAll(collection);
        }
        // This closes the outer group opened at the start; the inner remembered group was already
        // closed above.
        state.endGroup(false);
        return drawingState;
    }

    /**
     * Returns a RenderState that is created once for this slot and reused after that, together
     * with a GraphicsState that is also remembered once. The fields assigned below are what bring
     * in the current lines and paint on each call.
     */
    public static final RenderState createRenderState(List lines, PaintProvider paint, ComposerHandle composer, int i) {
        ComposerState state = (ComposerState) composer;
        state.startGroup(-1662268127);
        GradientFactory empty = ComposerSlots.EMPTY;
        // When the 4 bit of i is set, the paint argument is ignored and replaced by a
        // DefaultPaintProvider, which is remembered in its own group and created only when that
        // slot is empty.
        if ((i & 4) != 0) {
            state.startGroup(484743753);
            Object remembered = state.rememberedValue();
            if (remembered == empty) {
                remembered = new DefaultPaintProvider();
                state.updateRememberedValue(remembered);
            }
            paint = (PaintProvider) remembered;
            state.endGroup(false);
        }
        state.startGroup(484751803);
        Object remembered2 = state.rememberedValue();
        if (remembered2 == empty) {
            remembered2 = new GraphicsState();
            state.updateRememberedValue(remembered2);
        }
        GraphicsState graphicsContext = (GraphicsState) remembered2;
        state.endGroup(false);
        state.startGroup(484754473);
        Object remembered3 = state.rememberedValue();
        if (remembered3 == empty) {
            // The lines passed to the constructor matter only when the state is first created;
            // every later call reuses this instance.
            remembered3 = new RenderState(lines);
            state.updateRememberedValue(remembered3);
        }
        RenderState renderState = (RenderState) remembered3;
        state.endGroup(false);
        renderState.getClass();
        // These assignments run on every call, so the returned state always holds the current
        // lines and paint, the fixed stroke width of 32, a null highlight and the remembered
        // graphics state.
        renderState.lines = lines;
        renderState.strokeWidth = 32.0f;
        // The null check fails immediately if paint is null, which can only happen when the caller
        // passes null without setting the 4 bit.
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        renderState.paint = paint;
        renderState.highlight = null;
        Intrinsics.checkNotNullParameter(graphicsContext, "<set-?>");
        renderState.graphics = graphicsContext;
        state.endGroup(false);
        return renderState;
    }

    /**
     * Builds or reuses a remembered StrokeStyle. When the 4 bit of defaultsMask is set, the paint
     * brush is derived from brush; otherwise paintBrush is used as given.
     */
    public static final StrokeStyle createStrokeStyle(SolidColorBrush brush, StrokeBrush paintBrush, ComposerHandle composer, int i, int defaultsMask) {
        ComposerState state = (ComposerState) composer;
        state.startGroup(1577684871);
        StrokeBrush resolvedBrush;
        if ((defaultsMask & 4) != 0) {
            GradientStrokeBrush gradientBrush;
            // Because brush is declared as SolidColorBrush, this branch runs for any non-null
            // brush. A null brush goes to the else branch, fails its type test and leaves the
            // resolved brush null.
            if (brush instanceof SolidColorBrush) {
                Object companion = GradientStrokeBrush.COMPANION;
                int colorMarker = ColorCompanion.value;
                // The first gradient goes from brush's color at alpha 0.5 to the same color at
                // alpha 0, so it fades out.
                long fadeOutStart = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(brush.color), 0.5f);
                ColorValue startColor = new ColorValue(fadeOutStart);
                int color = brush.color;
                long fadeOutEnd = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(color), 0.0f);
                LinearGradient fadeOut = GradientFactory.verticalGradient(CollectionUtils.listOf(new ColorValue[]{startColor, new ColorValue(fadeOutEnd)}));
                GradientFill startFill = new GradientFill(fadeOut);
                // The second gradient is the mirror image, going from alpha 0 to alpha 0.5. The
                // two fills become the start and end of the GradientStrokeBrush.
                long fadeInStart = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(color), 0.0f);
                ColorValue endColor = new ColorValue(fadeInStart);
                long fadeInEnd = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(color), 0.5f);
                LinearGradient fadeIn = GradientFactory.verticalGradient(CollectionUtils.listOf(new ColorValue[]{endColor, new ColorValue(fadeInEnd)}));
                GradientFill endFill = new GradientFill(fadeIn);
                gradientBrush = new GradientStrokeBrush(startFill, endFill);
            } else {
                gradientBrush = null;
                if ((Object) brush instanceof GradientStrokeBrush) {
                    GradientStrokeBrush gradient = (GradientStrokeBrush) (Object) brush;
                    StrokeBrush startBrush = gradient.start;
                    if (startBrush instanceof SolidColorBrush) {
                        StrokeBrush endBrush = gradient.end;
                        if (endBrush instanceof SolidColorBrush) {
                            Object companion = GradientStrokeBrush.COMPANION;
                            int colorMarker = ColorCompanion.value;
                            SolidColorBrush startSolid = (SolidColorBrush) startBrush;
                            long fadeOutStart = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(startSolid.color), 0.5f);
                            ColorValue startColor = new ColorValue(fadeOutStart);
                            long fadeOutEnd = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(startSolid.color), 0.0f);
                            LinearGradient fadeOut = GradientFactory.verticalGradient(CollectionUtils.listOf(new ColorValue[]{startColor, new ColorValue(fadeOutEnd)}));
                            GradientFill startFill = new GradientFill(fadeOut);
                            SolidColorBrush endSolid = (SolidColorBrush) endBrush;
                            long fadeInStart = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(endSolid.color), 0.0f);
                            ColorValue endColor = new ColorValue(fadeInStart);
                            long fadeInEnd = ColorValue.withAlpha(androidx.compose.ui.graphics.a_2.b(endSolid.color), 0.5f);
                            LinearGradient fadeIn = GradientFactory.verticalGradient(CollectionUtils.listOf(new ColorValue[]{endColor, new ColorValue(fadeInEnd)}));
                            GradientFill endFill = new GradientFill(fadeIn);
                            gradientBrush = new GradientStrokeBrush(startFill, endFill);
                        }
                    }
                }
            }
            resolvedBrush = gradientBrush;
        } else {
            resolvedBrush = paintBrush;
        }
        // The stroke position is always Top. The stroke modifier is created once, on the first
        // call, and reused after that.
        StrokePosition position = StrokePosition.Top;
        GradientFactory empty = ComposerSlots.EMPTY;
        state.startGroup(-999430333);
        Object remembered = state.rememberedValue();
        if (remembered == empty) {
            remembered = StrokeModifiers.create();
            state.updateRememberedValue(remembered);
        }
        StrokeModifier modifier = (StrokeModifier) remembered;
        state.endGroup(false);
        StrokeConfig config = new StrokeConfig();
        state.startGroup(-999424162);
        // Every constructor input except the cap and modifier is passed through changed, including
        // the constants, so each one is recorded. A new StrokeStyle is built only when one of them
        // reports a change or the slot is empty, which means this key list and the constructor
        // arguments must be edited together.
        boolean z = state.changed(brush) | state.changed(2.0f) | state.changed(resolvedBrush) | state.changed(1) | state.changed(null)
                | state.changed(16.0f) | state.changed(null) | state.changed(position) | state.changed(0.0f) | state.changed(0.0f)
                | state.changed(config);
        Object remembered2 = state.rememberedValue();
        if (z || remembered2 == empty) {
            Paint.Cap cap;
            // Cap code 1 is checked against 0, 1 and 2 in turn, which map to BUTT, ROUND and
            // SQUARE; if none of them matches, an IllegalArgumentException is thrown.
            if (StrokeCapValue.matches(1, 0)) {
                cap = Paint.Cap.BUTT;
            } else if (StrokeCapValue.matches(1, 1)) {
                cap = Paint.Cap.ROUND;
            } else {
                if (!StrokeCapValue.matches(1, 2)) {
                    throw new IllegalArgumentException("Not `StrokeCap.Butt`, `StrokeCap.Round`, or `StrokeCap.Square`.");
                }
                cap = Paint.Cap.SQUARE;
            }
            remembered2 = new StrokeStyle(brush, 2.0f, resolvedBrush, cap, null, 16.0f, null, position, modifier, 0.0f, config);
            state.updateRememberedValue(remembered2);
        }
        StrokeStyle strokeStyle = (StrokeStyle) remembered2;
        // The first endGroup closes the remembered style group and the second closes the outer
        // group opened at the start.
        state.endGroup(false);
        state.endGroup(false);
        return strokeStyle;
    }

    /**
     * Resolves attribute i against the context's theme, following references because of the true
     * argument. It returns null when the theme does not define the attribute, so callers must
     * handle a null result.
     */
    public static TypedValue resolveThemeValue(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBooleanAttr(Context context, int i, boolean defaultValue) {
        TypedValue resolveThemeValue = resolveThemeValue(context, i);
        // Returns defaultValue when the attribute is missing or its type code is not 18; otherwise
        // any nonzero data counts as true.
        return (resolveThemeValue == null || resolveThemeValue.type != 18) ? defaultValue : resolveThemeValue.data != 0;
    }

    /**
     * Unlike resolveThemeValue, this never returns null. A missing attribute throws an
     * IllegalArgumentException whose message names str and the attribute's resource name, which is
     * looked up through the context's resources.
     */
    public static TypedValue requireThemeValue(int i, Context context, String str) {
        TypedValue resolveThemeValue = resolveThemeValue(context, i);
        if (resolveThemeValue != null) {
            return resolveThemeValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    /**
     * Calls Throwable.addSuppressed through reflection and ignores any Exception from the lookup
     * or the call, so target is simply left unchanged when it fails.
     */
    public static void addSuppressedSafely(Throwable target, Throwable suppressed) {
        try {
            Method declaredMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            declaredMethod.invoke(target, suppressed);
        } catch (Exception ignored) {
        }
    }
}
