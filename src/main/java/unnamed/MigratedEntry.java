/* One file a data migration copied: its path, the path it got in the target and its SHA-256. */
package unnamed;

public final class MigratedEntry {
    public final String sourcePath;
    public final String targetPath;
    public final String sha256;

    public MigratedEntry(String sourcePath, String targetPath, String sha256) {
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.sha256 = sha256;
    }

    @Override
    public final String toString() {
        return "MigratedEntry(sourcePath=" + sourcePath + ", targetPath=" + targetPath + ", sha256=" + sha256 + ")";
    }
}
