/* Stand-in for a value slice of ktor CIO's header buffer: its text. */
package unnamed;

public final class w50 implements CharSequence {
    private final String text;

    public w50(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
