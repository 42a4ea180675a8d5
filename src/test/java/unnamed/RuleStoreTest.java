package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** RuleStore's copy-on-write edits of a subscription's rule sets and global groups. */
public class RuleStoreTest {
    private static final JsonObject NONE = new JsonObject(Collections.emptyMap());

    private static RuleGroup group(int id, String name, List<Integer> dependencies) {
        return new RuleGroup(id, name, dependencies, Collections.emptyList(), null, null, NONE);
    }

    private static RuleItem item(int id, String name) {
        return new RuleItem(id, name, Collections.emptyList(), null, null, NONE);
    }

    private static RuleStore store(List<RuleItem> items, List<RuleSet> ruleSets) {
        RuleStore store = new RuleStore();
        store.state = new Subscription(-2L, "local", 0, null, null, null, null, items, Collections.emptyList(), ruleSets);
        return store;
    }

    @Test
    public void newGroupsGetFreeIdsAndTheirDependenciesFollow() {
        List<RuleGroup> stored = Arrays.asList(group(1, "s1", null), group(3, "s3", null));
        List<RuleGroup> result = RuleStore.reassignIds(stored,
                Arrays.asList(group(3, "a", null), group(3, "b", Collections.singletonList(3)), group(5, "c", null)));
        assertEquals(Arrays.asList(4, 5, 6), Arrays.asList(result.get(0).id, result.get(1).id, result.get(2).id));
        assertEquals(Collections.singletonList(4), result.get(1).dependencies);
        assertNull(result.get(0).dependencies);
    }

    @Test
    public void addingRefusesDuplicateNamesAndMovesTakenIds() {
        RuleStore store = store(Arrays.asList(item(2, "x"), item(7, "y"), item(4, "z")), Collections.emptyList());
        ParseFailure duplicate = (ParseFailure) store.upsertItem(item(9, "y"));
        assertSame(RuleErrorKind.RuleNameDuplicate, duplicate.kind);
        assertEquals(Collections.singletonList("y"), duplicate.args);

        assertEquals(8, ((RuleItem) ((ParseSuccess) store.upsertItem(item(4, "w"))).value).id);
        assertEquals(4, store.state.items.size());

        RuleSet app = new RuleSet("com.example", "com.example", Arrays.asList(group(1, "a", null)));
        store.addRule(app);
        store.addRule(new RuleSet("com.example", "com.example", Arrays.asList(group(1, "b", null))));
        assertEquals(Arrays.asList(1, 2), Arrays.asList(store.state.ruleSets.get(0).groups.get(0).id, store.state.ruleSets.get(0).groups.get(1).id));
    }

    @Test
    public void editsFromAStaleCopyOrOfAMissingEntryAreRefused() {
        RuleItem stored = item(3, "x");
        RuleStore store = store(Collections.singletonList(stored), Collections.emptyList());
        Subscription before = store.state;
        assertSame(RuleErrorKind.RuleEditConflict, ((ParseFailure) store.editItem(3, item(3, "old"), item(3, "new"))).kind);
        assertSame(RuleErrorKind.RuleMissing, ((ParseFailure) store.editItem(5, stored, item(5, "new"))).kind);
        assertSame(before, store.state);

        store.editItem(3, stored, item(3, "new"));
        assertEquals("new", store.state.items.get(0).name);
        assertEquals("x", before.items.get(0).name);
    }

    @Test
    public void extractingEveryGroupDropsTheRuleSet() {
        RuleStore store = store(Collections.emptyList(), Arrays.asList(
                new RuleSet("a", "a", Arrays.asList(group(1, "g1", null), group(2, "g2", null)))));
        assertEquals(1, store.extractRules("a", g -> ((RuleGroup) g).id == 1).size());
        assertEquals(1, store.state.ruleSets.get(0).groups.size());
        assertEquals(1, store.extractRules("a", g -> true).size());
        assertEquals(0, store.state.ruleSets.size());
    }
}
