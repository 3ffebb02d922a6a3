// Stand-in for a shrunk listener type (com.google.firebase.crashlytics.b_2) that a pooling container holds.
package com.google.firebase.crashlytics;

public interface b_2 {
}
