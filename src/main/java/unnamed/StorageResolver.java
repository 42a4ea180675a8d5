/*
 * Where the app's data goes and how it gets there from external storage. targetDir is the files
 * dir the data lives in; markerFile there, once made, says an earlier start settled on it.
 * dataPaths are the data copied at startup when external storage holds the app's data; the saved
 * MigrationState of that copy lives in stagingDir. migrate copies files into targetDir, each
 * verified by its SHA-256 (DispatchLambda kind 1); moveDirectory later moves a history directory
 * the same way, deleting the external files it moved.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import kotlinx.serialization.json.Json;

public final class StorageResolver extends DataMigrator {
    /** The data copied at startup, as paths under the external files dir: the database, subscriptions and stores. */
    public static final List<String> dataPaths = Collections.unmodifiableList(Arrays.asList("db", "subscriptions", "store"));

    public final File markerFile;
    public final File stagingDir;
    public final File stateFile;

    public StorageResolver(File filesDir, File migrationDir) {
        super(filesDir);
        this.markerFile = new File(filesDir, ".gkd");
        this.stagingDir = migrationDir;
        this.stateFile = new File(migrationDir, "state.json");
    }

    /** The saved migration state, or null when no migration was started. */
    public synchronized MigrationState readState() throws IOException {
        if (!stateFile.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8);
        return (MigrationState) Json.Default.decodeFromString(MigrationState.Companion.serializer(), text);
    }

    /** Saves the state whole or not at all: written beside it, then moved over it. */
    public synchronized void writeState(MigrationState state) throws IOException {
        String text = Json.Default.encodeToString(MigrationState.Companion.serializer(), state);
        File temp = new File(stagingDir, stateFile.getName() + ".tmp");
        Files.write(temp.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Files.move(temp.toPath(), stateFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** The files under the given paths of the external dir (a path may be a file or a directory), in path order. */
    public EntryList snapshot(File externalDir, List<String> paths) throws IOException {
        EntryList entries = new EntryList();
        Path base = externalDir.toPath();
        for (String root : paths) {
            Path start = base.resolve(root);
            if (!Files.exists(start)) {
                continue;
            }
            List<Path> files = new ArrayList<>();
            try (Stream<Path> walk = Files.walk(start)) {
                walk.filter(Files::isRegularFile).forEach(files::add);
            }
            Collections.sort(files);
            for (Path file : files) {
                entries.add(new FileEntry(base.relativize(file).toString().replace(File.separatorChar, '/'), root));
            }
        }
        return entries;
    }

    /**
     * Copies the entries from the external dir of the saved state into targetDir, each verified;
     * with removeSources, each source is deleted once its copy is verified. An entry whose source
     * is gone is skipped. Gives the record of what was copied.
     */
    public MutableLogList migrate(List entries, boolean removeSources) throws IOException {
        MutableLogList log = new MutableLogList();
        MigrationState state = readState();
        if (state == null) {
            return log;
        }
        File externalDir = new File(state.externalPath);
        for (Object item : entries) {
            FileEntry entry = (FileEntry) item;
            File source = new File(externalDir, entry.relativePath);
            if (!source.isFile()) {
                continue;
            }
            new DispatchLambda(externalDir, entry.root, this, log, (byte) 1).invoke(source.toPath());
            if (removeSources) {
                Files.deleteIfExists(source.toPath());
            }
        }
        return log;
    }

    /**
     * Moves a history directory from the external dir of a completed migration into targetDir,
     * once: the saved state records its progress, and a directory recorded there is not moved
     * again. Null when no migration was made.
     */
    public JournalUpdate moveDirectory(DirectoryRef directory) throws IOException {
        MigrationState state = readState();
        if (state == null) {
            return null;
        }
        JournalProgress done = state.directories.get(directory);
        if (done != null) {
            return new JournalUpdate(directory, done);
        }
        EntryList entries = snapshot(new File(state.externalPath), Collections.singletonList(directory.path));
        JournalProgress progress = new JournalProgress(migrate(entries, true).size());
        synchronized (this) {
            MigrationState latest = readState();
            Map<DirectoryRef, JournalProgress> directories = new LinkedHashMap<>(latest.directories);
            directories.put(directory, progress);
            writeState(new MigrationState(latest.externalPath, latest.entries, latest.completed, directories));
        }
        return new JournalUpdate(directory, progress);
    }
}
