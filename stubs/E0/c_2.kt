// Stand-in for Compose's AndroidParagraphIntrinsics under its shrunk name (E0.c_2): its font family resolver e
// and the head j of the typefaces it resolved (to tell when one changes).
package E0

class c_2(@JvmField val e: Any, @JvmField var j: t8.c_2? = null)
