package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import li.gkd.app.service.A11yService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityService;

/** The rule engine: when a rule may act, which rule goes first, and how its action runs and ends. */
@RunWith(RobolectricTestRunner.class)
public class RuleEngineTest {
    private A11yService service;
    private final List<ActionResult> results = new ArrayList<>();

    @Before
    public void setUp() {
        service = Robolectric.setupService(A11yService.class);
    }

    private static AccessibilityNodeInfo node(String text, boolean clickable, AccessibilityNodeInfo... children) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName("android.widget.TextView");
        node.setText(text);
        node.setClickable(clickable);
        node.setBoundsInScreen(new Rect(0, 0, 200, 100));
        for (AccessibilityNodeInfo child : children) {
            shadowOf(node).addChild(child);
        }
        return node;
    }

    private static void load(String appId, String groups) {
        Subscription subscription = RawSubscriptionParser.INSTANCE.parse(
                "{ id: 7, name: 'Rules', version: 3, apps: [{ id: '" + appId + "', name: 'App', groups: " + groups + " }] }", true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Collections.singletonMap(7L, subscription),
                Collections.singletonMap(7L, new SubsItem(7, 1, 1, true, false, 0, null)), Collections.emptyMap())));
    }

    private Rule run(AccessibilityNodeInfo root, String appId, String activityId, long now) throws Exception {
        return (Rule) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RuleRunner.INSTANCE.run(service, root,
                new TopActivity(appId, activityId), (rule, node, result) -> results.add((ActionResult) result), now, (Continuation) cont));
    }

    private Deferred<Object> perform(AccessibilityNodeInfo node, String action, SwipeArgs args) {
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> ActionPerformer.INSTANCE.perform(service, node, action, args, (Continuation) cont));
    }

    @Test
    public void aRuleWaitsForItsDelayThenActsWithinItsCooldownAndMaximum() throws Exception {
        load("com.timing", "[{ key: 1, name: 'Ad', rules: [{ key: 3, matches: '[text=\"Skip\"]', action: 'clickNode',"
                + " matchDelay: 500, actionCd: 2000, actionMaximum: 2 }] }]");
        AccessibilityNodeInfo skip = node("Skip", true);
        AccessibilityNodeInfo root = node(null, false, skip);

        assertNull(run(root, "com.timing", ".Main", 1000));
        assertEquals(1500, RuleRunner.INSTANCE.getTriggers().get(0).time);
        Rule rule = run(root, "com.timing", ".Main", 1500);
        assertEquals(Integer.valueOf(3), rule.a.getKey());
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(skip).getPerformedActions());
        assertTrue(results.get(0).b);
        assertNull(run(root, "com.timing", ".Main", 1600));
        assertEquals(3500, RuleRunner.INSTANCE.getTriggers().get(0).time);
        assertSame(rule, run(root, "com.timing", ".Main", 3500));
        assertNull(run(root, "com.timing", ".Main", 9000));
        assertTrue(RuleRunner.INSTANCE.getTriggers().isEmpty());

        // Another activity is a new page: the delay holds again and the count starts afresh.
        assertNull(run(root, "com.timing", ".Other", 9100));
        assertSame(rule, run(root, "com.timing", ".Other", 9600));
    }

    @Test
    public void priorityRulesGoFirstWithinTheirTime() throws Exception {
        load("com.priority", "[{ key: 1, name: 'Ad', rules: [{ key: 1, matches: '[text=\"Skip\"]', action: 'clickNode' },"
                + " { key: 2, matches: '[text=\"Close\"]', action: 'clickNode', priorityTime: 1000 }] }]");
        AccessibilityNodeInfo root = node(null, false, node("Skip", true), node("Close", true));

        assertEquals(Integer.valueOf(2), run(root, "com.priority", ".A", 0).a.getKey());
        // Past its priorityTime the rules go in their written order again.
        assertEquals(Integer.valueOf(1), run(root, "com.priority", ".A", 1500).a.getKey());
    }

    @Test
    public void aFailedActionIsReportedButNotCountedAndABrokenGroupIsLeftOut() throws Exception {
        load("com.failing", "[{ key: 1, name: 'Broken', rules: '[text=\"' },"
                + " { key: 2, name: 'Ad', rules: [{ matches: '[text=\"Skip\"]', action: 'clickNode', actionMaximum: 1, actionCd: 0 }] }]");
        AccessibilityNodeInfo skip = node("Skip", true);
        shadowOf(skip).setOnPerformActionListener((action, arguments) -> false);
        AccessibilityNodeInfo root = node(null, false, skip);

        Rule rule = run(root, "com.failing", ".Main", 0);
        assertEquals(2, rule.b.b().getKey());
        assertFalse(results.get(0).b);
        assertEquals(0, rule.actionCount);
        assertSame(rule, run(root, "com.failing", ".Main", 10));
        assertEquals(2, results.size());
    }

    @Test
    public void gesturesCountOnlyWhenTheSystemCompletesThem() {
        ShadowAccessibilityService shadow = shadowOf(service);
        shadow.setCanDispatchGestures(true);
        AccessibilityNodeInfo label = node("Skip", false);

        Deferred<Object> cancelled = perform(label, "click", null);
        assertTrue(cancelled.isActive());
        shadow.getGesturesDispatched().get(0).callback().onCancelled(shadow.getGesturesDispatched().get(0).description());
        assertFalse(((ActionResult) cancelled.getCompleted()).b);

        Deferred<Object> completed = perform(label, "swipe", new GkdAction(null, null,
                new SwipeParams(new GesturePoint(0.5f, 0.9f), new GesturePoint(0.5f, 0.1f), 200L)));
        shadow.getGesturesDispatched().get(1).callback().onCompleted(shadow.getGesturesDispatched().get(1).description());
        assertTrue(((ActionResult) completed.getCompleted()).b);
        assertEquals(200L, shadow.getGesturesDispatched().get(1).description().getStroke(0).getDuration());

        shadow.setCanDispatchGestures(false);
        assertFalse(((ActionResult) perform(label, "clickCenter", null).getCompleted()).b);
        assertTrue(((ActionResult) perform(label, "back", null).getCompleted()).b);
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK), shadow.getGlobalActionsPerformed());
        assertFalse(((ActionResult) perform(label, "jump", null).getCompleted()).b);
    }
}
