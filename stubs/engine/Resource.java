// Stand-in for Glide's engine Resource type under another name.
package engine;

public interface Resource {
}
