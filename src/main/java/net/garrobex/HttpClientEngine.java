/*
 * Engine contract: closable and a coroutine scope. It exposes its HttpClientConfig through
 * getConfig, and v takes a Q4 context, an I4 request and a continuation and returns Object.
 */
package net.garrobex;

import a9.Continuation;

import t9.CoroutineScope;

import java.io.Closeable;

public interface HttpClientEngine extends Closeable, CoroutineScope {
    HttpClientConfig getConfig();

    Object v(Q4.a_2 context, I4.h_2 request, Continuation continuation);
}
