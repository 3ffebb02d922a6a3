// Stand-in for the model a Glide ModelLoaderFactory builds a loader for, under another name.
package fetchers;

public class LoadRequest {
}
