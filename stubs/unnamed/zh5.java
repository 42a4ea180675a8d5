/* Stand-in for an observer a Compose owner (ai5) keeps. */
package unnamed;

public interface zh5 {
}
