// Stand-in for Compose's MutableVector of modifier elements (collection.ElementVector): add hands on to the
// real MutableVector.
package collection

import androidx.compose.runtime.collection.mutableVectorOf
import modifier.ModifierElement

class ElementVector {
    @JvmField
    val vector = mutableVectorOf<ModifierElement>()

    fun add(element: ModifierElement): Boolean = vector.add(element)
}
