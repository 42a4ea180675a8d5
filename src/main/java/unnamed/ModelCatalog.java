/* The models the app offers for download (none are listed in this build) and which files of the model directory are models: not partial downloads (.part) or hidden files. */
package unnamed;

public final class ModelCatalog {
    public static final java.util.List<ModelInfo> models = java.util.Collections.emptyList();

    private ModelCatalog() {
    }

    public static boolean isModelFile(String name) {
        return !name.startsWith(".") && !name.endsWith(".part");
    }
}
