/*
 * Passes 4 and 5 to its base, applies SensorChannels.channel4 to the database, then runs the given
 * callback.
 */
package com.obmero.fridgetagreader.data;

import app.ContextHolder;

// runs the 4 to 5 migration, then the given callback
public final class PostMigrationCallback extends P1.a_2 {
    public final P1.a_2 delegate;
    public final Runnable onMigrated;


    public PostMigrationCallback(ContextHolder onMigrated) {
        super(4, 5);
        delegate = SensorChannels.channel4;
        this.onMigrated = onMigrated;
    }

    @Override
    public final void a(T1.b_2 database) {
        // The delegate runs first, so onMigrated runs only after the delegate's changes are made.
        delegate.a(database);
        onMigrated.run();
    }
}
