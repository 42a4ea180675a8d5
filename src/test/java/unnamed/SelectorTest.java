package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Selectors parsed and matched on accessibility nodes through Selector.query and CandidateScanner. */
@RunWith(RobolectricTestRunner.class)
public class SelectorTest {
    private final ResultExt tree = new ResultExt();
    private AccessibilityNodeInfo root;
    private AccessibilityNodeInfo logo;
    private AccessibilityNodeInfo skip;
    private AccessibilityNodeInfo panel;
    private AccessibilityNodeInfo ad;

    private static AccessibilityNodeInfo node(String className, String text, AccessibilityNodeInfo... children) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName(className);
        node.setText(text);
        for (AccessibilityNodeInfo child : children) {
            shadowOf(node).addChild(child);
        }
        return node;
    }

    @Before
    public void buildTree() {
        // FrameLayout { ImageView, TextView "Skip 5" (clickable), LinearLayout { TextView "Ad" } }
        logo = node("android.widget.ImageView", null);
        skip = node("android.widget.TextView", "Skip 5");
        skip.setClickable(true);
        ad = node("android.widget.TextView", "Ad");
        panel = node("android.widget.LinearLayout", null, ad);
        root = node("android.widget.FrameLayout", null, logo, skip, panel);
    }

    private List<Object> query(String selector) {
        List<Object> found = new ArrayList<>();
        for (Object node : kotlin.sequences.SequencesKt.asIterable(Selector.parse(selector).query(root, tree, new QueryConfig(false), null))) {
            found.add(node);
        }
        return found;
    }

    @Test
    public void queryFindsTheSkipButton() {
        assertEquals(Collections.singletonList(skip), query("TextView[text~=\"Skip \\\\d+\"][clickable=true] - ImageView"));
    }

    @Test
    public void combinatorsWalkTheirRelation() {
        assertEquals(Collections.singletonList(logo), query("ImageView + TextView"));
        // "+" takes the first following sibling the segment accepts; Ad is a grandchild, not a sibling.
        assertEquals(Collections.emptyList(), query("ImageView + TextView[text=\"Ad\"]"));
        assertEquals(Collections.singletonList(root), query("FrameLayout << [text=\"Ad\"]"));
        assertEquals(Collections.singletonList(panel), query("LinearLayout - ImageView"));
        assertEquals(Collections.emptyList(), query("TextView[text=\"Skip 5\"] - LinearLayout"));
    }

    @Test
    public void operatorsCompareNodeValues() {
        assertEquals(List.of(logo, skip, panel, ad), query("[childCount<3]"));
        assertEquals(List.of(root, logo, panel), query("[text=null]"));
        // "~=" has to match the whole text.
        assertEquals(Collections.emptyList(), query("[text~=\"Skip\"]"));
        assertEquals(Collections.singletonList(ad), query("android.widget.TextView[index=0]"));
    }

    private static SelectorSyntaxException parseError(String selector) {
        return assertThrows(SelectorSyntaxException.class, () -> Selector.parse(selector));
    }

    @Test
    public void malformedSelectorsAreRejectedWhereTheyFail() {
        SelectorSyntaxException e = parseError("[childCount<\"3\"]");
        assertEquals(ParseErrorKind.INVALID_OPERANDS, e.kind);
        assertEquals(11, e.index);
        assertEquals(ParseErrorKind.INVALID_OPERANDS, parseError("[text~=\"(\"]").kind);
        e = parseError("[text=\"Skip]");
        assertEquals(ParseErrorKind.INVALID_STRING, e.kind);
        assertEquals(12, e.index);
        assertEquals(ParseErrorKind.INVALID_STRING, parseError("[text=\"a\\q\"]").kind);
        e = parseError("[size=1]");
        assertEquals(ParseErrorKind.UNKNOWN_PROPERTY, e.kind);
        assertEquals(1, e.index);
        assertEquals(ParseErrorKind.UNEXPECTED_TOKEN, parseError("A <<B").kind);
        assertEquals(ParseErrorKind.UNEXPECTED_TOKEN, parseError("A ~ B").kind);
        // The combinator table is read longest symbol first: ">>" is not ">" followed by ">".
        assertEquals(SiblingOperator.SIBLING, Selector.parse("A >> B").combinators.get(0));
        assertEquals(ParseErrorKind.UNEXPECTED_TOKEN, parseError("A[text=\"x\"").kind);
    }

    @Test
    public void descendantWalkStopsAfter4096Nodes() {
        AccessibilityNodeInfo[] children = new AccessibilityNodeInfo[4096];
        for (int i = 0; i < children.length; i++) {
            children[i] = node("android.view.View", null);
        }
        root = node("android.widget.FrameLayout", null, children);
        assertEquals(Collections.emptyList(), query("[text=\"none\"]"));
        shadowOf(root).addChild(node("android.view.View", null));
        TreeWalkException e = assertThrows(TreeWalkException.class, () -> query("[text=\"none\"]"));
        assertEquals(TreeWalkError.DescendantLimit, e.error);
    }

    @Test
    public void fastQueryTakesCandidatesFromTheSystemLookup() {
        List<FastQuery> asked = new ArrayList<>();
        List<Object> system = new ArrayList<>();
        ResultExt lookup = new ResultExt() {
            @Override
            public List<Object> find(Object node, FastQuery query) {
                asked.add(query);
                return system;
            }
        };
        Selector selector = Selector.parse("TextView[text=\"Skip 5\"]");
        QueryLogger logger = new QueryLogger(true);
        system.add(skip);
        system.add(ad);
        List<Object> found = new ArrayList<>();
        for (Object node : kotlin.sequences.SequencesKt.asIterable(selector.query(root, lookup, new QueryConfig(true), logger))) {
            found.add(node);
        }
        assertEquals(Collections.singletonList(skip), found);
        assertEquals("text", asked.get(0).property);
        assertEquals("Skip 5", asked.get(0).value);
        assertEquals(1, logger.traces.size());
        assertEquals(TraceReason.FastQueryScope, logger.traces.get(0).reason);

        system.clear();
        assertTrue(kotlin.sequences.SequencesKt.toList(selector.query(root, lookup, new QueryConfig(true), logger)).isEmpty());
        assertEquals(TraceReason.NoCandidates, logger.traces.get(2).reason);
    }
}
