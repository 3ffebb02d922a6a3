/*
 * Six screen states of the download flow; step one moves to Downloading.
 */
package app.fridge.ui2;

public enum DownloadState {
    Landing,
    TryingToConnect,
    Connecting,
    Downloading,
    Success,
    Error
}
