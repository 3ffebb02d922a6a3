// Stand-in for a kind-picked Runnable under another name (tasks.ListAdapterHelper): kind 5 runs an operation's
// function.
package tasks;

import operations.Operation;

public final class ListAdapterHelper implements Runnable {
    private final int kind;
    private final Object target;

    public ListAdapterHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Operation) target).function.invoke();
    }
}
