/*
 * Runs node queries for the match host: the first node under the given node that the query's
 * selector finds (null for none), traced with the given logger.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Iterator;

public final class NodeQueryHandler {
    public final AccessibilityNodeInfo handle(NodeQuery query, AccessibilityNodeInfo node, TraceLogger tracer) {
        Iterator<Object> found = query.selector.query(node, new ResultExt(), new QueryConfig(query.fastQuery), null).iterator();
        AccessibilityNodeInfo result = found.hasNext() ? (AccessibilityNodeInfo) found.next() : null;
        TraceLogger.log(tracer, "node_query", result != null ? "found" : "none", 0L, query.selector.source, null, null, 56);
        return result;
    }
}
