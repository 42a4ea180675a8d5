/*
 * One segment of a selector, such as TextView[text="Skip"][childCount<2]: a class name (null for
 * any class, written * or left out) and conditions that all have to hold. A name without a dot
 * also matches a class name ending in "." plus that name.
 */
package unnamed;

import java.util.List;

public final class SelectorSegment implements EvalContext {
    public final String name;
    public final List<Condition> conditions;

    public SelectorSegment(String name, List<Condition> conditions) {
        this.name = name;
        this.conditions = conditions;
    }

    @Override
    public boolean matches(Object node, ResultExt resultExt) {
        if (name != null) {
            Object className = resultExt.attribute(node, "name");
            if (!(className instanceof String)) {
                return false;
            }
            String full = (String) className;
            if (!full.equals(name) && (name.indexOf('.') >= 0 || !full.endsWith("." + name))) {
                return false;
            }
        }
        for (Condition condition : conditions) {
            if (!condition.operator.evaluate(resultExt.attribute(node, condition.property), condition.value)) {
                return false;
            }
        }
        return true;
    }

    /** A condition [property operator literal]. */
    public static final class Condition {
        public final String property;
        public final Operator operator;
        public final Object value;

        public Condition(String property, Operator operator, Object value) {
            this.property = property;
            this.operator = operator;
            this.value = value;
        }
    }
}
