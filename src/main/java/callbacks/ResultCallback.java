/*
 * Callback that receives a Supplier rather than a ready value, so the receiver decides when to
 * call get().
 */
package callbacks;

public interface ResultCallback
{
    void accept(Supplier supplier);
}
