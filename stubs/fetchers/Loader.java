// Stand-in for Glide's ModelLoaderFactory under another name.
package fetchers;

public interface Loader {
    DataFetcher createFetcher(LoadRequest request);
}
