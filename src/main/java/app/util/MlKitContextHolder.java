package app.util;

import android.content.Context;

import app.encoding2.NativeLibraries;

import components.ComponentFactory;

/**
 * Holds the shared instance and the component factory that components are looked up from.
 */
public final class MlKitContextHolder {
    public static MlKitContextHolder instance;
    public static final Object lock = new Object();

    public ComponentFactory factory;

    public static MlKitContextHolder getInstance() {
        synchronized (lock) {
            NativeLibraries.checkState("MlKitContext has not been initialized", instance != null);
            MlKitContextHolder context = instance;
            NativeLibraries.checkNotNull(context);
            return context;
        }
    }

    /**
     * Returns the {@link Context} component from the {@link ComponentFactory}.
     *
     * @return The context
     */
    public final Context getContext() {
        return (Context) getComponent(Context.class);
    }

    /**
     * Looks up a component in the factory; this holder must still be the shared instance.
     * @param clazz the component class
     * @return the component
     */
    public final Object getComponent(Class clazz) {
        NativeLibraries.checkState("MlKitContext has been deleted", instance == this);
        NativeLibraries.checkNotNull(factory);
        return factory.get(clazz);
    }
}
