/*
 * Declares one lookup that takes a class and an ObjectEncoderAlias and returns another
 * ComponentFactory.
 */
package app.di2;

import app.encoding.ObjectEncoderAlias;

public interface ComponentFactory {
    ComponentFactory resolve(Class<?> cls, ObjectEncoderAlias objectEncoderAlias);
}
