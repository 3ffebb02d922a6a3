/*
 * Pairs a Class with a q2.k_2 value; both fields are final and set once.
 */
package app.storage;

import q2.k_2;

public final class TypeEncoderPair {

    public final Class type;
    public final k_2 encoder;

    public TypeEncoderPair(Class type, k_2 encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
