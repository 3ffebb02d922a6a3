// Stand-in for Compose's Composer interface as the slot parameter type that app/encoding2/NativeLibraries
// takes (app.compose.ComposableSlot); app.compose.Composer is the one kind there is.
package app.compose;

public interface ComposableSlot {
}
