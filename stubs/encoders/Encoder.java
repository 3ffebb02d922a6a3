// Stand-in for Glide's Encoder type under another name.
package encoders;

public interface Encoder {
}
