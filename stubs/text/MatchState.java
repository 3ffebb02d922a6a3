// Stand-in for the state a text-matching callback sets its flags in, under another name.
package text;

public class MatchState {
    public int flags;
}
