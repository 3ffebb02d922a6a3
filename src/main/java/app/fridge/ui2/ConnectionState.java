/*
 * Four states of a connection attempt; the step-one timeout checks for Success.
 */
package app.fridge.ui2;

public enum ConnectionState {
    Disconnected,
    InProgress,
    Success,
    Error
}
