// Stand-in for Play services' ListenerHolder.Notifier under the name TaskRunner uses (apimanager.ListenerNotifier).
package apimanager;

public interface ListenerNotifier {
    void notifyListener(Object listener);
}
