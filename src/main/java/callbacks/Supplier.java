/*
 * Yields an Object on demand through get(), with no arguments; ResultCallback is handed one of
 * these.
 */
package callbacks;

public interface Supplier
{
    Object get();
}
