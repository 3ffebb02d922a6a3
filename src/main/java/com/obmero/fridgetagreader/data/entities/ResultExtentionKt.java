/*
 * An empty holder class with no members and no behavior.
 */
package com.obmero.fridgetagreader.data.entities;

public final class ResultExtentionKt {
}
