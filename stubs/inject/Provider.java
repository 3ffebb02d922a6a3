// Stand-in for javax.inject.Provider under another name.
package inject;

public interface Provider {
    Object get();
}
