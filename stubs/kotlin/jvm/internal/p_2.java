// Stand-in for the Kotlin runtime's PropertyReference0Impl under its shrunk name (kotlin.jvm.internal.p_2).
package kotlin.jvm.internal;

public class p_2 extends PropertyReference0Impl {
    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
