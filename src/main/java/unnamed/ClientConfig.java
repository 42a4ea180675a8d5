/*
 * Holds the settings for a network client as public mutable fields, each given a default in the
 * no-argument constructor so callers can overwrite only what they need before the values are read
 * elsewhere. Interceptor lists and the connection pool are created per instance, so two configs
 * never share them. The other defaults are shared constants, apart from a fresh dispatcher.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientConfig {
    public ManagedStateWrapper routeDatabase;
    public EventListenerFactory eventListenerFactory;
    public v8 cache;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public ActiveCheckKt callFactory;
    public ConnectionPool2 connectionPool = new ConnectionPool2();
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public ErrorThrowers dispatcher;
    public boolean followSslRedirects;
    public boolean followRedirects;
    public bq1 proxyAuthenticator;
    public boolean retryOnConnectionFailure;
    public boolean cookiesEnabled;
    public bq1 authenticator;
    public uu0 cookieJar;
    public bq1 defaultAuthenticator;
    public SocketFactory socketFactory;
    public List protocols;
    public List connectionSpecs;
    public HostnameVerifier hostnameVerifier;
    public SelectionState certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public char pingInterval;
    public short minWebSocketMessageToCompress;

    public ClientConfig() {
        TimeZone timeZone = TimeZoneConstants.TIME_ZONE;
        this.dispatcher = new ErrorThrowers();
        this.followSslRedirects = true;
        this.followRedirects = true;
        // The same default object is assigned to both proxyAuthenticator and defaultAuthenticator,
        // while authenticator gets a different constant.
        bq1 defaultAuth = bq1.o;
        this.proxyAuthenticator = defaultAuth;
        this.retryOnConnectionFailure = true;
        this.cookiesEnabled = true;
        this.authenticator = bq1.q;
        this.cookieJar = xu0.a;
        this.defaultAuthenticator = defaultAuth;
        nm3.a.getClass();
        SocketFactory factory = SocketFactory.getDefault();
        // Calling getClass on the returned factory throws a NullPointerException if it is null, so
        // a null default fails here rather than on first use.
        factory.getClass();
        this.socketFactory = factory;
        this.protocols = ClientDefaults.PROTOCOLS;
        this.connectionSpecs = ClientDefaults.CONNECTION_SPECS;
        this.hostnameVerifier = oc3.a;
        this.certificatePinner = SelectionState.EMPTY;
        // All three timeouts start at the same value, 10000, but the constructor does not link
        // them, so changing one leaves the others as they are.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = '\uea60';
        this.minWebSocketMessageToCompress = 1024;
    }
}
