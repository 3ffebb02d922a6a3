// Stand-in for a shrunk Compose saver-scope type (o0.N_2) that app/render/PairMapper's kind 0 only casts to.
package o0;

public interface N_2 {
}
