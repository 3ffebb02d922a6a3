/*
 * Wraps one Supplier passed in at construction and exposes it unchanged.
 */
package app.util;

import callbacks.Supplier;

public final class ConfigHolder {
    public final Supplier config;

    public ConfigHolder(Supplier config) {
        this.config = config;
    }
}
