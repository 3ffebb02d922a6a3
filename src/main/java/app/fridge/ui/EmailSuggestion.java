package app.fridge.ui;

import androidx.annotation.NonNull;

public final class EmailSuggestion {

    @NonNull
    public final String text;

    public final boolean wasOriginal;

    public EmailSuggestion(@NonNull String text, boolean wasOriginal) {
        super();
        K6.a_2.k(text, "text");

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

        if (!K6.a_2.b(this.text, text)) {
            return false;
        }
        return this.wasOriginal == item.wasOriginal;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.text.hashCode() * 31) + (this.wasOriginal ? 1231 : 1237);
    }

    @NonNull
    @Override // java.lang.Object
    public String toString() {
        return "Suggestion(text=" + this.text + ", wasOriginal=" + this.wasOriginal + ")";
    }
}
