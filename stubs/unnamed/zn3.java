/* Stand-in for the value ktor's content negotiation checks a content type against. */
package unnamed;

public final class zn3 {
}
