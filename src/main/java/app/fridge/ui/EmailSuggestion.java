/*
 * Holds a suggested email address together with a flag. EmailSuggestionsAdapter sets the flag to
 * true for addresses given to its constructor and to false for ones added later.
 */
package app.fridge.ui;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSuggestion {

    @NonNull
    public final String text;

    public final boolean wasOriginal;

    public EmailSuggestion(@NonNull String text, boolean wasOriginal) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");

        this.text = text;
        this.wasOriginal = wasOriginal;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailSuggestion)) {
            return false;
        }

        EmailSuggestion item = (EmailSuggestion) other;
        String text = item.text;

        if (!Intrinsics.areEqual(this.text, text)) {
            return false;
        }
        return this.wasOriginal == item.wasOriginal;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the hash
        // combines text and flag in the same way that equals compares them.
        return (this.text.hashCode() * 31) + (this.wasOriginal ? 1231 : 1237);
    }

    @NonNull
    @Override // java.lang.Object
    public String toString() {
        return "Suggestion(text=" + this.text + ", wasOriginal=" + this.wasOriginal + ")";
    }
}
