// Stand-in for Kotlin's ContinuationImpl under its shrunk name (r7.c_2): s is invokeSuspend.
package r7;

public abstract class c_2 extends ContinuationBase implements p7.e_2 {
    public c_2(p7.e_2 completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
