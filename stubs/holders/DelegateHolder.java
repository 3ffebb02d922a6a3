// Stand-in for a library holder of the object it serves, under another name.
package holders;

public class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}
