package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the app's data lives, settled at the start, and its migration from external storage. */
@RunWith(RobolectricTestRunner.class)
public class StorageSelectionTest {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static File external() {
        return app().getExternalFilesDir(null);
    }

    private static void write(File dir, String path, String text) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File dir, String path) throws IOException {
        return new String(Files.readAllBytes(new File(dir, path).toPath()), StandardCharsets.UTF_8);
    }

    private static StorageSetup select() {
        return (StorageSetup) new ValueProvider((byte) 23).supply();
    }

    private static StorageResolver resolver() {
        return new StorageResolver(app().getFilesDir(), new File(app().getNoBackupFilesDir(), "external-migration"));
    }

    @Test
    public void existingExternalStoreIsMigratedAtStartAndHistoryMovedOnFirstUse() throws Exception {
        File external = external();
        write(external, "db/gkd.db", "database");
        write(external, "db/gkd.db-shm", "shm");
        write(external, "subscriptions/1.json", "{\"id\":1}");
        write(external, "log/app.log", "old log");
        File files = app().getFilesDir();
        // A write-ahead log the external store does not have would be stale beside its database.
        write(files, "db/gkd.db-wal", "stale");

        // The start's own choice (ServiceLocator, once a process) is AppStartTest's; here the same selection runs again.
        StorageSetup setup = select();
        assertEquals(StorageReason.ExternalMigration, setup.selection.reason);
        assertFalse(setup.selection.internal);
        assertEquals(external.getAbsolutePath(), setup.selection.externalPath);
        assertEquals("database", read(files, "db/gkd.db"));
        assertEquals("{\"id\":1}", read(files, "subscriptions/1.json"));
        // The shared-memory file is not copied, the stale log is dropped; history waits for first use.
        assertFalse(new File(files, "db/gkd.db-shm").exists());
        assertFalse(new File(files, "db/gkd.db-wal").exists());
        assertFalse(new File(files, "log").exists());
        assertTrue(resolver().readState().completed);
        assertEquals(Arrays.asList(DirectoryRef.values()), Arrays.asList(setup.directoryStates.keySet().toArray()));
        assertEquals(1, new File(files, "startup-log").list().length);

        JournalUpdate update = setup.resolver.moveDirectory(DirectoryRef.LOG);
        assertSame(DirectoryRef.LOG, update.directory);
        assertEquals(1, update.progress.movedFiles);
        assertEquals("old log", read(files, "log/app-migrated.log"));
        assertFalse(new File(external, "log/app.log").exists());
        assertEquals(update.progress, resolver().readState().directories.get(DirectoryRef.LOG));
    }

    @Test
    public void emptyExternalStorageSettlesOnInternalForGood() throws Exception {
        StorageSetup first = select();
        assertEquals(StorageReason.ExternalEmpty, first.selection.reason);
        assertEquals(Boolean.TRUE, first.selection.markerCreated);
        assertTrue(first.directoryStates.isEmpty());

        // Data that shows up on external storage later is no longer looked at.
        write(external(), "db/gkd.db", "late");
        StorageSetup second = select();
        assertEquals(StorageReason.InternalMarkerExists, second.selection.reason);
        assertTrue(second.selection.internal);
        assertNull(second.selection.externalPath);
        assertFalse(new File(app().getFilesDir(), "db/gkd.db").exists());
        assertNull(resolver().readState());
    }

    @Test
    public void savedStateResumesAnInterruptedMigrationOnlyUntilItCompletes() throws Exception {
        File external = external();
        write(external, "db/gkd.db", "database");
        StorageResolver resolver = resolver();
        Files.createDirectories(resolver.stagingDir.toPath());
        resolver.writeState(new MigrationState(external.getAbsolutePath(), resolver.snapshot(external, StorageResolver.dataPaths), false, Collections.emptyMap()));
        // A file that arrived after the snapshot is not part of the migration.
        write(external, "store/later.json", "later");

        assertEquals(StorageReason.ExternalMigration, select().selection.reason);
        assertEquals("database", read(app().getFilesDir(), "db/gkd.db"));
        assertFalse(new File(app().getFilesDir(), "store/later.json").exists());
        assertTrue(resolver.readState().completed);

        // A completed migration is not repeated.
        new File(app().getFilesDir(), "db/gkd.db").delete();
        assertEquals(StorageReason.ExternalMigration, select().selection.reason);
        assertFalse(new File(app().getFilesDir(), "db/gkd.db").exists());
    }

    @Test
    public void historyIsMovedOnceAndOnlyAfterAMigration() throws Exception {
        StorageResolver resolver = resolver();
        assertNull(resolver.moveDirectory(DirectoryRef.SNAPSHOT));

        File external = external();
        write(external, "snapshot/1/snapshot.json", "{}");
        Files.createDirectories(resolver.stagingDir.toPath());
        resolver.writeState(new MigrationState(external.getAbsolutePath(), new EntryList(), true, Collections.emptyMap()));
        assertEquals(1, resolver.moveDirectory(DirectoryRef.SNAPSHOT).progress.movedFiles);
        write(external, "snapshot/2/snapshot.json", "{}");
        assertEquals(1, resolver.moveDirectory(DirectoryRef.SNAPSHOT).progress.movedFiles);
        assertFalse(new File(app().getFilesDir(), "snapshot/2").exists());

        // Without a lock (no migration at this start) the loader has nothing to do.
        Map<Object, Object> none = Collections.emptyMap();
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new SuspendCall(none, null, (byte) 6).invoke(DirectoryRef.LOG, CoroutineUtil.continuation(continuation))));
    }

    @Test
    public void externalPathThatIsNoDirectoryFailsTheStart() throws Exception {
        File external = external();
        Files.walk(external.toPath()).sorted(Collections.reverseOrder()).forEach(path -> path.toFile().delete());
        write(external.getParentFile(), external.getName(), "not a directory");
        try {
            select();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
            assertTrue(e.getMessage().startsWith("Cannot inspect external data: "));
        }
    }
}
