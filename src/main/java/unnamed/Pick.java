/*
 * Immutable record of a picked text, whether it came from a description, whether it is clickable,
 * and its width and height. All five fields take part in equals, hashCode and toString.
 */
package unnamed;

public final class Pick {
    public final String text;
    public final boolean fromDesc;
    public final boolean clickable;
    public final int width;
    public final int height;

    public Pick(int width, int height, String text, boolean fromDesc, boolean clickable) {
        // text must be non-null, because equals and hashCode call methods on it directly.
        this.text = text;
        this.fromDesc = fromDesc;
        this.clickable = clickable;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pick)) {
            return false;
        }
        Pick pick = (Pick) obj;
        // Both texts are compared by content, while the flags and sizes are compared by value.
        return this.text.equals(pick.text) && this.fromDesc == pick.fromDesc && this.clickable == pick.clickable && this.width == pick.width && this.height == pick.height;
    }

    @Override
    public final int hashCode() {
        // Folds the text hash, then fromDesc, clickable and width, through helpers that use
        // multiplier 31, and adds the hash of height last.
        return Integer.hashCode(this.height) + Language.combine(this.width, MessageFormatter.mix(MessageFormatter.mix(this.text.hashCode() * 31, 31, this.fromDesc), 31, this.clickable), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pick(text=");
        sb.append(this.text);
        sb.append(", fromDesc=");
        sb.append(this.fromDesc);
        sb.append(", clickable=");
        sb.append(this.clickable);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        // The tail helper appends height and the closing parenthesis and returns the finished
        // string.
        return Language.appendTail(sb, this.height, ")");
    }
}
