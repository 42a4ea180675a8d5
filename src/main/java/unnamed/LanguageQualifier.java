/*
 * A resource qualifier that holds one language string and has value equality.
 */
package unnamed;

public final class LanguageQualifier implements ResourceQualifier {

    public final String language;

    public LanguageQualifier(String language) {
        // Calling getClass on the argument throws NullPointerException for a null language.
        language.getClass();
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check requires the exact same class, not just instanceof. It compares only the
        // language, which matches hashCode.
        if (obj != null && LanguageQualifier.class == obj.getClass()) {
            var c = (LanguageQualifier) obj;
            return ObjectsEquality.areEqual(language, c.language);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.language.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.enclose("LanguageQualifier(language='", this.language, "')");
    }
}
