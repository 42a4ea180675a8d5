/*
 * Describes one downloadable font file with its identity, size, checksum and license, and derives
 * an ordered list of download URLs for it. Equality and hashing cover all seven fields, so two
 * entries match only when every field, the checksum included, is equal.
 */
package unnamed;

import java.util.List;

public final class FontEntry {
    public final String id;
    public final String name;
    public final String desc;
    public final String file;
    public final int size;
    public final String sha256;
    public final String license;

    public FontEntry(String id, String name, String desc, String file, long size, String sha256, String license) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.file = file;
        // The size arrives as a long but is stored as an int, and comparison, hashing and the text
        // form all use that stored int.
        this.size = (int) size;
        this.sha256 = sha256;
        this.license = license;
    }

    // Files up to 10 MiB try the gitee mirror first; larger ones go through GitHub proxies.
    public final List mirrorUrls() {
        long size = this.size;
        String file = this.file;
        // The limit 10485760 equals 10 × 1024 × 1024, so a file of exactly that size still gets
        // the short two-URL list.
        if (size <= 10485760L) {
            return ListFactory.listOf(new String[]{"https://gitee.com/example-user/example-repo/raw/extras/fonts/".concat(file), rawGithubUrl()});
        }
        // For large files the two proxy-prefixed forms of the raw URL come first, then the raw URL
        // itself, with the mirror last as the fourth choice.
        return ListFactory.listOf(new String[]{"https://gh-proxy.com/".concat(rawGithubUrl()), "https://ghfast.top/".concat(rawGithubUrl()), rawGithubUrl(), "https://gitee.com/example-user/example-repo/raw/extras/fonts/".concat(file)});
    }

    public final String rawGithubUrl() {
        return "https://raw.githubusercontent.com/example-user/example-repo/extras/fonts/".concat(this.file);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FontEntry) {
            FontEntry other = (FontEntry) o;
            if (this.id.equals(other.id) && this.name.equals(other.name) && this.desc.equals(other.desc) && this.file.equals(other.file) && ((long) this.size) == other.size && this.sha256.equals(other.sha256) && this.license.equals(other.license)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order that equals compares them, with 31 passed to each
        // combining call and the license hash added last.
        int hash = this.id.hashCode() * 31;
        hash = Language.hash(hash, 31, this.name);
        hash = Language.hash(hash, 31, this.desc);
        hash = Language.hash(hash, 31, this.file);
        hash = IntHashes.combine(hash, 31, this.size);
        hash = Language.hash(hash, 31, this.sha256);
        return hash + this.license.hashCode();
    }

    @Override
    public final String toString() {
        long size = this.size;
        // The text starts with Entry( rather than the class name.
        StringBuilder builder = Language.startBuilder("Entry(id=", this.id, ", name=", this.name, ", desc=");
        Language.appendFields(builder, this.desc, ", file=", this.file, ", size=");
        return Language.finish(builder.append(size).append(", sha256=").append(this.sha256), ", license=", this.license, ")");
    }
}
