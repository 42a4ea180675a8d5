/* Looks a system service's binder up by name. */
package unnamed;

public interface ServiceLookup {
    Object lookup(String name);
}
