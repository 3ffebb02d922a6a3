// Stand-in for a shrunk library's flag set (flags.FlagSink) that ApplianceStrings' applyFlag writes to.
package flags;

public interface FlagSink {
    void put(Flag flag, int value);
}
