/*
 * Value object pairing a DirectoryRef with its JournalProgress and a ValueTimeMark taken when the object is
 * built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JournalUpdate {
    public final DirectoryRef directory;
    public final JournalProgress progress;
    public final ValueTimeMark saved;

    public JournalUpdate(DirectoryRef directoryRef, JournalProgress journalProgress) {
        // saved is not a constructor parameter; each instance takes it from yv.b() at
        // construction.
        ValueTimeMark saved = yv.b();
        this.directory = directoryRef;
        this.progress = journalProgress;
        this.saved = saved;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // directory and saved compare by identity (==), while progress goes through Intrinsics.areEqual. Two
        // updates with equal but distinct directory objects are therefore not equal.
        return (other instanceof JournalUpdate) && this.directory == ((JournalUpdate) other).directory && Intrinsics.areEqual(this.progress, ((JournalUpdate) other).progress) && this.saved == ((JournalUpdate) other).saved;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on all three fields, so a null directory, progress or saved throws
        // NullPointerException here.
        return (((this.directory.hashCode() * 31) + this.progress.hashCode()) * 31) + this.saved.hashCode();
    }

    @Override
    public final String toString() {
        return "JournalUpdate(directory=" + this.directory + ", progress=" + this.progress + ", saved=" + this.saved + ")";
    }
}
