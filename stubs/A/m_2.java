// Stand-in for Compose's BringIntoViewResponderNode under its shrunk name (A.m_2): the responder it asks.
package A;

public final class m_2 {
    public final Object responder;

    public m_2(Object responder) {
        this.responder = responder;
    }
}
