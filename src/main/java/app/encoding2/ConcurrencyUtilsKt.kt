package app.encoding2

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent

public fun convertDuration(l: Long, sourceUnit: H7.c_2, targetUnit: H7.c_2): Long {
    return targetUnit.t.convert(l, sourceUnit.t)
}

// Emits every element of the channel; when ownsFlow is set the channel is cancelled afterwards with the failure, if any.
public suspend fun collectFlow(collector: L7.e_2, flow: K7.q_2, ownsFlow: Boolean) {
    var cause: Throwable? = null
    try {
        val iterator = flow.w.iterator()
        while (iterator.b()) {
            collector.c(iterator.c())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (ownsFlow) {
            FactoryErrors.cancelConsumed(flow, cause)
        }
    }
}

public fun ComponentCallbacks.getKoinScope(): g9.b_2 {
    val scope = when (this) {
        is AndroidScopeComponent -> {
            val koinApplication = checkNotNull(Y8.a_2.b) { "KoinApplication has not been started" }
            (koinApplication.registry as f9.a_2).b
        }
        else -> {
            val koinApplication = checkNotNull(Y8.a_2.b) { "KoinApplication has not been started" }
            (koinApplication.registry as f9.a_2).b
        }
    }
    return scope
}

// Passes the exception to the context's handler; if there is none, or the handler itself fails, it goes to the uncaught path.
public fun handleCoroutineException(context: p7.j_2, exception: Throwable) {
    try {
        val handler = context.r(I7.z_2.t) as I7.A_2?
        if (handler != null) {
            handler.S(context, exception)
            return
        }
    } catch (t: Throwable) {
        var failure = exception
        if (exception !== t) {
            failure = RuntimeException("Exception while trying to handle coroutine exception", t)
            FactoryErrors.addSuppressed(failure, exception)
        }
        K6.a_2.u(context, failure)
        return
    }
    K6.a_2.u(context, exception)
}

public fun Long.formatTimestamp() =
    java.util.Calendar.getInstance().run {
        // the value counts seconds from 1904-01-01, which lies 2082844800 seconds before the Unix epoch
        timeInMillis = (this@formatTimestamp - 2082844800L) * 1000L
        java.text.SimpleDateFormat("EEE MMM d HH:mm:ss yyyy").format(time)
    }

// Runs block right away and completes scope with its result, or returns COROUTINE_SUSPENDED when that is not possible yet.
public fun invokeAndAwait(scope: N7.s_2, ownedScope: N7.s_2, block: x7.e_2): Any? {
    val result: Any? = try {
        block.f(ownedScope, scope)
    } catch (e: Throwable) {
        I7.t_2(e, false)
    }
    if (result === q7.a_2.COROUTINE_SUSPENDED) {
        return q7.a_2.COROUTINE_SUSPENDED
    }
    val state = scope.X(result)
    if (state === I7.E_2.e) {
        return q7.a_2.COROUTINE_SUSPENDED
    }
    if (state is I7.t_2) {
        throw state.a
    }
    return I7.E_2.L(state)
}
