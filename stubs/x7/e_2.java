// Stand-in for Kotlin's Function2 under its shrunk name (x7.e_2): f is invoke.
package x7;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
