/*
 * Runs an action on a captured list, with the action chosen by tag. Tags 0, 1, 3 and 4 place each
 * item in a PlacementContext through buildContent, and tag 2 calls each item as an Extractor with
 * the argument. Tag 5 reads an item by index. Tag 6 and the other tags report whether a Uri or a
 * BarcodeData is absent from the list.
 */
package ui.functions

import android.net.Uri
import com.obmero.fridgetagreader.data.BarcodeData
import geometry.PackedOffset
import lambdas.Extractor
import layout.PlaceableItem
import layout.PlacementContext

class ListActionLambda(
    private val items: List<Any?>?,
    private val tag: Int,
) : Extractor {

    /**
     * Items are placed in list order at offset 0,0, except under tag 1. Only tag 1 accepts a null
     * list, and the other branches throw through !!.
     */
    fun buildContent(scope: PlacementContext) {
        when (tag) {
            0 -> {
                val size = items!!.size
                for (i in 0 until size) {
                    PlacementContext.place(scope, items[i] as PlaceableItem, 0, 0)
                }
            }
            1 -> {
                if (items != null) {
                    val size = items.size
                    for (i in 0 until size) {
                        val pair = items[i] as Pair<*, *>
                        // Each pair's second value must be a PackedOffset, and its packed Long is
                        // used as the item's position.
                        PlacementContext.placeAtOffset(scope, pair.first as PlaceableItem, (pair.second as PackedOffset).packedValue)
                    }
                }
            }
            3 -> {
                val size = items!!.size
                for (i in 0 until size) {
                    // Tag 3 uses placeRelative where tags 0 and 4 use place.
                    PlacementContext.placeRelative(scope, items[i] as PlaceableItem, 0, 0)
                }
            }
            else -> {
                val size = items!!.size
                for (i in 0 until size) {
                    PlacementContext.place(scope, items[i] as PlaceableItem, 0, 0)
                }
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (tag) {
            0, 1, 3, 4 -> {
                buildContent(o as PlacementContext)
                return Unit
            }
            2 -> {
                val size = items!!.size
                for (i in 0 until size) {
                    (items[i] as Extractor).invoke(o)
                }
                return Unit
            }
            5 -> {
                // An index outside the list throws IndexOutOfBoundsException.
                items!![(o as Number).toInt()]
                return null
            }
            // Returns true only when no list element equals the given Uri.
            6 -> return !items!!.contains(o as Uri)
            else -> return !items!!.contains(o as BarcodeData)
        }
    }
}
