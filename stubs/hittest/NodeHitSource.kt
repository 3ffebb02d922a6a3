// Stand-in for Compose's pointer-input and semantics hit-test sources under another name
// (hittest.NodeHitSource): kind 0 looks for pointer-input nodes, any other kind for semantics nodes.
package hittest

import app.ui.lambdas.HitSource

class NodeHitSource(@JvmField val kind: Int) : HitSource
