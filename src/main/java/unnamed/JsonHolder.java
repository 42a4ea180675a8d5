/* The app's Json for sizing and writing its records. */
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonHolder {
    private JsonHolder() {
    }

    public static Json json() {
        return Json.Default;
    }
}
