package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The stored diagnostic record and a rule's debug result in the JSON the app writes. */
public class MatchDiagnosticSerializationTest {
    @Test
    public void aDiagnosticRecordRoundTripsAndNeedsEveryField() {
        MatchDiagnosticRecord record = new MatchDiagnosticRecord(7L, 1000L, 4000L, 3000L, 512L, List.of("com.example.ads"));
        String text = Json.Default.encodeToString(MatchDiagnosticRecordSerializer.INSTANCE, record);
        assertEquals("{\"id\":7,\"startedAt\":1000,\"stoppedAt\":4000,\"durationMillis\":3000,\"sizeBytes\":512,\"appIds\":[\"com.example.ads\"]}", text);
        assertEquals(record, Json.Default.decodeFromString(MatchDiagnosticRecordSerializer.INSTANCE, text));
        try {
            Json.Default.decodeFromString(MatchDiagnosticRecordSerializer.INSTANCE, text.replace("\"sizeBytes\":512,", ""));
            throw new AssertionError("decoded without sizeBytes");
        } catch (MissingFieldException e) {
            assertEquals(List.of("sizeBytes"), e.getMissingFields());
        }
    }

    @Test
    public void aDebugResultLeavesOutItsDefaultsAndReadsThemBack() {
        MatchDebugResult result = new MatchDebugResult(true, "matched", null, 0);
        String text = Json.Default.encodeToString(MatchDebugResultSerializer.INSTANCE, result);
        assertEquals("{\"matched\":true,\"reason\":\"matched\"}", text);
        MatchDebugResult read = (MatchDebugResult) Json.Default.decodeFromString(MatchDebugResultSerializer.INSTANCE, text);
        assertEquals(result, read);
        assertNull(read.action);
    }

    @Test
    public void aSimulatedTreeLeavesOutEmptyPartsAndNeedsItsName() {
        MatchSimulatedNode leaf = new MatchSimulatedNode("Button", java.util.Map.of("text", "Skip"), List.of());
        MatchSimulatedNode root = new MatchSimulatedNode("FrameLayout", java.util.Map.of(), List.of(leaf));
        String text = Json.Default.encodeToString(MatchSimulatedNodeSerializer.INSTANCE, root);
        assertEquals("{\"name\":\"FrameLayout\",\"children\":[{\"name\":\"Button\",\"attributes\":{\"text\":\"Skip\"}}]}", text);
        assertEquals(root, Json.Default.decodeFromString(MatchSimulatedNodeSerializer.INSTANCE, text));
        try {
            Json.Default.decodeFromString(MatchSimulatedNodeSerializer.INSTANCE, "{\"children\":[]}");
            throw new AssertionError("decoded without name");
        } catch (MissingFieldException e) {
            assertEquals(List.of("name"), e.getMissingFields());
        }
    }
}
