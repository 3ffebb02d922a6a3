/*
 * Implements many unrelated callback, factory and writer interfaces in one class, and each
 * instance plays a single role. The constructor sets kind to name that role and stores in target
 * the object the role works on. Most methods cast target to the type their role expects and
 * forward to it: protobuf writes go to a CodedOutputStream, menu callbacks to a ToolbarHost or
 * WindowHolder, and factories to an AssetManager, Context, Resources or Pair. Calling a method on
 * an instance built for another role therefore fails with a ClassCastException. Only
 * onNavigationItemSelected, onMenuPrepared, createFetcher and toString branch on kind.
 */
package app.util;

import actionbar.WindowHolder;

import analytics.EventLogger;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.content.FileProvider;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.drawerlayout.widget.DrawerLayout;

import cache.CacheInfo;

import app.eltavio.callbacks.TextFileFilter;

import collection.EntryIterator;
import collection.EntryIteratorImpl;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonIOException;
import com.intven.varo.R;
import com.intven.varo.databinding.ActivityMainBinding;
import com.obmero.fridgetagreader.presentation.MainActivity;

import constructors.CollectionFactory;

import core.GroupSchema;
import core.ToolbarHost;

import drawables.ResourceWrapper;

import encoders.Encoder;

import engine.DecodePath;
import engine.Resource;

import events.EventFilter;

import extensions.ResultUtilsKt;

import fetchers.AssetFetcher;
import fetchers.ContextFetcher;
import fetchers.DataFetcher;
import fetchers.Fetcher;
import fetchers.LoadRequest;
import fetchers.Loader;

import graphics.DrawableWrapper;

import holders.DelegateHolder;

import inject.Provider;

import insets.InsetsHelper;
import insets.InsetsHelperApi30;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;

import listeners.MenuListener;

import lists.EmptyLists;

import load.FileEncoder;
import load.Options;

import loaders.ModelLoader;

import app.logging.AppLogger;

import logs.FileLogEntry;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuPresenter;
import menu.SubMenuBuilder;

import messaging.MessageTriggerListener;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import pool.ArrayPool;

import providers.ValueProvider;

import sessions.SessionFactory;

import storage.AppStorage;
import sharing.ShareHelper;

import text.CharMatcher;
import text.MatchState;

import tracking.Tracker;

import tuples.Pair;

import writers.Writer;

/**
 * Multi-purpose implementation whose behaviour is selected by {@code kind};
 * {@code target} holds the object each variant works on.
 */
public final class TaggedDelegate implements
        GroupSchema,
        MenuPresenter, MenuCallback,
        DrawableWrapper,
        CharMatcher, ValueProvider,
        Fetcher, Loader,
        FileEncoder,
        SessionFactory,
        EventLogger,
        CollectionFactory,
        Writer,
        MenuListener,
        Tracker {

    /**
     * The object this instance's role works on. Each method casts it to the type it needs, so it
     * must match the role chosen at construction.
     */
    public final Object target;
    /**
     * Role selector. The constructors set it to 18, 13, 16, 6, 22, 23, 7 or a caller-supplied
     * value, and only four methods read it.
     */
    public int kind;

    /**
     * General constructor. The MaterialButtonToggleGroup constructor delegates here with kind 18.
     */
    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The schema argument is not used. The value must be a MessageLite, and the stream writes the
     * group with its own start and end tags.
     */
    public void writeGroup(int fieldNumber, Object schema, Object value) throws IOException {
        ((CodedOutputStream) target).writeGroup(fieldNumber, (MessageLite) value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    /**
     * Takes the value before the field number and swaps them back into the stream's order when
     * forwarding.
     */
    public void writeFixed64(long value, int fieldNumber) throws IOException {
        ((CodedOutputStream) target).writeFixed64(fieldNumber, value);
    }

    /**
     * Zigzag-encodes the signed value so that small magnitudes become small unsigned varints: 0
     * becomes 0, -1 becomes 1 ((-1 >> 31) is -1, (-1 << 1) is -2, and -1 ^ -2 is 1), 1 becomes 2,
     * and -2 becomes 3.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * 64-bit zigzag with the same scheme. For -3, (-3 >> 63) is -1 and (-3 << 1) is -6, and -1 ^
     * -6 gives 5, which is written as an unsigned varint.
     */
    public void writeSInt64(long value, int fieldNumber) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    public void writeInt64(long value, int fieldNumber) throws IOException {
        ((CodedOutputStream) target).writeInt64(fieldNumber, value);
    }

    @Override
    public Object getSelf() {
        // Returns this object itself, whatever kind it has.
        return this;
    }

    /**
     * Closes the root menu when a submenu is closed, then forwards the event to the
     * presenter's callback if one is set.
     * @param menuBuilder the menu builder
     * @param b whether all menus are closing
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder, boolean b) {
        // Only a submenu triggers closing of its root menu. A plain MenuBuilder event goes
        // straight to the callback.
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        // The target must be a ToolbarHost. Without a callback set, the event stops here.
        MenuCallback callback = ((ToolbarHost) target).callback;
        if (callback != null) {
            callback.onMenuModeChange(menuBuilder, b);
        }
    }

    @Override
    public Resource wrapDrawable(Resource drawable, Options options) {
        // The target must be Resources. A null drawable yields null and nothing is wrapped.
        Resources r = (Resources) target;
        return drawable == null ? null : new ResourceWrapper(r, drawable);
    }

    @Override
    public boolean onCharsMatched(CharSequence inputStream, int index, int lookAhead, MatchState state) {
        // Compares the span from index (inclusive) to lookAhead (exclusive) with the target
        // string. The range must lie within the input, or subSequence throws.
        if(TextUtils.equals(inputStream.subSequence(index, lookAhead), (String) target)) {
            // Keeps only the two low bits of flags and sets the 4 bit. For example, flags 11
            // becomes (11 & 3) | 4 = 7.
            state.flags = (state.flags & 3) | 4;
            // A match returns false and a mismatch returns true. Callers read this result together
            // with the updated flags.
            return false;
        }

        return true;
    }

    @Override
    public boolean encodeStreamToFile(Object inStream, File file, Options options) {
        InputStream is = (InputStream) inStream;
        boolean success = false;
        OutputStream os = null;
        // Borrows a 64 KiB byte array from the target ArrayPool. The finally block returns it to
        // the pool on every path.
        byte[] buffer = (byte[]) ((ArrayPool) target).get(65536, byte[].class);
        try {
            os = new FileOutputStream(file);
            int read;
            // Copies until read reports end of stream (-1), writing exactly the number of bytes
            // read each time. The input stream is not closed here.
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try lets a failed flush or close count as failure. success is set
            // only after it returns.
            os.close();
            success = true;
        } catch (IOException e) {
            // An IOException is logged at debug level when that tag is loggable, and the method
            // returns false instead of throwing.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Covers the paths where the copy failed before the in-try close. Any exception from
            // this second close is ignored.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            ((ArrayPool) target).put(buffer);
        }
        // True only when every read, write and the close succeeded.
        return success;
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) target).writeBool(fieldNumber, value);
    }

    /**
     * Item click listener for the navigation menu. For the navigation view variant, the selected
     * item is handled by the {@link MainActivity} behind the view's listener.
     *
     * @param menu menu builder
     * @param item item selected
     */
    @Override
    public boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item) {
        // Everything runs inside this try so that the checked exceptions from the log copy below
        // can be rethrown unchecked via sneakyThrow.
        try {
            boolean handled = false;
            // Kind 2 never handles navigation items, so it returns false.
            switch (kind) {
                case 2:
                    break;
                default: {
                    // Any other kind treats the target as the MainActivity. A null target gives
                    // false.
                    Object listener = target;
                    if (listener != null) {
                        MainActivity activity = (MainActivity) listener;
                        // A null item skips all dispatch but still counts as handled.
                        if (item != null) {
                            // Notifies the activity before any item-specific action runs.
                            activity.onMenuItemClicked();
                            List list = null;
                            switch (item.getItemId()) {
                                case R.id.advanced_options_hamburger: {
                                    // Switches the drawer into advanced mode by hiding the four
                                    // regular option groups and showing the three advanced groups.
                                    ActivityMainBinding binding = activity.binding;
                                    ((NavigationView) binding.navigationView).getMenu()
                                            .setGroupVisible(R.id.group_regular_options_1, false);
                                    ((NavigationView) binding.navigationView).getMenu()
                                            .setGroupVisible(R.id.group_regular_options_2, false);
                                    ((NavigationView) binding.navigationView).getMenu()
                                            .setGroupVisible(R.id.group_regular_options_3, false);
                                    ((NavigationView) binding.navigationView).getMenu()
                                            .setGroupVisible(R.id.group_regular_options_4, false);
                                    ((NavigationView) binding.navigationView).getMenu()
                                            .setGroupVisible(R.id.group_advanced_options_1, true);
                                    ((NavigationView) binding.navigationView).getMenu()
                                            .setGroupVisible(R.id.group_advanced_options_2, true);
                                    ((NavigationView) binding.navigationView).getMenu()
                                            .setGroupVisible(R.id.group_advanced_options_3, true);
                                    // The debugging toggle is revealed only when its menu item has
                                    // an action view. Otherwise nothing more happens.
                                    View actionView = ((NavigationView) binding.navigationView).getMenu()
                                            .findItem(R.id.ems_debugging_toggle).getActionView();
                                    if (actionView == null) {
                                        break;
                                    }
                                    actionView.setVisibility(View.VISIBLE);
                                    break;
                                }
                                // Closes the drawers and resets the EMS parser before the activity
                                // is told to continue, so continuing starts from a fresh parser.
                                case R.id.continue_hamburger: {
                                    ActivityMainBinding binding = activity.binding;
                                    ((DrawerLayout) binding.drawerLayout).closeDrawers();
                                    activity.getEmsParser().reset();
                                    activity.onContinueSelected();
                                    break;
                                }
                                case R.id.ems_debugging_toggle:
                                    activity.toggleEmsDebugging();
                                    break;
                                case R.id.hamburger_back_button:
                                    activity.onHamburgerBackPressed();
                                    break;
                                case R.id.history_hamburger: {
                                    ActivityMainBinding binding = activity.binding;
                                    ((DrawerLayout) binding.drawerLayout).closeDrawers();
                                    // Navigation is resolved against the activity's main_content
                                    // host.
                                    NavController navController = Navigation.findNavController(activity, R.id.main_content);
                                    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                                    CharSequence label;
                                    NavDestination destination;
                                    // Reads the label of the destination on top of the back stack.
                                    // The label stays null when there is no entry or destination.
                                    if (entry != null && (destination = entry.getDestination()) != null) {
                                        label = destination.getLabel();
                                    } else {
                                        label = null;
                                    }
                                    // Moves to history only when the current screen is labelled
                                    // "logger". From any other screen, selecting history just
                                    // closes the drawers.
                                    if (!Objects.equals(label, "logger")) {
                                        break;
                                    }
                                    navController.navigate(R.id.action_logger_to_history, null);
                                    // The parser is attached to the activity only after navigating
                                    // to history.
                                    activity.getEmsParser().attach(activity);
                                    break;
                                }
                                case R.id.manual_report_hamburger: {
                                    ActivityMainBinding binding = activity.binding;
                                    ((DrawerLayout) binding.drawerLayout).closeDrawers();
                                    // Resets the parser and starts the manual report before any
                                    // navigation takes place.
                                    activity.getEmsParser().reset();
                                    activity.startManualReport();
                                    NavController navController = Navigation.findNavController(activity, R.id.main_content);
                                    NavDestination current = navController.getCurrentDestination();
                                    // If history is showing, it is popped once. For example, with
                                    // logger under history, this pop exposes logger so the check
                                    // below can pass.
                                    if (Objects.equals(current != null ? current.getLabel() : null, "history")) {
                                        navController.popBackStack();
                                    }
                                    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                                    CharSequence label;
                                    NavDestination destination;
                                    if (entry != null && (destination = entry.getDestination()) != null) {
                                        label = destination.getLabel();
                                    } else {
                                        label = null;
                                    }
                                    // The location screen is reached only from logger. From any
                                    // other label, the report is started but the screen stays.
                                    if (!Objects.equals(label, "logger")) {
                                        break;
                                    }
                                    navController.navigate(R.id.action_logger_to_location, null);
                                    break;
                                }
                                case R.id.send_logs_hamburger: {
                                    // Find the directory of the first file log target
                                    String directory;
                                    // Holds the AppLogger lock while scanning its listeners, so
                                    // the list is not read while another thread changes it under
                                    // the same lock.
                                    synchronized (AppLogger.INSTANCE) {
                                        EntryIterator iterator = new EntryIteratorImpl(AppLogger.listeners);
                                        Object entry;
                                        // Stops at the first FileLogEntry. entry is null when none
                                        // is found.
                                        do {
                                            if (!iterator.hasNext()) {
                                                entry = null;
                                                break;
                                            }
                                            entry = iterator.next();
                                        } while (!(entry instanceof FileLogEntry));
                                        FileLogEntry fileEntry = (FileLogEntry) entry;
                                        // Falls back to an empty path when there is no file logger
                                        // or its directory is null.
                                        if (fileEntry == null || (directory = fileEntry.directory) == null) {
                                            directory = "";
                                        }
                                    }
                                    // Lists only the files accepted by TextFileFilter. A null
                                    // result leaves list null, and the share then carries no
                                    // attachments.
                                    File[] files = new File(directory).listFiles(new TextFileFilter());
                                    if (files != null) {
                                        ArrayList uris = new ArrayList<>(files.length);
                                        for (File file : files) {
                                            String authority = activity.getString(R.string.file_provider_authority);
                                            // Each file is copied into the export directory under
                                            // its own name.
                                            File copy = new File(AppStorage.getExportDirectory(), file.getName());
                                            // Throws if a listed file no longer exists.
                                            if (!file.exists()) {
                                                throw new NoSuchFileException(file, null,
                                                        "The source file doesn't exist.");
                                            }
                                            // An existing copy is deleted first. If the delete
                                            // fails, FileAlreadyExistsException aborts the whole
                                            // share.
                                            if (copy.exists() && !copy.delete()) {
                                                throw new FileAlreadyExistsException(file, copy,
                                                        "Tried to overwrite the destination, but failed to delete it.");
                                            }
                                            if (!file.isDirectory()) {
                                                File parentFile = copy.getParentFile();
                                                if (parentFile != null) {
                                                    parentFile.mkdirs();
                                                }
                                                // Both streams are closed by try-with-resources. The
                                                // copy uses an 8 KiB buffer, and read returns -1 at
                                                // end of file.
                                                try (InputStream input = new FileInputStream(file);
                                                     OutputStream output = new FileOutputStream(copy)) {
                                                    byte[] buffer = new byte[8192];
                                                    for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                                        output.write(buffer, 0, read);
                                                    }
                                                }
                                            } else if (!copy.mkdirs()) {
                                                // A directory entry is not copied. Instead the
                                                // matching directory is created, and a failure to
                                                // create it throws.
                                                throw new FileSystemException(file, copy,
                                                        "Failed to create target directory.");
                                            }
                                            // Exposes each copy through FileProvider with the
                                            // app's authority string so the receiving app can read
                                            // it.
                                            uris.add(FileProvider.getUriForFile(activity, authority, copy));
                                        }
                                        list = uris;
                                    }
                                    // The subject embeds the current date and time. The body is
                                    // empty and no recipients are given.
                                    String subject = "App logs " + new Date();
                                    List attachments = list == null ? EmptyLists.EMPTY : list;
                                    ShareHelper.share(activity, subject, "", EmptyLists.EMPTY, attachments);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // Reached for every item once the target is a non-null activity, including
                        // ids that match no case.
                        handled = true;
                    }
                    break;
                }
            }
            return handled;
        } catch (Throwable e) {
            // Rethrows any Throwable unchanged. Because sneakyThrow's result is thrown, the
            // compiler treats this path as ending.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object get() {
        // The target is a Provider of a Context. The result is that Context's package name.
        Context c = (Context) ((Provider) target).get();
        String r = c.getPackageName();
        // A null package name is rejected with a NullPointerException rather than being returned.
        if(r == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        else
            return r;
    }

    @Override
    public int getCachedSize(Object o) {
        // Reads the size from the argument, not from target. The argument must be a CacheInfo.
        return ((CacheInfo) o).size;
    }

    @Override
    public com.bumptech.glide.load.data.k_2 createAssetFetcher(final AssetManager assetManager, final String str) {
        // Builds the fetcher from the arguments alone, without using target.
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    @Override
    public Object createSession() {
        // The target Pair must hold a ModelLoader first and an Encoder second, and both go into a
        // new DecodePath.
        Pair p = (Pair) target;
        return new DecodePath((ModelLoader) p.first, (Encoder) p.second);
    }

    @Override
    public void onMenuPrepared(MenuBuilder menuBuilder) {
        switch (kind) {
            case 2:
                // With the overflow menu already showing, the window callback is told panel 108
                // closed.
                if (((WindowHolder) target).decorToolbar.toolbar.isOverflowMenuShowing()) {
                    ((WindowHolder) target).callback.onPanelClosed(108, menuBuilder);
                } else if (((WindowHolder) target).callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuBuilder)) {
                    ((WindowHolder) target).callback.onMenuOpened(108, menuBuilder);
                }
                // If the panel is not showing, the menu-opened callback fires only when
                // onPreparePanel for the options panel returns true. Other kinds ignore the event.
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasStateFlag(Object o) {
        // Returns the argument's valid flag. The argument must be a CacheInfo.
        return ((CacheInfo) o).valid;
    }

    @Override
    public boolean onMenuRefresh(MenuBuilder menu) {
        // Refreshing the host's current menu is refused. Any other menu is treated as a
        // SubMenuBuilder, and its header id is stored as the last selection.
        if (menu == ((ToolbarHost) target).currentMenu) {
            return false;
        }
        ((ToolbarHost) target).lastSelectedId = ((SubMenuBuilder) menu).header.id;
        MenuCallback menuCallback = ((ToolbarHost) target).callback;
        // Returns false when the host has no callback. Otherwise the callback decides.
        return menuCallback != null && menuCallback.onMenuRefresh(menu);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Events with a null origin, or whose name is in EventFilter's blocked set, are dropped
        // silently.
        if(origin == null || EventFilter.blockedEvents.contains(name))
            return;

        // Packs name, timestamp and params into a new Bundle, which is forwarded to the target
        // listener with code 3.
        Bundle data = new Bundle();
        data.putString("name", name);
        data.putLong("timestampInMillis", timestampInMillis);
        data.putBundle("params", params);
        ((MessageTriggerListener) target).onMessageTriggered(3, data);
    }

    public void writeBytes(int fieldNumber, ByteString bytes) throws IOException {
        ((CodedOutputStream) target).writeBytes(fieldNumber, bytes);
    }

    @Override
    public DataFetcher createFetcher(final LoadRequest p0) {
        // Kind 12 serves assets from the target AssetManager and passes this object along. Every
        // other kind reads through the target as a Context. The request argument is not used.
        switch (kind) {
            case 12:
                return new AssetFetcher((AssetManager) target, this);
            default:
                return new ContextFetcher((Context) target, 2);
        }
    }

    @Override
    public Object createEnumSet() {
        Type playmanCode;
        playmanCode = (Type) target;
        // The target must be a parameterized type such as EnumSet<Color>. A raw EnumSet class
        // throws JsonIOException.
        if (!(playmanCode instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
        }
        // Takes the first type argument. For EnumSet<Color> that is Color.class.
        playmanCode = ((((ParameterizedType) playmanCode).getActualTypeArguments())[0]);
        // A wildcard or type-variable argument is not a Class and is rejected in the same way.
        if (!(playmanCode instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
        }
        // Returns an empty EnumSet of that element class.
        return EnumSet.noneOf((Class) playmanCode);
    }

    /**
     * Writes the double's raw IEEE 754 bits as a fixed 64-bit field, so NaN payloads are kept.
     */
    public void writeDouble(double v, int i) throws IOException {
        ((CodedOutputStream) target).writeFixed64(i, Double.doubleToRawLongBits(v));
    }

    public void writeUInt32(int v, int i) throws IOException {
        ((CodedOutputStream) target).writeUInt32(v, i);
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 22 formats its 12 stored bytes as extent fields, using the ResultUtilsKt
            // readers at offsets 0, 4, 8 and 6. Every other kind uses Object's default.
            case 22:
                byte[] b = (byte[]) target;
                return String.format("Extent: blockindex:%d count:%d start(low:%d high:%d)",
                        ResultUtilsKt.readLong(b, 0), ResultUtilsKt.readInt(b, 4),
                        ResultUtilsKt.readLong(b, 8), ResultUtilsKt.readInt(b, 6));
            default:
                return super.toString();
        }
    }

    public void writeSFixed32(int v, int i) throws IOException {
        ((CodedOutputStream) target).writeFixed32(v, i);
    }

    public void writeSFixed64(long v, int i) throws IOException {
        ((CodedOutputStream) target).writeFixed64(i, v);
    }

    /**
     * Writes the float's raw 32-bit IEEE 754 bits as a fixed 32-bit field.
     */
    public void writeFloat(int v, float i) throws IOException {
        ((CodedOutputStream) target).writeFixed32(v, Float.floatToRawIntBits(i));
    }

    public void writeGroupNoTag(int v, Object schema, Object o) throws IOException {
        CodedOutputStream os = (CodedOutputStream) target;
        MessageLite b = (MessageLite) o;
        // Brackets the group body with a start-group tag (wire type 3) and an end-group tag (wire
        // type 4) on the same field number. The body itself carries no outer tag.
        os.writeTag(v, 3);
        os.writeGroupNoTag(b);
        os.writeTag(v, 4);
    }

    public void writeEnum(int v, int i) throws IOException {
        ((CodedOutputStream) target).writeEnum(v, i);
    }

    /**
     * Takes the value first and the field number second, then reverses them for the stream.
     */
    public void writeUInt64(long v, int i) throws IOException {
        ((CodedOutputStream) target).writeUInt64(i, v);
    }

    public TaggedDelegate(MaterialButtonToggleGroup button) {
        // Toggle-group role, with kind 18.
        this(18, button);
    }

    /**
     * The int argument is ignored. The target is a DelegateHolder that wraps this instance.
     */
    public TaggedDelegate(int i) {
        kind = 13;
        target = new DelegateHolder(this);
    }

    /**
     * Resources role with kind 16, which wrapDrawable uses.
     */
    public TaggedDelegate(Resources r) {
        kind = 16;
        target = r;
    }

    public TaggedDelegate(View view) {
        kind = 6;
        // On API 30 and above, an InsetsHelperApi30 bound to the view is used. Older releases get
        // the plain InsetsHelper. Both set kind 6.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsHelperApi30 helper = new InsetsHelperApi30(view);
            helper.view = view;
            target = helper;
        } else {
            target = new InsetsHelper(view);
        }
    }

    public TaggedDelegate(byte[] tag) {
        kind = 22;
        // Keeps its own 12-byte copy. The argument must have at least 12 bytes, or arraycopy
        // throws.
        target = new byte[12];
        System.arraycopy(tag, 0, (byte[]) target, 0, 12);

        // Rejected when the int read at offset 6 is non-zero. Any extent that passes here
        // therefore shows zero as its high part in toString.
        if (ResultUtilsKt.readInt((byte[])target, 6) != 0)
            throw new UnsupportedOperationException("Extents that use the high bits aren't supported yet");
    }

    public TaggedDelegate() {
        // Kind 23 starts with an empty ConcurrentHashMap as its target.
        kind = 23;
        target = new ConcurrentHashMap<>();
    }

    public TaggedDelegate(CodedOutputStream output) {
        kind = 7;
        // A null stream fails at once with a NullPointerException naming "output", rather than at
        // the first write.
        Objects.requireNonNull(output, "output");
        target = output;
    }

    public TaggedDelegate(WindowInsetsController windowInsetsController) {
        kind = 6;
        // Kind 6 built from a controller. The helper has no view, and only its controller field is
        // set.
        InsetsHelperApi30 i = new InsetsHelperApi30(null);
        i.controller = windowInsetsController;
        target = i;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is, even when
        // it is checked. Nothing is ever returned.
        throw (T) thrown;
    }
}
