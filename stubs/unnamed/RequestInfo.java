/* Stand-in for ktor's HttpRequestData as a timeout error names it: the request's URL. */
package unnamed;

public final class RequestInfo {
    public final String url;

    public RequestInfo(String url) {
        this.url = url;
    }
}
