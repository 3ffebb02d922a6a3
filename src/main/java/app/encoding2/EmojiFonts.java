/*
 * Finds emoji font data on Android. readMetadata walks an OpenType font's table directory to its
 * 'meta' table and returns a MetadataTable placed on the emoji metadata block.
 * getEmojiConsistencySet reads a platform set by reflection. findEmojiFontProvider picks a
 * system-installed content provider for the emoji font action and wraps it in an EmojiFontConfig.
 * The methods share no state and need no call order.
 */
package app.encoding2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import androidx.core.util.Preconditions;
import commands.ViewCommand;
import emoji.EmojiFontConfig;
import emoji.FontMetadataLoader;
import emoji.SignatureHelper;
import emoji.SignatureHelperApi28;
import fonts.FontQuery;
import metadata.MetadataTable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiFonts {
    public static MetadataTable readMetadata(MappedByteBuffer buffer) throws IOException {
        // Works on a duplicate so that position moves and byte-order changes never touch the
        // caller's buffer; offsets below are absolute positions in it.
        ByteBuffer dup = buffer.duplicate();
        dup.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte version field; the mask reads the table count as unsigned, 0 to 65535.
        dup.position(dup.position() + 4);
        int tableCount = dup.getShort() & 65535;
        // A directory with more than 100 tables is rejected before any record is read.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips the remaining 6 header bytes, leaving the position on the first 16-byte table
        // record.
        dup.position(dup.position() + 6);
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1;
                break;
            }
            // Each record is a tag, a skipped checksum, an offset read as unsigned 32 bits and a
            // skipped length, so a miss leaves the position on the next record.
            int tag = dup.getInt();
            dup.position(dup.position() + 4);
            metaOffset = ((long) dup.getInt()) & 4294967295L;
            dup.position(dup.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1) {
            // Adding the difference between metaOffset and the current position sets the absolute
            // position to metaOffset.
            dup.position(dup.position() + ((int) (metaOffset - ((long) dup.position()))));
            // Skips 12 header bytes to reach the unsigned data-map count; each map is 12 bytes:
            // tag, offset and a length that is read and dropped.
            dup.position(dup.position() + 12);
            long groupCount = ((long) dup.getInt()) & 4294967295L;
            for (int groupIndex = 0; ((long) groupIndex) < groupCount; groupIndex++) {
                int groupTag = dup.getInt();
                long dataOffset = ((long) dup.getInt()) & 4294967295L;
                dup.getInt();
                // 'Emji' or 'emji' metadata group
                if (1164798569 == groupTag || 1701669481 == groupTag) {
                    // The data offset counts from the meta table's start, so metaOffset is added
                    // back.
                    dup.position((int) (dataOffset + metaOffset));
                    MetadataTable table = new MetadataTable();
                    // From here the block is little-endian: the int at the current position is the
                    // offset to the root, and the int at the root is subtracted to find its
                    // vtable, whose first short is the vtable size.
                    dup.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = dup.getInt(dup.position());
                    int position = dup.position() + rootOffset;
                    table.buffer = dup;
                    table.position = position;
                    int vtableStart = position - dup.getInt(position);
                    table.vtableStart = vtableStart;
                    table.vtableSize = table.buffer.getShort(vtableStart);
                    return table;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Any missing class or method, or any failure, gives an empty set; one element that is not an
     * int[] also empties the whole result rather than being filtered out.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object obj = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (obj == null) {
                return Collections.emptySet();
            }
            Set set = (Set) obj;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }

    public static EmojiFontConfig findEmojiFontProvider(Context context) {
        // Signatures are read through SignatureHelperApi28 on API 28 and above, otherwise through
        // SignatureHelper.
        ViewCommand emojiFontProvider = Build.VERSION.SDK_INT >= 28 ? new SignatureHelperApi28(5) : new SignatureHelper(5);
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // The first provider in query order whose application has the system flag wins; if none
        // has it, providerInfo ends null and null is returned.
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo providerInfo;
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = it.next().providerInfo;
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                // only providers installed as part of the system image are accepted
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    break;
                }
            }
        }
        FontQuery fontQuery = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = emojiFontProvider.getSignatures(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                // Every signature goes into one inner list, which is wrapped as a one-element list
                // of lists.
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                fontQuery = new FontQuery(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                // The exception is logged, fontQuery stays null, and the method returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontQuery != null) {
            return new EmojiFontConfig(new FontMetadataLoader(context, fontQuery));
        }
        return null;
    }
}
