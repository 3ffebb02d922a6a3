// Stand-in for Glide's ModelLoader type under another name.
package loaders;

public interface ModelLoader {
}
