// Stand-in for Play services' ListenerHolder under the name TaskRunner uses (apimanager.ListenerBox).
package apimanager;

public class ListenerBox {
    public volatile Object listener;

    public ListenerBox(Object listener) {
        this.listener = listener;
    }

    public void clear() {
        listener = null;
    }
}
