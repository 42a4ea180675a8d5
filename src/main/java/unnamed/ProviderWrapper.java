/*
 * Keeps the ProviderSource given at construction in delegate and declares no methods of its own.
 */
package unnamed;

public final class ProviderWrapper implements ProviderFactory {
   public final ProviderSource delegate;

   public ProviderWrapper(ProviderSource delegate) {
      this.delegate = delegate;
   }
}
