/*
 * Static helpers of several kinds: readers for a length-prefixed Parcel format in which each field
 * begins with an int header whose upper 16 bits give the payload size; bounds checks that build
 * index messages; Compose helpers for text styles and an animation spec; Task completion from a
 * Status; a cycle check over component dependencies; and logging, typeface and blend-mode
 * conversions. The readers share one contract. readSize decodes a header the caller has already
 * read, and each reader leaves the parcel just past its field. readObjectHeader returns the end
 * position that checkFullyRead expects.
 */
package app.encoding2;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import animation.Dimension;
import animation.DimensionFactory;
import common.KoinModuleRegistry;
import components.Component;
import components.ComponentNode;
import components.Dependency;
import components.DependencyKey;
import components.QualifiedType;
import fonts.FontWeight;
import paint.Brush;
import androidx.compose.runtime.Composer;
import runtime.EmptyHolder;
import saveable.MemoCache;
import saveable.MemoCacheDefaults;
import saveable.MemoValue;
import shapes.Alignment;
import shapes.CutShape;
import shapes.CutShapeData;
import shapes.Defaults;
import shapes.Offset;
import shapes.RoundedShape;
import shapes.Shape;
import shapes.Size;
import specs.AnimationSpec;
import specs.SpecFactory;
import specs.SpecKey;
import specs.SpecParams;
import support.ScannerRegistry;
import tasks.ResultHolder;
import text.TextStyle;
import theme.LocalTypography;
import theme.TypographyTokens;
import units.TextUnits;
import utils.HashUtils;
import views.ViewTags;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.firebase.components.DependencyCycleException;
import com.intven.varo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

public abstract class ParcelHelper {
    /**
     * Moves past one field without reading it. For the extended header form, readSize first
     * consumes the extra size int, so the jump starts after that int.
     */
    public static void skip(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + readSize);
    }

    /**
     * Copies the body style from LocalTypography with dark_color, 16 sp text and
     * FontWeight.strong. The restart group opened with this key is closed before the stored style
     * is returned.
     */
    public static final TextStyle bodyTextStyle(Composer composableSlot) {
        Composer composer = (Composer) composableSlot;
        composer.startRestartGroup(1274788422);
        TextStyle bodyText = ((TypographyTokens) composer.consume(LocalTypography.instance)).bodyText;
        TextStyle textStyle = TextStyle.copyWith(16777208, ScannerRegistry.resolveColor(R.color.dark_color, composer), TextUnits.getSp(16), 0L, 0L, null, bodyText, null, FontWeight.strong, null, null);
        composer.endRestartGroup();
        return textStyle;
    }

    /**
     * Sets obj as the task's result when the status code is 0 or below, and otherwise fails the
     * holder with the exception built from the status. For example, code 0 sets the result and
     * code 8 fails it.
     */
    public static void setTaskResult(Status status, Object obj, ResultHolder resultHolder) {
        if (status.getStatusCode() <= 0) {
            resultHolder.task.setResult(obj);
        } else {
            resultHolder.fail(ApiExceptions.fromStatus(status));
        }
    }

    /**
     * Reads the header that opens an object and returns the position just past it, which
     * checkFullyRead later compares against. Example: a payload starting at 100 with size 40 gives
     * 140, while a parcel whose dataSize is 120 is rejected.
     */
    public static int readObjectHeader(Parcel parcel) {
        int i;
        int readSize;
        int i2;
        int readInt = parcel.readInt();
        readSize = readSize(parcel, readInt);
        i = parcel.dataPosition();
        // Only the low 16 bits hold the marker, because the upper bits hold the size.
        if ((65535 & readInt) != 20293) {
            throw new ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(readInt))), parcel);
        }
        i2 = readSize + i;
        // end < start catches an int overflow of start + size, and end > dataSize catches a size
        // that points past the data.
        if (i2 < i || i2 > parcel.dataSize()) {
            throw new ParseException(HashUtils.formatRange("Size read is invalid start=", i, " end=", i2), parcel);
        }
        return i2;
    }

    /**
     * Requires 0 <= index < size. A negative index is reported first, then a negative size as
     * IllegalArgumentException, and otherwise the index is too large. For example, index 5 with
     * size 5 fails the last check.
     */
    public static void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            if (i < 0) {
                throw new IndexOutOfBoundsException(ParcelWriter.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(i)));
            }
            if (i2 < 0) {
                throw new IllegalArgumentException(KoinModuleRegistry.concatWithInt("negative size: ", i2));
            }
            throw new IndexOutOfBoundsException(ParcelWriter.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }

    /**
     * Requires the size in header i to equal the expected byte count, so a fixed-width reader
     * fails with ParseException rather than misreading. The message gives the size in decimal and
     * in hex.
     */
    public static void validateFieldSize(Parcel parcel, int i, int i2) {
        int readSize;
        readSize = readSize(parcel, i);
        if (readSize != i2) {
            String hexString = Integer.toHexString(readSize);
            String message = HashUtils.appendAndClose(KoinModuleRegistry.concatWithTwoInts("Expected size ", i2, " got ", readSize, " (0x"), hexString, ")");
            throw new ParseException(message, parcel);
        }
    }

    /**
     * Requires 0 <= start <= end <= size. A start outside 0..size is reported first, then an end
     * outside 0..size, and only then an end before start. For example, start 2, end 1, size 5
     * reaches the last message.
     */
    public static void checkRange(int i, int i2, int i3) {
        String m;
        String m2;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                if (i2 < 0 || i2 > i3) {
                    m2 = indexErrorMessage("end index", i2, i3);
                } else {
                    Object[] objArr = {Integer.valueOf(i2), Integer.valueOf(i)};
                    m2 = ParcelWriter.formatMessage("end index (%s) must not be less than start index (%s)", objArr);
                }
                m = m2;
            } else {
                m = indexErrorMessage("start index", i, i3);
            }
            throw new IndexOutOfBoundsException(m);
        }
    }

    /**
     * A negative value gets the "must not be negative" message, and any other value is treated as
     * larger than size. A negative size throws instead of returning a message.
     */
    public static String indexErrorMessage(String str, int i, int i2) {
        if (i < 0) {
            return ParcelWriter.formatMessage("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(KoinModuleRegistry.concatWithInt("negative size: ", i2));
        }
        return ParcelWriter.formatMessage("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * As signed Java bytes, the UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65, so this is
     * true for every byte except those.
     */
    public static boolean isStartByte(byte b) {
        return b > -65;
    }

    /**
     * Like bodyTextStyle, but copies the caption style with black text at 16 sp and no weight
     * override, inside its own restart group.
     */
    public static final TextStyle captionTextStyle(Composer composableSlot) {
        Composer composer = (Composer) composableSlot;
        composer.startRestartGroup(-607504928);
        TextStyle captionText = ((TypographyTokens) composer.consume(LocalTypography.instance)).captionText;
        TextStyle textStyle = TextStyle.copyWith(16777212, ScannerRegistry.resolveColor(R.color.black, composer), TextUnits.getSp(16), 0L, 0L, null, captionText, null, null, null, null);
        composer.endRestartGroup();
        return textStyle;
    }

    /**
     * Shared pattern of the variable-length readers. A size of 0 means null and nothing more is
     * read. Otherwise the value is read and the position is set to start + size, so bytes the
     * inner read left over inside the field are skipped.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    /**
     * Byte-array reader using the same size-0-means-null pattern.
     */
    public static byte[] readByteArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createByteArray;
    }

    /**
     * Reads the payload with the given creator, then moves to the field end, so a creator that
     * reads less than the field still leaves the parcel at the next header.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readSize);
        return parcelable;
    }

    /**
     * Null is carried by a size of 0 alone, never in the payload.
     */
    public static String readString(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readSize);
        return readString;
    }

    public static String[] readStringArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createStringArray;
    }

    /**
     * Builds the array with the creator, then resets the position like the other variable-length
     * readers.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArray;
    }

    public static ArrayList readTypedArrayList(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArrayList;
    }

    /**
     * Formats the message only when the tag is loggable at DEBUG (3), so String.format runs only
     * when the output is kept.
     */
    public static void logDebug(String str, String str2, Object obj) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(str2, obj));
        }
    }

    /**
     * Rejects duplicate providers and dependency cycles among components. It maps each provided
     * type plus set flag to provider nodes, links nodes along direct dependencies, then repeatedly
     * removes nodes that nothing depends on. If fewer nodes are removed than components were
     * given, it throws DependencyCycleException. Example: A needs B and B needs A, so neither
     * starts without dependents, nothing is removed, and both are reported.
     */
    public static void checkDependencyCycles(ArrayList list) {
        HashMap providers = new HashMap<>(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Component component = (Component) iterator.next();
            ComponentNode node = new ComponentNode(component);
            for (QualifiedType providedType : (Set<QualifiedType>) component.providedTypes) {
                // A nonzero component type marks its keys as sets, and because the key carries
                // this flag, set and non-set providers of one type never collide.
                boolean isSet = !(component.type == 0);
                DependencyKey key = new DependencyKey(providedType, isSet);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set nodes = (Set) providers.get(key);
                // A second provider of a non-set key throws, while a set key accepts any number of
                // providers.
                if (!nodes.isEmpty() && !isSet) {
                    throw new IllegalArgumentException("Multiple components provide " + providedType + ".");
                }
                nodes.add(node);
            }
        }
        // Link every node to the nodes providing its direct dependencies.
        Iterator nodeSets = providers.values().iterator();
        while (nodeSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) nodeSets.next()) {
                for (Dependency dependency : (Set<Dependency>) node.component.dependencies) {
                    // Only dependencies whose injection is 0 create edges, and dependency type 2
                    // selects the set key.
                    if (dependency.injection == 0) {
                        boolean isSet = dependency.type == 2;
                        QualifiedType target = dependency.target;
                        Set dependencyNodes = (Set) providers.get(new DependencyKey(target, isSet));
                        // A dependency with no provider is passed over here rather than reported.
                        if (dependencyNodes == null) {
                            continue;
                        }
                        for (ComponentNode dependencyNode : (Set<ComponentNode>) dependencyNodes) {
                            node.dependencies.add(dependencyNode);
                            dependencyNode.dependents.add(node);
                        }
                    }
                }
            }
        }
        // A component that provides several types puts the same node object into each of their
        // sets, and merging into one HashSet gathers the nodes.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        // Nodes without dependents start the peel. Removing a node deletes it from each of its
        // dependencies' dependents, which can free that dependency next.
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Peel off nodes without dependents; whatever remains lies on a cycle.
        int processed = 0;
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (ComponentNode dependencyNode : (HashSet<ComponentNode>) node.dependencies) {
                dependencyNode.dependents.remove(node);
                if (dependencyNode.dependents.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        if (processed == list.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Only leftover nodes that still have both dependents and dependencies go into the
            // exception.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycleComponents.add(node.component);
            }
        }
        throw new DependencyCycleException(cycleComponents);
    }

    /**
     * Logs the message and exception only when the tag is loggable at ERROR (6).
     */
    public static void logError(String str, String str2, Exception exc) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, str2, exc);
        }
    }

    /**
     * Call after reading an object's fields, passing the end from readObjectHeader; any other
     * position, short of it or past it, throws.
     */
    public static void checkFullyRead(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new ParseException(KoinModuleRegistry.concatWithInt("Overread allowed size end=", i), parcel);
        }
    }

    /**
     * Chooses by shape class: a RoundedShape gives the negation of f2, a CutShape gives the value
     * in its data, and any other Shape throws NoWhenBranchMatchedException.
     */
    public static final float resolveOffset(Shape shape, Offset offset, Size size, RectF rectF, float f, float f2) {
        float f3;
        if (shape instanceof RoundedShape) {
            f3 = 0.0f - f2;
        } else {
            if (!(shape instanceof CutShape)) {
                throw new NoWhenBranchMatchedException();
            }
            f3 = ((CutShapeData) ((CutShape) shape)).value;
        }
        return f3;
    }

    /**
     * Prefixes the name with TRuntime.; below API 26 the tag is cut to 23 characters, the length
     * android.util.Log enforced on those versions.
     */
    public static String logTag(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            String concat = "TRuntime.".concat(str);
            // The prefix is 9 characters, so names over 14 characters are cut. For example, a
            // 15-character name gives 24 characters and loses its last one.
            return concat.length() > 23 ? concat.substring(0, 23) : concat;
        }
        return "TRuntime.".concat(str);
    }

    /**
     * Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
     */
    public static boolean isRtl(View view) {
        WeakHashMap weakHashMap = ViewTags.tags;
        return view.getLayoutDirection() == 1;
    }

    /**
     * Applies the system font weight adjustment, available from API 31, to a typeface, or returns
     * null when there is none to apply.
     */
    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        int fontWeightAdjustment;
        if (Build.VERSION.SDK_INT >= 31) {
            fontWeightAdjustment = configuration.fontWeightAdjustment;
            // Integer.MAX_VALUE is Configuration's undefined value and 0 means no change; either
            // one, or a null typeface, leads to null.
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                // Adds the adjustment to the current weight and bounds the sum with 1 and 1000,
                // keeping italic as it was. For example, weight 400 with adjustment 300 asks for
                // 700.
                return Typeface.create(typeface, MathUtils.clamp(fontWeightAdjustment + typeface.getWeight(), 1, 1000), typeface.isItalic());
            }
        }
        return null;
    }

    /**
     * Maps codes 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD.
     * Any other code, such as 7, returns the supplied mode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    if (i == 14) {
                        return PorterDuff.Mode.MULTIPLY;
                    }
                    if (i == 15) {
                        return PorterDuff.Mode.SCREEN;
                    }
                    if (i != 16) {
                        return mode;
                    }
                    return PorterDuff.Mode.ADD;
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * A boolean is a 4-byte field whose int is nonzero for true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        validateFieldSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Fixed 8-byte field; a header giving any other size throws before reading.
     */
    public static double readDouble(Parcel parcel, int i) {
        validateFieldSize(parcel, i, 8);
        return parcel.readDouble();
    }

    /**
     * Reads a strong binder with the variable-length pattern, so a size of 0 gives null.
     */
    public static IBinder readBinder(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readSize);
        return readStrongBinder;
    }

    public static int readInt(Parcel parcel, int i) {
        validateFieldSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int i) {
        validateFieldSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Tells an absent long, where size 0 gives null, from a present one, which must be exactly 8
     * bytes. It moves no further than the long it reads.
     */
    public static Long readNullableLong(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        if (readSize == 0) {
            return null;
        }
        if (readSize == 8) {
            return Long.valueOf(parcel.readLong());
        }
        throw new ParseException("Expected size 8 got " + readSize + " (0x" + Integer.toHexString(readSize) + ")", parcel);
    }

    // The upper half of the header holds the size, unless it is 0xFFFF and the size follows as an int.
    public static int readSize(Parcel parcel, int i) {
        // Example: header 0x00080003 gives size 8, while header 0xFFFF0003 makes the size the next
        // int in the parcel, which this call consumes.
        return (i & (-65536)) != -65536 ? (i >> 16) & 65535 : parcel.readInt();
    }

    /**
     * Builds the default AnimationSpec from the Defaults alignment and brush and a zero dimension,
     * inside two nested replaceable groups that are closed in reverse order.
     */
    public static final AnimationSpec defaultAnimationSpec(Composer composableSlot) {
        Composer composer = (Composer) composableSlot;
        composer.startReplaceableGroup(548106648);
        Alignment alignment = Defaults.alignment;
        Brush brush = Defaults.brush;
        Dimension dimension = DimensionFactory.create(0.0f, null, 7);
        Object[] objArr = {true, alignment, alignment, brush, dimension};
        composer.startReplaceableGroup(1014948621);
        // The non-short-circuit | calls changed for every input, so the composer records each
        // input's current value.
        boolean changed = composer.changed(true) | composer.changed(alignment) | composer.changed(brush) | composer.changed(dimension);
        Object rememberedValue = composer.rememberedValue();
        // The MemoCache is rebuilt when an input changed or nothing is remembered yet,
        // EmptyHolder.Empty being the no-value marker; otherwise the remembered one is reused.
        if (changed || rememberedValue == EmptyHolder.Empty) {
            SpecFactory specFactory = new SpecFactory(0);
            SpecParams specParams = new SpecParams(true, alignment, alignment, brush, dimension);
            MemoCache defaultCache = MemoCacheDefaults.instance;
            rememberedValue = new MemoCache(specParams, specFactory);
            composer.updateRememberedValue(rememberedValue);
        }
        MemoValue memoValue = (MemoValue) rememberedValue;
        composer.endReplaceableGroup();
        AnimationSpec animationSpec = (AnimationSpec) ComposeRuntime.createWith(objArr, memoValue, new SpecKey(true, alignment, alignment, brush, dimension), composer, 72, 4);
        composer.endReplaceableGroup();
        return animationSpec;
    }

    /**
     * Uses the same success rule as setTaskResult, a status code of 0 or below, but completes
     * through the holder's succeed and tryFail.
     */
    public static void setTaskOutcome(Status status, Object obj, ResultHolder resultHolder) {
        if (status.getStatusCode() <= 0) {
            resultHolder.succeed(obj);
        } else {
            resultHolder.tryFail(ApiExceptions.fromStatus(status));
        }
    }
}
