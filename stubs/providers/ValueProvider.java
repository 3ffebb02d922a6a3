// Stand-in for Dagger's Factory/Provider type under another name.
package providers;

public interface ValueProvider {
    Object get();
}
