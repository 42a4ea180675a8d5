/*
 * The node tree that selectors are matched on: accessibility nodes, read through their parent
 * and children. It gives the combinators their related nodes (the next or previous sibling a
 * segment accepts, the accepted descendants), the candidates of a query, the system's fast
 * lookups and the property values that conditions compare.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResultExt {

    /** The context a block is dispatched with when it names none. */
    public static final kotlin.coroutines.CoroutineContext DEFAULT = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    /** Compose's snapshot lock. */
    public static final Object lock = new Object();

    public ResultExt() {
    }

    /** kotlinx.coroutines' recoverResult: a coroutine's outcome as the result its caller is resumed with. */
    public static Object toResult(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return CoroutineUtil.failure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }

    public Object parent(Object node) {
        return ((AccessibilityNodeInfo) node).getParent();
    }

    public int childCount(Object node) {
        return ((AccessibilityNodeInfo) node).getChildCount();
    }

    public Object child(Object node, int index) {
        return ((AccessibilityNodeInfo) node).getChild(index);
    }

    /** The node's position among its parent's children, or -1 without a parent. */
    public int indexOf(Object node) {
        Object parent = parent(node);
        if (parent == null) {
            return -1;
        }
        int count = childCount(parent);
        for (int i = 0; i < count; i++) {
            if (node.equals(child(parent, i))) {
                return i;
            }
        }
        return -1;
    }

    /** The "+" relation: the first sibling after the node that the matcher accepts. */
    public SelectResult queryNext(Object node, Matcher matcher) {
        Object parent = parent(node);
        int index = indexOf(node);
        if (parent != null && index >= 0) {
            int count = childCount(parent);
            for (int i = index + 1; i < count; i++) {
                Object sibling = child(parent, i);
                if (sibling != null && matcher.matches(sibling, this)) {
                    return new SelectResult(Collections.singletonList(sibling));
                }
            }
        }
        return new SelectResult(Collections.emptyList());
    }

    /** The "-" relation: the nearest sibling before the node that the matcher accepts. */
    public SelectResult queryPrevious(Object node, Matcher matcher) {
        Object parent = parent(node);
        int index = indexOf(node);
        if (parent != null) {
            for (int i = index - 1; i >= 0; i--) {
                Object sibling = child(parent, i);
                if (sibling != null && matcher.matches(sibling, this)) {
                    return new SelectResult(Collections.singletonList(sibling));
                }
            }
        }
        return new SelectResult(Collections.emptyList());
    }

    /**
     * Every node below the given one, depth first in child order, through a DescendantCollector,
     * which stops the walk after 4096 nodes.
     */
    public kotlin.sequences.Sequence<Object> descendantSequence(Object node) {
        MultiSourceIterable walk = new MultiSourceIterable(new DescendantWalk(this, node), (byte) 4);
        return new MultiSourceIterable(new DescendantCollector(walk, null), (byte) 4);
    }

    /** The "<<" relation: the descendants the segment accepts, walked lazily. */
    public EvalResult descendants(Object node, EvalContext evalContext) {
        kotlin.sequences.Sequence<Object> accepted =
            kotlin.sequences.SequencesKt.filter(descendantSequence(node), candidate -> evalContext.matches(candidate, this));
        return new EvalResult(kotlin.sequences.SequencesKt.asIterable(accepted));
    }

    /** All candidates of a query from the node: the node itself, then its descendants. */
    public kotlin.sequences.Sequence<Object> candidates(Object node) {
        return kotlin.sequences.SequencesKt.plus(kotlin.sequences.SequencesKt.sequenceOf(node), descendantSequence(node));
    }

    /** The nodes below (or at) the node that the system finds for a fast query. */
    public List<Object> find(Object node, FastQuery query) {
        AccessibilityNodeInfo info = (AccessibilityNodeInfo) node;
        List<AccessibilityNodeInfo> found = "id".equals(query.property)
            ? info.findAccessibilityNodeInfosByViewId(query.value)
            : info.findAccessibilityNodeInfosByText(query.value);
        return found == null ? Collections.emptyList() : new ArrayList<>(found);
    }

    /**
     * The value a condition compares: name (class name), id (view id), text and desc as strings
     * or null, childCount and index as ints (index is null without a parent), clickable as a
     * boolean.
     */
    public Object attribute(Object node, String property) {
        AccessibilityNodeInfo info = (AccessibilityNodeInfo) node;
        switch (property) {
            case "name":
                return stringOf(info.getClassName());
            case "id":
                return info.getViewIdResourceName();
            case "text":
                return stringOf(info.getText());
            case "desc":
                return stringOf(info.getContentDescription());
            case "childCount":
                return info.getChildCount();
            case "index": {
                int index = indexOf(node);
                return index < 0 ? null : index;
            }
            case "clickable":
                return info.isClickable();
            default:
                throw new IllegalArgumentException("Unknown property " + property);
        }
    }

    /** Kotlin's null-safe ==. */
    public static boolean areEqual(Object a, Object b) {
        return ObjectUtil.areEqual(a, b);
    }

    private static String stringOf(CharSequence chars) {
        return chars == null ? null : chars.toString();
    }

    /** Counts into counts how often each string value occurs in a JSON tree (a match trace's export). */
    public static void putAll(java.util.Map counts, kotlinx.serialization.json.JsonElement element) {
        if (element instanceof kotlinx.serialization.json.JsonObject) {
            for (Object child : ((kotlinx.serialization.json.JsonObject) element).values()) {
                putAll(counts, (kotlinx.serialization.json.JsonElement) child);
            }
        } else if (element instanceof kotlinx.serialization.json.JsonArray) {
            for (Object child : (kotlinx.serialization.json.JsonArray) element) {
                putAll(counts, (kotlinx.serialization.json.JsonElement) child);
            }
        } else if (element instanceof kotlinx.serialization.json.JsonPrimitive && ((kotlinx.serialization.json.JsonPrimitive) element).isString()) {
            String text = ((kotlinx.serialization.json.JsonPrimitive) element).getContent();
            Object count = counts.get(text);
            counts.put(text, count == null ? 1 : ((Integer) count) + 1);
        }
    }

    /** The first target of the matcher's selector from node by full traversal (no fast query), or null. */
    public Object fallback(Object node, NodeMatcher matcher, NodeKind kind, NodeFilter filter) {
        return kotlin.sequences.SequencesKt.firstOrNull(matcher.selector.query(node, this, new QueryConfig(false), filter.logger));
    }

    /** A composable screen the first commit restarts but does not hold; composing is Compose's renderer's, which is not rebuilt. */
    public static void process(Scope2 scope, Config config, FlowSpec flow, EventHandler handler, Logger2 logger, Options options, Sample composer, int changed) {
    }

    /** Whether the group is on (GroupChecks.isGroupEnabled, under the name DispatchLambda calls it by). */
    public static boolean isEnabled(RuleGroup group, GroupOverride override, SubsCategory category, BackupCategoryConfig categoryConfig) {
        return GroupChecks.isGroupEnabled(group, override, category, categoryConfig);
    }
}
