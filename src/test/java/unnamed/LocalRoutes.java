package unnamed;

import static org.junit.Assert.assertFalse;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Sends every request of the app's HTTP clients to the MockWebServer of the running test instead of
 * the host its URL names (requests already aimed at this machine pass); the original host goes
 * along in X-Route-Host.
 */
final class LocalRoutes {
    private static volatile MockWebServer server;
    private static boolean installed;

    private LocalRoutes() {
    }

    static synchronized void use(MockWebServer current) {
        server = current;
        if (!installed) {
            assertFalse("the shared HTTP client was built before the test could route it", HttpClients.shared.isInitialized());
            HttpClients.setOkHttp(new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String host = request.url().host();
                if (host.equals("localhost") || host.equals("127.0.0.1") || host.equals(server.getHostName())) {
                    return chain.proceed(request);
                }
                HttpUrl local = request.url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build();
                return chain.proceed(request.newBuilder().url(local).header("X-Route-Host", request.url().host()).build());
            }).build());
            installed = true;
        }
    }
}
