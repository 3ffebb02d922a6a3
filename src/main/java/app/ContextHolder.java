package app;

import android.content.Context;

import app.logging.AppLogger;

/**
 * Work that needs the application context; kind 3 runs after the 4 to 5 migration has copied each
 * device's photos to its records without photos, and records that it did.
 */
public final class ContextHolder implements Runnable {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            AppLogger.info("Migration", "Photos copied to the records of the same device in "
                    + context.getDatabasePath("eltavio_database"));
        }
    }
}
