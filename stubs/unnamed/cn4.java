/* Stand-in for the scope of a Compose lazy layout's items. */
package unnamed;

public class cn4 {
}
