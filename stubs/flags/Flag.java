// Stand-in for a shrunk library's flag type (flags.Flag) that ApplianceStrings' applyFlag names.
package flags;

public interface Flag {
}
