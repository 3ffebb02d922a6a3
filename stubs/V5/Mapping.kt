// Stand-in for a shrunk key mapping (V5.Mapping): the function that maps a record's key.
package V5

class Mapping(@JvmField val transform: (Any?) -> Any?)
