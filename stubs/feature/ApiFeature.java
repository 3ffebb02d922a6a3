// Stand-in for Play services' Feature under the name ServiceAdapter uses (feature.ApiFeature).
package feature;

public final class ApiFeature {
    public final String name;
    private final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
