package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import li.gkd.db.AppDb;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privileged helper's bulk rule-state update, applied to the stored subscription state. */
@RunWith(RobolectricTestRunner.class)
public class RuleStateUpdateTest {
    private static final long ID = 701;
    private static final String TEXT = "{ id: 701, name: 'Rules', version: 1,"
            + " globalGroups: [{ key: 1, name: 'Skip', apps: [{ id: 'com.off', enable: false }], rules: [{ matches: '[text=Skip]' }] }],"
            + " apps: [{ id: 'com.example', name: 'Example', groups: [{ key: 2, name: 'Ad', rules: '[text=Close]' }] }], }";

    private static Object await(Function1<Continuation<Object>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke((Continuation<Object>) cont));
    }

    /** Stores the subscription (its row, updates off, and its text) and loads the stored subscriptions. */
    private static void seed() throws Exception {
        AppContainer.instance.subscriptionDao().insert(new SubsItem(ID, 1, 1, true, false, 1, null));
        SubscriptionRepository.putRaw(RawSubscriptionParser.INSTANCE.parse(TEXT, true));
        await(cont -> SubscriptionRepository.refresh(cont));
    }

    private static SnapshotIndex configs() {
        return SnapshotIndex.read(AppContainer.appDb(), SubscriptionRepository.snapshot().getStateMap());
    }

    /** Each key with the state the stored configs give it now. */
    private static Map<Object, Object> targets(SnapshotIndex configs, RuleKey... keys) {
        Map<Object, Object> targets = new LinkedHashMap<>();
        for (RuleKey key : keys) {
            targets.put(key, configs.stateOf(key));
        }
        return targets;
    }

    private static RuleStateResult apply(Map<Object, Object> targets, ItemSwitch state) throws Exception {
        Map<Object, Object> subscriptions = Collections.singletonMap(ID, SubscriptionRepository.snapshot().findById(ID));
        SnapshotIndex configs = configs();
        return (RuleStateResult) await(cont -> PrivilegeHelper.ruleStateUpdater.applyRuleStates(
                subscriptions, targets, new ConfigSnapshot(Collections.emptyList()), configs, state, cont));
    }

    @Test
    public void disablingRulesWritesTheirConfigsAndASecondRunChangesNothing() throws Exception {
        seed();
        RuleKey appGroup = new AppGroupRuleKey(2, ID, "com.example");
        RuleKey globalGroup = new GlobalGroupRuleKey(1, ID);
        RuleKey app = new AppRuleKey(ID, "com.example");

        assertEquals(new RuleStateResult(3, 0, 0, 0), apply(targets(configs(), appGroup, globalGroup, app), ItemSwitch.Disabled));

        AppDb db = AppContainer.appDb();
        assertEquals(Boolean.FALSE, db.appGroupOverrideDao().find(ID, "com.example", 2));
        assertEquals(List.of(new GlobalGroupConfig(ID, 1, false)), db.itemOverrideDao().queryAll());
        SnapshotIndex after = configs();
        assertEquals(Boolean.FALSE, after.appConfigEnabled(ID, "com.example"));
        assertSame(ItemSwitch.Disabled, after.stateOf(appGroup));
        assertSame(ItemSwitch.Disabled, after.stateOf(globalGroup));

        assertEquals(new RuleStateResult(0, 3, 0, 0), apply(targets(after, appGroup, globalGroup, app), ItemSwitch.Disabled));

        // Following the subscription again removes the stored switches.
        apply(targets(after, appGroup, globalGroup, app), ItemSwitch.FollowSubscription);
        assertNull(db.appGroupOverrideDao().find(ID, "com.example", 2));
        assertTrue(db.itemOverrideDao().queryAll().isEmpty());
        assertNull(configs().appConfigEnabled(ID, "com.example"));
    }

    @Test
    public void aGlobalGroupSeenFromOneAppIsSwitchedByItsExclusionLine() throws Exception {
        seed();
        RuleKey forApp = new GlobalAppGroupRuleKey(1, ID, "com.example");

        // Enabling the group for an app its apps list turns off does not take effect, and writes nothing.
        RuleKey offApp = new GlobalAppGroupRuleKey(1, ID, "com.off");
        assertEquals(new RuleStateResult(0, 0, 1, 0), apply(targets(configs(), offApp), ItemSwitch.Enabled));
        assertTrue(configs().getGlobalGroupConfigs().isEmpty());

        assertEquals(new RuleStateResult(1, 0, 0, 0), apply(targets(configs(), forApp), ItemSwitch.Disabled));
        GroupConfig stored = configs().getGlobalGroupConfigs().get(new kotlin.Pair<>(ID, 1));
        assertEquals("com.example", stored.exclude());
        assertNull(stored.getEnable());
        assertSame(ItemSwitch.Disabled, configs().stateOf(forApp));
        // A row holding only exclusions is no switch of the group.
        assertTrue(AppContainer.appDb().itemOverrideDao().queryAll().isEmpty());

        apply(targets(configs(), forApp), ItemSwitch.Enabled);
        assertEquals("!com.example", configs().getGlobalGroupConfigs().get(new kotlin.Pair<>(ID, 1)).exclude());
        assertSame(ItemSwitch.Enabled, configs().stateOf(forApp));
        // The group's own switch keeps the exclusion line.
        AppContainer.appDb().itemOverrideDao().put(ID, 1, false);
        assertEquals("!com.example", configs().getGlobalGroupConfigs().get(new kotlin.Pair<>(ID, 1)).exclude());
    }

    @Test
    public void keysTheSubscriptionDoesNotHoldAreRefused() throws Exception {
        seed();
        try {
            apply(targets(configs(), new AppGroupRuleKey(9, ID, "com.example")), ItemSwitch.Disabled);
            fail();
        } catch (RuleException e) {
            assertSame(RuleErrorCode.SelectedRulesMissing, e.getCode());
        }
        try {
            apply(targets(configs(), new AppRuleKey(ID, "com.absent")), ItemSwitch.Disabled);
            fail();
        } catch (RuleException e) {
            assertSame(RuleErrorCode.SubscriptionAppMissing, e.getCode());
        }
    }

    @Test
    public void categoryConfigsAreWrittenAndRemoved() throws Exception {
        seed();
        Set<Object> keys = Set.of(3, 4);
        await(cont -> PrivilegeHelper.ruleStateUpdater.updateCategoryConfigs(ID, keys, ItemSwitch.Enabled, cont));
        assertEquals(2, configs().getCategoryConfigs().size());
        assertEquals(Boolean.TRUE, configs().getCategoryConfigs().get(new kotlin.Pair<>(ID, 3)).enable);

        await(cont -> PrivilegeHelper.ruleStateUpdater.updateCategoryConfigs(ID, Set.of(3), ItemSwitch.FollowSubscription, cont));
        assertEquals(Set.of(new kotlin.Pair<>(ID, 4)), configs().getCategoryConfigs().keySet());
    }
}
