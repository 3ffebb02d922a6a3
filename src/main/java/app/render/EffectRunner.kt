/*
 * Bundles several unrelated zero-argument actions, with kind picking the branch and owner,
 * secondary and tertiary cast to whatever that branch needs. Kinds 0 and 1 compute and return a
 * value. Kinds 2 to 4 run side effects through runPending and return Unit. Any other kind asks the
 * global Koin application for a ReportMapper. Supplying objects that do not fit the kind fails
 * with ClassCastException at the first cast.
 */
package app.render

import I.h1_2
import N3.p4_2
import android.util.Log
import android.view.View
import kotlin.jvm.internal.Lambda
import app.ui.lambdas.S_2
import org.koin.core.qualifier.Qualifier
import usbaccess.ReportMapper
import z.V_2

@Suppress("UNCHECKED_CAST")
class EffectRunner(
    val owner: Any,
    val secondary: Any,
    val tertiary: Any,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        2, 3, 4 -> { runPending(); Unit }
        0 -> {
            val fibonacciResult = (owner as h1_2).getValue() as y.j_2
            val program = secondary as app.render.K_2
            val loopTime = V_2(
                program.c.e.getValue() as IntRange,
                fibonacciResult,
            )
            // Builds a y.q_2 from the program, the value read from owner, the tertiary object, and
            // a V_2 that pairs program.c.e's current IntRange with that same value.
            y.q_2(program, fibonacciResult, tertiary as y.c_2, loopTime)
        }
        1 -> {
            val coordinates = owner as A.m_2
            val request = A.m_2.q0(
                coordinates,
                secondary as o0.r_2,
                tertiary as () -> Any?,
            )
            if (request == null) {
                null
            } else {
                val root = coordinates.I as v.s_2
                // Throws IllegalStateException with this message whenever I0.j_2.a(root.P, 0L)
                // returns true.
                check(!I0.j_2.a(root.P, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                val target = root.t0(request, root.P)
                // Both coordinates of target are negated, so a target at (30, 40) yields a topLeft
                // built from (-30, -40) before it reaches request.f.
                val topLeft = M3.w_2.b(-a0.c_2.d(target), -a0.c_2.e(target))
                request.f(topLeft)
            }
        }
        else -> {
            val kClass = secondary as Qualifier
            val unit = tertiary as () -> Any?
            val app = Y8.a_2.b ?: error("KoinApplication has not been started")
            (app.koin as f9.a_2).b.a(unit, ReportMapper::class, kClass)
        }
    }

    fun runPending() {
        when (kind) {
            2 -> {
                val owner = owner as app.ui.lambdas.K_2
                val owner2 = owner.O
                owner2.j = 0
                val nodes = owner2.a.u()
                val size = nodes.v
                // First pass: each node's A is saved into z and A is reset to Int.MAX_VALUE, so a
                // node still at Int.MAX_VALUE later was not reassigned; a B of 2 becomes 3. The
                // size check keeps the do-while off an empty array.
                if (size > 0) {
                    val nodesArray = nodes.t
                    var i = 0
                    do {
                        val node = (nodesArray[i] as androidx.compose.ui.node.a_2).P.p!!
                        node.z = node.A
                        node.A = Int.MAX_VALUE
                        if (node.B == 2) node.B = 3
                    } while (++i < size)
                }
                owner.j(q0.e_2.v)
                val nodeCoordinator = owner.k().Z
                if (nodeCoordinator != null) {
                    val lookaheadEnabled = nodeCoordinator.z
                    // While secondary's X().e() runs, each item's coordinator z mirrors
                    // nodeCoordinator.z. It is set back to false afterwards if owner.k().Z is
                    // still non-null.
                    val items = (tertiary as app.ui.lambdas.N_2).a.m()
                    for (item in items) {
                        (item as androidx.compose.ui.node.a_2).O.c.q0()?.z = lookaheadEnabled
                    }
                }
                (secondary as S_2).X().e()
                if (owner.k().Z != null) {
                    val items = (tertiary as app.ui.lambdas.N_2).a.m()
                    for (item in items) {
                        (item as androidx.compose.ui.node.a_2).O.c.q0()?.z = false
                    }
                }
                val nodes2 = owner.O.a.u()
                val size2 = nodes2.v
                if (size2 > 0) {
                    val nodesArray = nodes2.t
                    var i = 0
                    do {
                        val node = (nodesArray[i] as androidx.compose.ui.node.a_2).P.p!!
                        // Second pass: U() runs only for nodes whose A was never reassigned but
                        // whose saved value differed. A node saved with A = 5 ends with z = 5 and
                        // A = Int.MAX_VALUE, so it is flagged. A node already at Int.MAX_VALUE is
                        // not.
                        if (node.z != node.A && node.A == Int.MAX_VALUE) {
                            node.U()
                        }
                    } while (++i < size2)
                }
                owner.j(q0.e_2.w)
            }
            3 -> {
                val view: View = owner as r0.a_2
                // Detaches both listeners: the attach-state listener directly from the view, and
                // the tertiary listener from the collection held by p4_2.a(view).
                view.removeOnAttachStateChangeListener(secondary as m.f_2)
                val listener = tertiary as com.google.firebase.crashlytics.b_2
                p4_2.a(view).a.remove(listener)
            }
            else -> {
                val navigator = secondary as I1.n_2
                val entry = tertiary as B1.x_2
                for (currentEntry in navigator.f.t.getValue() as Iterable<I1.k_2>) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $currentEntry due to fragment $entry viewmodel being cleared",
                        )
                    }
                    navigator.b(currentEntry)
                }
            }
        }
    }
}
