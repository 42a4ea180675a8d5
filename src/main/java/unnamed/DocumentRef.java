/* A document the user picked, by its content uri. */
package unnamed;

public final class DocumentRef {
    public final String uri;

    public DocumentRef(String uri) {
        this.uri = uri;
    }
}
