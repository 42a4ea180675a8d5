/*
 * Holds an immutable catalog state: an optional AppInfoSnapshot, a refreshing flag and an optional
 * failure, compared by value. Changes are made by building new instances, and copy$default always
 * keeps the existing snapshot.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppCatalogState {
    public final boolean refreshing;
    public final AppInfoSnapshot snapshot;
    public final Exception failure;

    /**
     * Bit 1 of mask discards the given snapshot. In every case refreshing starts false and failure
     * starts null, so mask 1 produces an all-empty state.
     */
    public AppCatalogState(AppInfoSnapshot snapshot, int mask) {
        this((mask & 1) != 0 ? null : snapshot, false, null);
    }

    public AppCatalogState(AppInfoSnapshot snapshot, boolean refreshing, Exception failure) {
        this.snapshot = snapshot;
        this.refreshing = refreshing;
        this.failure = failure;
    }

    /**
     * Bits 2 and 4 keep the current refreshing and failure values instead of the passed ones. Mask
     * 6 therefore returns an equal copy, while mask 0 uses both arguments.
     */
    public static AppCatalogState copy$default(AppCatalogState appCatalogState, boolean refreshing, Exception failure, int mask) {
        AppInfoSnapshot snapshot = appCatalogState.snapshot;
        if ((mask & 2) != 0) {
            refreshing = appCatalogState.refreshing;
        }
        if ((mask & 4) != 0) {
            failure = appCatalogState.failure;
        }
        appCatalogState.getClass();
        return new AppCatalogState(snapshot, refreshing, failure);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppCatalogState) {
            AppCatalogState appCatalogState = (AppCatalogState) obj;
            if (Intrinsics.areEqual(this.snapshot, appCatalogState.snapshot) && this.refreshing == appCatalogState.refreshing && Intrinsics.areEqual(this.failure, appCatalogState.failure)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        AppInfoSnapshot snapshot = this.snapshot;
        // A null snapshot or failure contributes 0 to the hash.
        int e = gj3.e((snapshot == null ? 0 : snapshot.hashCode()) * 31, 31, this.refreshing);
        Exception exc = this.failure;
        return e + (exc != null ? exc.hashCode() : 0);
    }

    public final String toString() {
        return "AppCatalogState(snapshot=" + this.snapshot + ", refreshing=" + this.refreshing + ", failure=" + this.failure + ")";
    }
}
