/* Stand-in for Kotlin's KProperty as a compiled class's $$delegatedProperties array holds it. */
package unnamed;

public interface PropertyRef {
}
