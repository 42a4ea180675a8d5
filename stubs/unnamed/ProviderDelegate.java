/* Stand-in for the resolver a provider holder hands lookups to. */
package unnamed;

public interface ProviderDelegate {
    Object resolve(Object argument, String key);

    Object resolveAll(Object argument, java.util.List keys);
}
