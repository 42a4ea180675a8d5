/* What names this build of the app: SystemServiceFactory's kind 16, from its package info and its manifest's meta-data. */
package unnamed;

public final class BuildMeta {
    private BuildMeta() {
    }

    public static BuildMetadata get() {
        return (BuildMetadata) new SystemServiceFactory((byte) 16).supply();
    }
}
