// Stand-in for Play services location's listener-removal interface under the name ServiceAdapter uses (location.ListenerRemover).
package location;

public interface ListenerRemover {
}
