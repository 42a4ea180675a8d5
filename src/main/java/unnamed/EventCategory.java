/* The groups the app's events fall in: snapshots, the service, updates. */
package unnamed;

public enum EventCategory {
    Snapshot,
    Service,
    Update
}
