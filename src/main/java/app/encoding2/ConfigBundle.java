/*
 * Immutable snapshot of a ConfigBuilder: the constructor copies the builder's eleven values into
 * final fields, so later reassignments of builder fields do not show up here.
 */
package app.encoding2;

import app.config.ConfigBuilder;

public final class ConfigBundle {
    public final String name;
    public final String description;
    public final String locale;
    public final String modelPath;
    public final ModelType modelType;
    public final String version;
    /**
     * These boxed fields can hold null, so auto-unboxing them needs a null check first.
     */
    public final Boolean enabledFlag;
    public final Boolean cacheFlag;
    public final Boolean debugFlag;
    public final Integer maxCount;
    public final Integer timeoutMillis;

    public ConfigBundle(ConfigBuilder builder) {
        // Each cast throws ClassCastException if the builder holds a value of another type in that
        // slot.
        this.name = (String)builder.name;
        this.description = (String)builder.description;
        this.locale = (String)builder.locale;
        this.modelPath = (String)builder.modelPath;
        this.modelType = (ModelType)builder.modelType;
        this.version = (String)builder.version;
        this.enabledFlag = (Boolean)builder.enabledFlag;
        this.cacheFlag = (Boolean)builder.cacheFlag;
        this.debugFlag = (Boolean)builder.debugFlag;
        this.maxCount = (Integer)builder.maxCount;
        this.timeoutMillis = (Integer)builder.timeoutMillis;
    }
}
