// Stand-in for Kotlin's SuspendLambda under its shrunk name (r7.i_2): n is create, s is invokeSuspend.
package r7;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion);

    public abstract Object s(Object result);

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return n(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
