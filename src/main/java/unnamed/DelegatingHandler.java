/*
 * Forwards each handle call, with its arguments unchanged, to the RequestHandler that each
 * instance creates for itself.
 */
package unnamed;

public final class DelegatingHandler extends SerializerFactory {
   public final RequestHandler handler = new RequestHandler();

   public final void handle(InputSource source, RequestContext request, ResponseContext response, ChainContext chain) {
      this.handler.process(source, request, response, chain);
   }
}
