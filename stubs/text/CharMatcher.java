// Stand-in for a text-matching callback of a library under another name.
package text;

public interface CharMatcher {
    boolean onCharsMatched(CharSequence input, int start, int end, MatchState state);
}
