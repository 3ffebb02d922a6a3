// Stand-in for a library factory interface under another name.
package sessions;

public interface SessionFactory {
    Object createSession();
}
