/* A destination of the app's navigation, held on its back stack as a route value. */
package unnamed;

public interface Route {
}
