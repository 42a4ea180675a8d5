/* A category of a subscription: groups whose name begins with its name belong to it; enable is its default. */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class SubsCategory {
    public final Integer key;
    public final String name;
    public final Boolean enable;

    public SubsCategory(Integer key, String name, Boolean enable) {
        this.key = key;
        this.name = name;
        this.enable = enable;
    }

    /** The category a subscription's JSON gives, or null when the element has no key and name. */
    public static SubsCategory fromJson(Object element) {
        if (!(element instanceof JsonObject)) {
            return null;
        }
        JsonObject o = (JsonObject) element;
        if (!(o.get("key") instanceof JsonPrimitive) || !(o.get("name") instanceof JsonPrimitive)) {
            return null;
        }
        Integer key = JsonElementKt.getIntOrNull((JsonPrimitive) o.get("key"));
        String name = JsonElementKt.getContentOrNull((JsonPrimitive) o.get("name"));
        Boolean enable = o.get("enable") instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) o.get("enable")) : null;
        return key == null || name == null ? null : new SubsCategory(key, name, enable);
    }
}
