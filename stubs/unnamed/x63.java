/* Stand-in for the content source of a Compose lazy layout. */
package unnamed;

public class x63 {
}
