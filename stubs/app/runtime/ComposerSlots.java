// Stand-in for Compose's Composer.Empty under the name app/encoding2/ApiUtils compares remembered values with
// (app.runtime.ComposerSlots.EMPTY): the marker ComposerState hands out for an empty slot.
package app.runtime;

import app.common.GradientFactory;

public final class ComposerSlots {
    public static final GradientFactory EMPTY = new GradientFactory();

    private ComposerSlots() {
    }
}
