package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DownloadRetryLoop's record job: a stored record changed by a transform, then saved, kept or removed. */
@RunWith(RobolectricTestRunner.class)
public class StoredRecordUpdateTest {
    private static StoredRecord update(Function1<StoredRecord, Object> transform) throws InterruptedException {
        DownloadRetryLoop loop = new DownloadRetryLoop(42L, "tag", 3, transform);
        return (StoredRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loop.run(continuation));
    }

    private static StoredRecord stored() throws InterruptedException {
        return update(record -> record);
    }

    @Test
    public void savesChangedRecordsRemovesEmptiedOnesAndKeepsTheKey() throws Exception {
        // nothing stored: the transform gets an empty record; one with content is saved
        assertEquals("", stored().getText());
        update(record -> new StoredRecord(record.getId(), record.getName(), record.getKind(), "{}", "note"));
        assertEquals(new StoredRecord(42L, "tag", 3, "{}", "note"), stored());

        // a transform may not move the record to another key; nothing is written
        assertThrows(IllegalArgumentException.class, () -> update(record -> new StoredRecord(7L, "tag", 3, null, "x")));
        assertEquals("note", stored().getText());

        // emptied (no data, no text): the stored record is removed
        update(record -> new StoredRecord(42L, "tag", 3, null, ""));
        assertNull(stored().getData());
        assertEquals("", stored().getText());
    }
}
