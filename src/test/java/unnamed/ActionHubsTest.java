package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;

/** The rule parser's kind 17, the action export's pages (kind 12) and the pending-action wait. */
public class ActionHubsTest {
    private static RuleMatch parse(String json) {
        return new RuleParser().parse(Json.Default.parseToJsonElement(json));
    }

    @Test
    public void aRuleIsReadWithItsLongKeysFirstAndItsMistakesRejected() {
        RuleMatch rule = parse("{\"matches\": [\"[text=A]\"], \"cd\": 1, \"actionCd\": 2, \"delay\": 3, \"actionDelay\": 4,"
                + " \"swipeArg\": {\"start\": {\"x\": 0.5, \"y\": 0.9}, \"end\": {\"x\": 0.5, \"y\": 0.1}}}");
        assertEquals(Long.valueOf(2), rule.actionCd);
        assertEquals(Long.valueOf(4), rule.actionDelay);
        assertEquals(300L, rule.swipeArg.getDuration());
        for (String bad : Arrays.asList("{\"matches\": {\"text\": \"A\"}}", "{\"matches\": [\"[text=A]\", null]}",
                "{\"matches\": \"[text=A]\", \"versionCode\": 3}", "{\"matches\": \"[text=A]\", \"swipeArg\": {\"start\": {\"x\": 0, \"y\": 0}}}",
                "{\"matches\": \"[text=A]\", \"fastQuery\": \"yes\"}")) {
            assertThrows(bad, IllegalArgumentException.class, () -> parse(bad));
        }
    }

    private static OperationSession session(InputMode policy) {
        List<ActionRecord> records = Arrays.asList(
                new ActionRecord("skip", new ConditionRecord("[text=Skip]"), null, new InputRecord(InputMode.Default)),
                new ActionRecord("skip", new ConditionRecord("[text=Skip]"), null, new InputRecord(InputMode.Default)),
                new ActionRecord("skip", null, new OperationRecord("[text=Skip]"), new InputRecord(InputMode.UserInput)));
        return new OperationSession(records.iterator(), null, policy);
    }

    private static ExportPage page(OperationSession session, long limit) {
        return (ExportPage) new ActionDispatcher(1, session, OperationSession.class, "page", "page(J)Lunnamed/ExportPage;", 0, (byte) 12).invoke(limit);
    }

    @Test
    public void anExportPageTakesTheRecordsThatFitItsBudgetWithTheirTextsAsIndexes() {
        OperationSession all = session(InputMode.Default);
        ExportPage whole = page(all, Long.MAX_VALUE);
        assertEquals(3, whole.entries.entries.size());
        assertEquals("{\"rule\":0,\"condition\":{\"selector\":1},\"input\":{}}", whole.entries.entries.get(0).element.toString());
        assertEquals("{\"rule\":0,\"operation\":{\"rule\":1},\"input\":{\"policy\":\"UserInput\"}}", whole.entries.entries.get(2).element.toString());
        assertEquals(Arrays.asList(JsonElementKt.JsonPrimitive("skip"), JsonElementKt.JsonPrimitive("[text=Skip]")), all.resolvedValues);

        OperationSession paged = session(InputMode.Default);
        ExportPage first = page(paged, whole.totalSize - 1);
        assertEquals(2, first.entries.entries.size());
        assertNotNull(paged.pendingEntry);
        ExportPage second = page(paged, whole.totalSize);
        assertEquals(3, second.entries.entries.size());
        assertEquals(null, paged.pendingEntry);
        assertEquals(whole.totalSize, second.totalSize);
    }

    private static Object await(PendingAction pending, InputBlocker blocker, InputMode policy) throws InterruptedException {
        ActionCoroutine wait = new ActionCoroutine(blocker, pending, policy, (byte) 2);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wait.invoke(continuation));
    }

    @Test
    public void thePendingActionWaitReleasesTheBlockerUnlessInputStaysPrevented() throws Exception {
        PendingAction done = new PendingAction();
        InputBlocker blocker = new InputBlocker(() -> { });
        new Thread(() -> done.complete("clicked")).start();
        long start = System.nanoTime();
        assertEquals(kotlin.Unit.INSTANCE, await(done, blocker, InputMode.Default));
        assertTrue((System.nanoTime() - start) / 1_000_000L < 1500L);
        assertTrue(blocker.getReleased());

        InputBlocker held = new InputBlocker(() -> { });
        assertEquals(kotlin.Unit.INSTANCE, await(new PendingAction(), held, InputMode.PreventUserInput));
        assertFalse(held.getReleased());
    }
}
