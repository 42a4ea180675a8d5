/* Stand-in for Kotlin's KMappedMarker under the name the first commit gives it: a read-only collection type. */
package unnamed;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
