// Stand-ins for Play services' listener-registration internals under other names (apiinternal.*): the listener
// and its key, the builder of a register/unregister pair, the queued request and the manager whose handler runs
// it (message 8: register now).
package apiinternal

import android.os.Handler
import android.os.Looper
import apilambdas.KeyedCall
import apicalls.RegisterCall
import apitasks.TaskSource
import java.util.concurrent.atomic.AtomicInteger

data class ListenerKey(val listener: Any?, val type: String)

class ListenerHolder(val looper: Looper, val listener: Any?, type: String) {
    val key: ListenerKey = ListenerKey(listener, type)
}

class RegistrationBuilder {
    var autoResolve = false
    var register: KeyedCall? = null
    var unregister: RegisterCall? = null
    lateinit var holder: ListenerHolder
    var methodKey = 0
}

class RegisterMethod(val builder: RegistrationBuilder, val holder: ListenerHolder, val features: Any?,
                     val autoResolve: Boolean, val methodKey: Int) {
    fun register() {
        builder.register!!.invoke()
    }
}

class EmptyAction private constructor() : Runnable {
    override fun run() {}

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}

class RegistrationRecord(val register: RegisterMethod, val unregister: KeyedCall, val onConnectionSuspended: Runnable)

class RegisterTask(val record: RegistrationRecord, val source: TaskSource) : Runnable {
    override fun run() {
        record.register.register()
        source.trySetResult(true)
    }
}

class QueuedRequest(val task: RegisterTask, val requestId: Int, val client: Any?)

class ApiManager {
    val requestCounter = AtomicInteger()
    val tracked = mutableMapOf<Int, TaskSource>()

    /**
     * Only message 8 is handled here; any other code is dropped and the handler returns false,
     * unlike Play services' GoogleApiManager, whose handler acts on many message codes.
     */
    val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 8) (message.obj as QueuedRequest).task.run()
        message.what == 8
    }

    fun trackMethod(source: TaskSource, methodKey: Int, client: Any?) {
        tracked[methodKey] = source
    }
}
