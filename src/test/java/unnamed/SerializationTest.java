package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The first commit's generated serializers through kotlinx.serialization's Json. */
public class SerializationTest {
    @SuppressWarnings("unchecked")
    private final KSerializer<Object> backup = (KSerializer<Object>) SerializersKt.serializer(BackupCategoryConfig.class);

    @Test
    public void backupCategoryConfigRoundTrips() {
        BackupCategoryConfig on = new BackupCategoryConfig(2, 7L, true);
        String json = Json.Default.encodeToString(backup, on);
        assertEquals("{\"subsId\":7,\"categoryKey\":2,\"enable\":true}", json);
        assertEquals(on, Json.Default.decodeFromString(backup, json));

        // A null enable is left out and read back as null.
        BackupCategoryConfig unset = new BackupCategoryConfig(2, 7L, null);
        assertEquals("{\"subsId\":7,\"categoryKey\":2}", Json.Default.encodeToString(backup, unset));
        assertEquals(unset, Json.Default.decodeFromString(backup, "{\"categoryKey\":2,\"subsId\":7}"));
    }

    @Test
    public void missingRequiredFieldIsNamed() {
        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(backup, "{\"subsId\":7,\"enable\":false}"));
        assertTrue(e.getMessage(), e.getMissingFields().contains("categoryKey"));
    }
}
