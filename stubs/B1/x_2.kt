// Stand-in for a shrunk Navigation type (B1.x_2): the fragment's view-model entry whose clearing ends
// transitions.
package B1

class x_2
