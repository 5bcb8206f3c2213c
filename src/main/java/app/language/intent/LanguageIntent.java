package app.language.intent;

public abstract class LanguageIntent {

    /** The language at position in the shown list was picked. */
    public static final class SelectLanguage extends LanguageIntent {
        public final int position;

        public SelectLanguage(int position) {
            this.position = position;
        }
    }
}
