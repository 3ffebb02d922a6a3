/*
 * Holds an input Class, an output Class and the q2.j_2 value stored with them; all three fields
 * are final.
 */
package app.storage;

import q2.j_2;

public final class TypeEncoderEntry {

    public final Class inputType;
    public final Class outputType;
    public final j_2 encoder;

    public TypeEncoderEntry(Class inputType, Class outputType, j_2 encoder) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.encoder = encoder;
    }
}
