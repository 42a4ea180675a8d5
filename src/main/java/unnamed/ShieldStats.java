/* The shield's statistics as the web UI's replies read them; quote makes a JSON string literal of a text. */
package unnamed;

public final class ShieldStats {
    public static final ShieldStats shared = new ShieldStats();

    private ShieldStats() {
    }

    public static String quote(String text) {
        return JsonText.quote(text);
    }
}
