/* Stand-in for a country key source: h gives the region key of the phone-number calling codes. */
package unnamed;

public interface uh0 {
    String h();
}
