/*
 * One adapter implements many unrelated callback interfaces, and the integer kind together with
 * the untyped target decide which role an instance plays. Each method casts target to the type it
 * expects, so a method called on an instance built for another role fails with ClassCastException.
 * The secondary constructors fix both kind and target; for example, a TransferSession gives kind
 * 24, and a Context gives kind 23 with the default display. The roles cover delayed cascading-menu
 * hovers, toolbar menu callbacks, transfer bookkeeping, encoding, reflective construction, loader
 * building and window-inset handling.
 */
package app.ui

import app.cache.ModelCache
import app.construct.InstanceFactory
import app.content.ContentInfoApi25
import app.delegate.DelegateImpl
import app.delegate.DelegateTask
import app.digest.DigestWrapper
import app.emitter.ResultEmitter
import app.encoders.Encoder
import app.fragment.FragmentHost
import app.fragment.FragmentHostManager
import app.fragment.ManagerMenuProvider
import app.graphics.InsetValues
import app.json.EncoderConfig
import app.json.JsonEncoderContext
import app.loader.DelegatingLoader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.ResourceLoader
import app.loader.ResourceUriLoader
import app.menu.CascadingPopup
import app.menu.HoverRunnable
import app.menu.MenuCallback
import app.menu.MenuItemModel
import app.menu.MenuModel
import app.menu.PopupEntry
import app.menuview.MenuHoverListener
import app.pool.PoolFactory
import app.reflect.ReflectUtil
import app.single.SingleSource
import app.state.ValueSource
import app.transfer.GenericHolder
import app.transfer.TransferChunk
import app.transfer.TransferEntry
import app.transfer.TransferItem
import app.transfer.TransferListener
import app.transfer.TransferSession
import app.transfer.TransferSource
import app.urlloader.CachedUrlLoader
import app.view.InsetsBuilderApi29
import app.view.InsetsBuilderApi30
import app.view.InsetsBuilderImpl
import app.view.InsetsBuilderLegacy
import app.view.InsetsDispatch
import app.view.InsetsListener
import app.view.ViewHelper
import app.view.WindowInsetsWrapper
import android.content.ClipDescription
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.room.EmptyResultSetException
import com.bumptech.glide.load.data.g_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

// The kind selects which of the implemented behaviours this instance provides.
open class ViewHostAdapter(
    @JvmField var kind: Int,
    @JvmField var target: Any?
) : InsetsListener, MenuHoverListener, MenuCallback, SingleSource, PoolFactory, LoaderFactory, g_2, Encoder,
    InstanceFactory, TransferListener {

    /**
     * Picks a default target from the kind: 2 gets an empty ArrayDeque, 13 a DelegateTask that
     * refers back to this adapter, 15 a ModelCache, and 17 null. Every other kind gets an empty
     * HashSet, which is the set unmodifiableItems expects.
     */
    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            2 -> ArrayDeque<Any?>()
            13 -> DelegateTask(10, this)
            15 -> ModelCache(0)
            17 -> null
            else -> HashSet<Any?>()
        }
    }

    constructor(session: TransferSession?) : this(24, session)

    /**
     * Kind 23: looks up the window service by its name string and keeps that service's default
     * display as target.
     */
    constructor(context: Context) : this(23, null) {
        target = (context.getSystemService("window") as WindowManager).defaultDisplay
    }

    /**
     * Kind 7: on API 25 and later the three values are held in a ContentInfoApi25; older versions
     * use a GenericHolder.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(7, null) {
        target = if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoApi25(contentUri, description, linkUri)
        } else {
            GenericHolder(contentUri, description, linkUri, 9)
        }
    }

    constructor(source: ValueSource?) : this(5, source)

    /**
     * Kind 20 only configures the behaviour and leaves target null. Each clamp keeps its constant
     * within 0..1, so z ends at 0.1, A ends at 0.6, and x is set to 0.
     */
    constructor(behavior: SwipeDismissBehavior<*>) : this(20, null) {
        behavior.z = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.A = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.x = 0
    }

    override fun onMessage(message: String?) {}

    override fun b() {}

    /**
     * Rewinds the buffer to position 0 before returning it, so the caller reads from the start;
     * target must be a ByteBuffer.
     */
    override fun c(): Any? {
        ((target as ByteBuffer) as Buffer).position(0)
        return target as ByteBuffer
    }

    /**
     * Schedules a delayed hover action for the popup entry that follows the hovered menu. Pending
     * handler work is cleared first, and nothing is scheduled when no entry holds this exact menu
     * instance.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val handler = (target as CascadingPopup).handler
        handler.removeCallbacksAndMessages(null)
        val size = (target as CascadingPopup).entries.size
        var i = 0
        // Linear search by identity; i ends at -1 when no entry matches.
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === ((target as CascadingPopup).entries[i] as PopupEntry).menu) {
                break
            }
            i++
        }
        if (i == -1) {
            return
        }
        // Moves to the next entry. For example, with 3 entries a match at index 0 schedules entry
        // 1, while a match at index 2 passes null.
        i++
        val next: PopupEntry? =
            if (i < (target as CascadingPopup).entries.size) (target as CascadingPopup).entries[i] as PopupEntry else null
        val runnable = HoverRunnable(this, next, item, menu)
        // The runnable is posted 200 ms ahead on the uptime clock with menu as its token, so
        // onItemHoverExit can cancel it.
        val time = SystemClock.uptimeMillis() + 200L
        (target as CascadingPopup).handler.postAtTime(runnable, menu, time)
    }

    override fun onProgress(chunk: TransferChunk?, start: Long, end: Long, total: Long) {}

    /**
     * Registers one TransferEntry under two keys: the formatted item name in entriesByKey, and the
     * decimal index in entriesById.
     */
    override fun onItemAdded(item: TransferItem, index: Int) {
        val key = (target as TransferSession).keyFormatter.format(item.name)
        val session = target as TransferSession
        val entry = TransferEntry(session.source as TransferSource, item, session, index)
        session.entriesByKey.put(key, entry)
        (target as TransferSession).entriesById.put(Integer.toString(index), entry)
    }

    /**
     * Forwards the selection to the toolbar's k0 listener and returns false when none is set.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val toolbar = target as Toolbar
        return toolbar.k0 != null && toolbar.k0.onMenuItemSelected(menu, item)
    }

    override fun onBytes(current: Long, total: Long) {}

    @Throws(Exception::class)
    override fun subscribe(emitter: ResultEmitter) {
        try {
            emitter.onSuccess((target as Callable<*>).call())
        } catch (e: EmptyResultSetException) {
            emitter.onError(e)
        }
    }

    /**
     * Each call returns a new SHA-256 digest wrapper; a missing algorithm is rethrown as an
     * unchecked exception.
     */
    override fun create(): Any? {
        try {
            return DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Unless the overflow menu is showing (or when no presenter exists), every registered
     * provider's manager re-prepares its options menu. After that, the k0 callback, if set, is
     * told of the mode change.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val presenter = (target as Toolbar).t.M
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (provider in (target as Toolbar).c0.menuProviders as CopyOnWriteArrayList<ManagerMenuProvider>) {
                provider.manager.prepareOptionsMenu()
            }
        }
        val callback = (target as Toolbar).k0
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Returns the text that encodeTo writes for the value.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            encodeTo(value, writer)
        } catch (e: IOException) {
            // ignored: the result is whatever was written so far
        }
        return writer.toString()
    }

    @Throws(IOException::class)
    fun encodeTo(value: Any?, writer: Writer) {
        // A fresh encoder context is built from the config in target on every call. It is closed
        // and its writer flushed after the single value is added, so the output reaches the
        // writer.
        val config = target as EncoderConfig
        val context = JsonEncoderContext(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.ignoreNullValues
        )
        context.add(value)
        context.close()
        context.jsonWriter.flush()
    }

    /**
     * Cancels only work posted with this menu as token, which is the delayed hover runnable from
     * onItemHoverEnter.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Locks on the set itself while creating the read-only view; that view still reflects later
     * changes to the set.
     */
    fun unmodifiableItems(): Set<*> {
        synchronized(target as Set<*>) {
            return Collections.unmodifiableSet(target as Set<*>)
        }
    }

    fun hostManager(): FragmentHostManager {
        return (target as FragmentHost).manager
    }

    /**
     * Kind 13 wraps the DelegateTask created by the kind constructor. Kind 14 expects Resources as
     * target and delegates to the registry's Uri-to-InputStream loader. Every other kind expects a
     * ModelCache, such as the one created for kind 15.
     */
    override fun build(registry: LoaderRegistry): ResourceLoader {
        return when (kind) {
            13 -> DelegatingLoader(1, target as DelegateTask)
            14 -> ResourceUriLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))
            else -> CachedUrlLoader(target as ModelCache)
        }
    }

    /**
     * Invokes the stored no-argument Constructor. InstantiationException and
     * IllegalAccessException are wrapped with the exception itself as cause.
     * InvocationTargetException is unwrapped, so the constructor's own exception becomes the
     * cause.
     */
    override fun construct(): Any? {
        try {
            return (target as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectUtil.describe(target as Constructor<*>) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectUtil.describe(target as Constructor<*>) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            val recordHelper = ReflectUtil.RECORD_HELPER
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * The kind selects between two inset strategies: a DelegateImpl that adjusts the top inset
     * (kind 1), and an AppBarLayout that records the insets it fits.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val kind = this.kind
        var result = insets
        var fitted: WindowInsetsWrapper? = null
        when (kind) {
            1 -> {
                val top = result.systemTop()
                val adjustedTop = (target as DelegateImpl).adjustTopInset(result, null)
                // Rebuilds the insets with only the top replaced, using a builder chosen by API
                // level (30 and later, 29, or older). For example, system insets 0/24/0/48 with an
                // adjusted top of 0 become 0/0/0/48.
                if (top != adjustedTop) {
                    val left = result.systemLeft()
                    val right = result.systemRight()
                    val bottom = result.systemBottom()
                    val sdk = Build.VERSION.SDK_INT
                    val builder: InsetsBuilderImpl
                    if (sdk >= 30) {
                        builder = InsetsBuilderApi30(result)
                    } else if (sdk >= 29) {
                        builder = InsetsBuilderApi29(result)
                    } else {
                        builder = InsetsBuilderLegacy(result)
                    }
                    builder.setSystemWindowInsets(InsetValues.of(left, adjustedTop, right, bottom))
                    result = builder.build()
                }
                val viewMap = ViewHelper.VIEW_MAP
                // The result then passes through the view's own inset dispatch and is replaced
                // only when dispatch returned something different.
                val platformInsets = result.toWindowInsets()
                if (platformInsets != null) {
                    val dispatched = InsetsDispatch.onApplyWindowInsets(view, platformInsets)
                    if (!dispatched.equals(platformInsets)) {
                        result = WindowInsetsWrapper.fromWindowInsets(view, dispatched)
                    }
                }
                return result
            }
            else -> {
                val appBar = target as AppBarLayout
                val viewMap = ViewHelper.VIEW_MAP
                // The app bar keeps the insets only when it fits system windows; otherwise it
                // stores null.
                if (appBar.fitsSystemWindows) {
                    fitted = result
                }
                // On a change, drawing is enabled only if N is set and topInset is positive, and a
                // layout is requested. The insets are returned unmodified either way.
                if (!Objects.equals(appBar.z, fitted)) {
                    appBar.z = fitted
                    appBar.setWillNotDraw(!(appBar.N != null && appBar.topInset > 0))
                    appBar.requestLayout()
                }
                return result
            }
        }
    }

    /**
     * Forwards to the host's manager; as with hostManager, target must be a FragmentHost.
     */
    fun noteStateNotSaved() {
        (target as FragmentHost).manager.noteStateNotSaved()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: ViewHostAdapter? = null
    }
}
