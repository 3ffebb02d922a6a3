// Stand-in for the ML Kit model options builder that app/encoding2/ConfigBundle snapshots: the values set
// on it, each left null until set.
package app.config;

public final class ConfigBuilder {
    public Object name;
    public Object description;
    public Object locale;
    public Object modelPath;
    public Object modelType;
    public Object version;
    public Object enabledFlag;
    public Object cacheFlag;
    public Object debugFlag;
    public Object maxCount;
    public Object timeoutMillis;
}
