/*
 * Registry mapping a triple of classes, wrapped in k_2, to a B_2 handler. A null handler is
 * replaced by the shared DEFAULT_HANDLER, which is built from Object.class throughout.
 */
package app.storage;

import C2.c_2;

import K2.k_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import q.f_2;

import s2.B_2;
import s2.n_2;

public final class HandlerRegistry {

    public static final B_2 DEFAULT_HANDLER = new B_2(Object.class, Object.class, Object.class, Collections.singletonList(new n_2(Object.class, Object.class, Object.class, Collections.emptyList(), new c_2(), null)), null);
    public final f_2 handlers = new f_2();
    public final AtomicReference latestHandler = new AtomicReference();

    public final void putHandler(Class transactClass, Class readClass, Class writeClass, B_2 encoderHandler) {
        // Writes hold the handlers map's own monitor, so readers must lock the same object to see
        // consistent entries.
        synchronized (this.handlers) {
            this.handlers.put(new k_2(transactClass, readClass, writeClass), encoderHandler == null ? DEFAULT_HANDLER : encoderHandler);
        }
    }
}
