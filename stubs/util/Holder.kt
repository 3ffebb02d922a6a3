// Stand-in for an Optional-like holder under another name (util.Holder): a value or null.
package util

class Holder(@JvmField val value: Any?)
