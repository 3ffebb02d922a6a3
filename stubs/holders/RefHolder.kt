// Stand-in for a library's mutable reference cell (kind and value), as AppContextCallback kind 7 hands one to the open helper.
package holders

class RefHolder(val kind: Int, var value: Any?)
