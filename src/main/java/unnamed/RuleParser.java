/*
 * Parses one rule of a rule group: a JSON object read field by field, or a selector string or
 * array as shorthand for its matches. parse hands on to ActionDispatcher's kind 17, which reads the
 * fields through the helpers here. A selector list may be written as one string or an array; JSON
 * null or a value of the wrong kind fails with IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RuleParser {
    /** Parses one rule: ActionDispatcher's kind 17 (bound to this parser) reads it through the helpers below. */
    public RuleMatch parse(JsonElement element) {
        return (RuleMatch) new ActionDispatcher(1, this, RuleParser.class, "parse",
                "parse(Lkotlinx/serialization/json/JsonElement;)Lunnamed/RuleMatch;", 0, (byte) 17).invoke(element);
    }

    public void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    private JsonElement value(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element instanceof JsonNull ? null : element;
    }

    private JsonPrimitive primitive(JsonObject object, String key) {
        JsonElement element = value(object, key);
        if (element != null && !(element instanceof JsonPrimitive)) {
            fail(key + " must be a value");
        }
        return (JsonPrimitive) element;
    }

    public static String readString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element instanceof JsonPrimitive && !(element instanceof JsonNull) ? ((JsonPrimitive) element).getContent() : null;
    }

    public Integer readInt(JsonObject object, String key) {
        JsonPrimitive primitive = primitive(object, key);
        if (primitive == null) {
            return null;
        }
        Integer value = JsonElementKt.getIntOrNull(primitive);
        if (value == null) {
            fail(key + " must be an integer");
        }
        return value;
    }

    public Long readLong(JsonObject object, String key) {
        JsonPrimitive primitive = primitive(object, key);
        if (primitive == null) {
            return null;
        }
        Long value = JsonElementKt.getLongOrNull(primitive);
        if (value == null) {
            fail(key + " must be an integer");
        }
        return value;
    }

    public Boolean readBoolean(JsonObject object, String key) {
        JsonPrimitive primitive = primitive(object, key);
        if (primitive == null) {
            return null;
        }
        Boolean value = JsonElementKt.getBooleanOrNull(primitive);
        if (value == null) {
            fail(key + " must be true or false");
        }
        return value;
    }

    /** The strings of a list written as one value or an array of values. */
    public List readMatchList(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element instanceof JsonArray) {
            for (JsonElement item : (JsonArray) element) {
                if (!(item instanceof JsonPrimitive) || item instanceof JsonNull) {
                    fail("list items must be values");
                }
                list.add(((JsonPrimitive) item).getContent());
            }
        } else if (element instanceof JsonPrimitive) {
            list.add(((JsonPrimitive) element).getContent());
        } else {
            fail("a list must be a value or an array");
        }
        return list;
    }

    public List readList(JsonObject object, String key) {
        JsonElement element = value(object, key);
        return element == null ? null : readMatchList(element);
    }

    public List readStringList(JsonObject object, String key) {
        return readList(object, key);
    }

    private List<Integer> readInts(JsonObject object, String key) {
        List strings = readList(object, key);
        if (strings == null) {
            return null;
        }
        List<Integer> ints = new ArrayList<>();
        for (Object s : strings) {
            ints.add(Integer.valueOf((String) s));
        }
        return ints;
    }

    private JsonObject object(JsonObject object, String key) {
        JsonElement element = value(object, key);
        if (element != null && !(element instanceof JsonObject)) {
            fail(key + " must be an object");
        }
        return (JsonObject) element;
    }

    /** versionCode: the app versions the rule applies to, by range and by list. */
    public IntegerMatcher readIntegerMatcher(JsonObject object) {
        JsonObject filter = object(object, "versionCode");
        return filter == null ? null : new IntegerMatcher(readInt(filter, "minimum"), readInt(filter, "maximum"),
                readInts(filter, "include"), readInts(filter, "exclude"));
    }

    /** versionName: the app version names the rule applies to or not. */
    public ClickMatcher readClickMatcher(JsonObject object) {
        JsonObject filter = object(object, "versionName");
        return filter == null ? null : new ClickMatcher(readList(filter, "include"), readList(filter, "exclude"));
    }

    private GesturePoint point(JsonObject object, String key) {
        JsonObject point = object(object, key);
        if (point == null) {
            return null;
        }
        JsonPrimitive x = primitive(point, "x");
        JsonPrimitive y = primitive(point, "y");
        Float fx = x == null ? null : JsonElementKt.getFloatOrNull(x);
        Float fy = y == null ? null : JsonElementKt.getFloatOrNull(y);
        if (fx == null || fy == null) {
            fail(key + " needs numbers x and y");
        }
        return new GesturePoint(fx, fy);
    }

    /** position: where in the target's bounds a tap goes. */
    public GesturePoint readGesturePoint(JsonObject object) {
        return point(object, "position");
    }

    /** swipeArg: a swipe from start to end in the target's bounds, taking duration milliseconds. */
    public SwipeParams readSwipeParams(JsonObject object) {
        JsonObject swipe = object(object, "swipeArg");
        if (swipe == null) {
            return null;
        }
        GesturePoint start = point(swipe, "start");
        GesturePoint end = point(swipe, "end");
        if (start == null || end == null) {
            fail("swipeArg needs start and end");
        }
        Long duration = readLong(swipe, "duration");
        return new SwipeParams(start, end, duration == null ? 300L : duration);
    }
}
