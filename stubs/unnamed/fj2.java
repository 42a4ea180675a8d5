/* Stand-in for the item provider of a Compose lazy layout. */
package unnamed;

public class fj2 {
}
