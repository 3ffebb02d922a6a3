/*
 * Pairs a Class with a q2.c_2 value; both fields are final and set once.
 */
package app.storage;

import q2.c_2;

public final class ClassCodecPair {

    public final Class type;
    public final c_2 codec;

    public ClassCodecPair(Class type, c_2 codec) {
        this.type = type;
        this.codec = codec;
    }
}
