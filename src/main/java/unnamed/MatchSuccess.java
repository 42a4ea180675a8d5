/*
 * Result of a successful match that holds its MatchSource and compares by value on it.
 */
package unnamed;

public final class MatchSuccess {
    public final MatchSource matches;

    public MatchSuccess(MatchSource matchSource) {
        this.matches = matchSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchSuccess) {
                MatchSuccess matchSuccess = (MatchSuccess) obj;
                // Equality goes to MatchSource.equals, so a null matches field throws
                // NullPointerException here and in hashCode.
                if (this.matches.equals(matchSuccess.matches)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.matches.hashCode();
    }

    @Override
    public final String toString() {
        // Text form is Success(matches=...), using the source's own toString.
        return "Success(matches=" + this.matches + ")";
    }
}
