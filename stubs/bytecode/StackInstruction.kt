// Stand-in for a bytecode writer's instruction (its name as text), AppContextCallback's last kind.
package bytecode

class StackInstruction(val name: String) {
    override fun toString() = name
}
