// Compose's Composer.Empty (the "nothing remembered yet" marker) under the name ParcelHelper uses.
package runtime;

public final class EmptyHolder {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyHolder() {
    }
}
