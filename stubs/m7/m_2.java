// Stand-in for Kotlin's Unit under its shrunk name (m7.m_2): one instance, a.
package m7;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
