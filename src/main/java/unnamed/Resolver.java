/*
 * Declares one operation that maps a request, within a context, to a response.
 */
package unnamed;

public interface Resolver {
    public abstract Response resolve(Context2 context, Request request);
}
