/* Stand-in for a Compose root with an entry map made on first use. */
package unnamed;

public final class Root {
    public EntryMap entries;
}
