// Stand-in for kotlinx.collections.immutable's PersistentSet under the name ServiceAdapter uses (persistent.FrozenSet).
package persistent;

public interface FrozenSet {
}
