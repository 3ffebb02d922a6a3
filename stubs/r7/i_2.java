// Stand-in for Kotlin's SuspendLambda under its shrunk name (r7.i_2): n is create, s is invokeSuspend.
package r7;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements p7.e_2 {
    public i_2(int arity, p7.e_2 completion) {
        super(arity, completion);
    }

    public abstract p7.e_2 n(Object value, p7.e_2 completion);

    public abstract Object s(Object result);

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) n(value, (p7.e_2) completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
