// Stand-in for Firebase components' Provider under the shrunk name the merged app/scan/TaskDispatcher names.
package L4;

public interface c_2 {
}
