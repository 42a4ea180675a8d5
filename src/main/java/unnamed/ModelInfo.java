/* A model of the catalog: its id, name, description, file name, size in bytes and licence. */
package unnamed;

public final class ModelInfo {
    public final String id;
    public final String name;
    public final String desc;
    public final String fileName;
    public final long size;
    public final String license;

    public ModelInfo(String id, String name, String desc, String fileName, long size, String license) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.fileName = fileName;
        this.size = size;
        this.license = license;
    }
}
