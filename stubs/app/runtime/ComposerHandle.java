// Stand-in for Compose's Composer interface as the parameter type of app/encoding2/ApiUtils' remember helpers
// (app.runtime.ComposerHandle); app.runtime.ComposerState is the one kind there is.
package app.runtime;

public interface ComposerHandle {
}
