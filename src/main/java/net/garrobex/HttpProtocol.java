/*
 * Four protocol choices, each tied to the identifier string that getProtocolId returns, such as
 * "h2" for HTTP2 and "h3" for HTTP3. getEntries returns a list built once from values().
 */
package net.garrobex;

import d9.EnumEntries;

import app.orders.ui.S2_2;

public enum HttpProtocol {
    HTTP1_1("http/1.1"),
    HTTP2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    HTTP3("h3");

    private static final EnumEntries $ENTRIES = S2_2.a(values());
    private final String protocolId;

    HttpProtocol(String protocolId) {
        this.protocolId = protocolId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getProtocolId() {
        return this.protocolId;
    }
}
