/*
 * Stand-in for kotlinx.serialization.json's JsonObjectBuilder (buildJsonObject's receiver): put
 * adds an element under a key, and content holds them in the order they were put, for a JsonObject.
 * The kind byte is the builder lambda's kind in the first commit and changes nothing here.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;

public final class JsonMapBuilder {
    public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
    public final byte kind;

    public JsonMapBuilder(byte kind) {
        this.kind = kind;
    }

    /** Puts the element under the key and gives the element it replaced, if any. */
    public JsonElement put(JsonElement element, String key) {
        return content.put(key, element);
    }
}
