// Stand-in for Compose's BackwardsCompatNode under another name (app.ui.lambdas.ElementNode): the modifier
// element it adapts.
package app.ui.lambdas

class ElementNode(@JvmField var element: Any?)
