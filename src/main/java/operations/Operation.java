/*
 * Immutable value pairing a Kotlin no-argument function with a flag that says whether it may be
 * cancelled. Equality, hash and text form all use both fields.
 */
package operations;

import java.util.Objects;

public final class Operation {
    public final boolean cancellable;
    public final kotlin.jvm.functions.Function0 function;

    public Operation(kotlin.jvm.functions.Function0 function) {
        // The one-argument form is never cancellable.
        this.cancellable = false;
        this.function = function;
    }

    public Operation(boolean cancellable, kotlin.jvm.functions.Function0 function) {
        this.cancellable = cancellable;
        this.function = function;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Operation) {
            Operation other = (Operation) o;
            return cancellable == other.cancellable && Objects.equals(function, other.function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag adds 31 to the function's hash and a null function adds 0, so a cancellable
        // operation with a null function hashes to 31.
        return (cancellable ? 1 : 0) * 31 + (function != null ? function.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Operation(cancellable=" + cancellable + ", function=" + function + ")";
    }
}
