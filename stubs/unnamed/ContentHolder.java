/* Stand-in for the Compose holder of the content an effect installs. */
package unnamed;

public final class ContentHolder {
    public ContentEntry content;
}
