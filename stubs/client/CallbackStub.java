// Stand-in for a Play services callback binder (an IInterface stub) under the name app/sync/ContactsDao gives
// (client.CallbackStub): the binder sent with a one-way call, holding the call's context, its reference and the
// task the answer completes.
package client;

import android.os.Binder;

import tasks.TaskResultSource;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackStub extends Binder {
    public final CallContext context;
    public final AtomicReference reference;
    public final TaskResultSource result;

    public CallbackStub(CallContext context, AtomicReference reference, TaskResultSource result) {
        this.context = context;
        this.reference = reference;
        this.result = result;
    }
}
