// Stand-in for Kotlin's ContinuationImpl under its shrunk name (r7.c_2): s is invokeSuspend.
package r7;

public abstract class c_2 extends ContinuationBase {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
