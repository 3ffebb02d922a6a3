// Stand-in for Glide's DataFetcher type under another name.
package fetchers;

public interface DataFetcher {
}
