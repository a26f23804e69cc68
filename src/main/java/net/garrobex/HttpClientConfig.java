/*
 * Abstract holder of client settings, copied once from an x_2 builder into nine final fields. The
 * timeouts, ping interval and retry count are primitives, so later builder changes do not reach
 * them. The factory, proxy, serializer and logging fields share the builder's object references.
 */
package net.garrobex;

import E4.x_2;

public abstract class HttpClientConfig {
    public final long connectTimeoutMillis;
    public final HttpEngineFactory engineFactory;
    public final a5.g_2 loggingConfig;
    public final int maxRetries;
    public final long pingIntervalMillis;
    public final O4.g_2 proxyConfig;
    public final long requestTimeoutMillis;
    public final SerializationConfig serializer;
    public final long socketTimeoutMillis;

    public HttpClientConfig(x_2 builder) {
        this.connectTimeoutMillis = builder.a;
        this.socketTimeoutMillis = builder.b;
        this.requestTimeoutMillis = builder.c;
        this.pingIntervalMillis = builder.d;
        this.maxRetries = builder.e;
        this.engineFactory = builder.f;
        this.proxyConfig = builder.g;
        this.serializer = builder.h;
        this.loggingConfig = builder.i;
    }
}
