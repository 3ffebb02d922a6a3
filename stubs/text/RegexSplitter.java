// Stand-in for Kotlin's Regex.split under another name (text.RegexSplitter): hands on to it.
package text;

import java.util.List;

import kotlin.text.Regex;

public final class RegexSplitter {
    private final Regex regex;

    public RegexSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List split(int limit, CharSequence input) {
        return regex.split(input, limit);
    }
}
