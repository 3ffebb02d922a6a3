// Stand-in for Glide's Options type under another name.
package load;

public class Options {
}
