/*
 * Supplies proxy settings according to kind. Kinds 0 and 1 each look up a ProxyEndpoint for one
 * fixed O4.k scheme. Any other kind builds the set of hosts to bypass from JVM system properties
 * and environment variables. For that last case provider must be a j5.x_2, or the cast throws
 * ClassCastException.
 */
package net.garrobex;

import O4.k;

import W3.a_2;

import X8.F_2;

import j5.n_2;

import j5.x_2;

import j9.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ProxyConfigLoader implements Function0 {
    public final int kind;
    public final n_2 provider;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A non-null result from a_2.b wins. Only a null result leads to a_2.a with the
                // same provider and scheme, and that result is returned as it is.
                k scheme = k.d;
                ProxyEndpoint proxy = a_2.b(this.provider, scheme);
                return proxy == null ? a_2.a(this.provider, scheme) : proxy;
            }
            case 1: {
                k scheme2 = k.c;
                ProxyEndpoint proxy2 = a_2.b(this.provider, scheme2);
                return proxy2 == null ? a_2.a(this.provider, scheme2) : proxy2;
            }
            default:
                x_2 environment = (x_2) this.provider;
                // The standard http.nonProxyHosts property is read first; http.noProxyHosts is
                // read only when it is absent. When both are absent, the prebuilt set X8.x_2.H is
                // used.
                String property = System.getProperty("http.nonProxyHosts");
                if (property == null) {
                    property = System.getProperty("http.noProxyHosts");
                }
                Set propertyHosts;
                if (property != null) {
                    // The property value goes to r9.i_2.U with '|', the separator of the Java
                    // nonProxyHosts format. Each part then passes through r9.i_2.h0, r9.i_2.k0
                    // with '.', and a_2.d before being gathered into a set.
                    Iterable parts = r9.i_2.U(property, new char[]{'|'}, 0, 6);
                    ArrayList trimmed = new ArrayList(X8.p_2.l(parts, 10));
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        trimmed.add(r9.i_2.h0((String) it.next()).toString());
                    }
                    ArrayList stripped = new ArrayList(X8.p_2.l(trimmed, 10));
                    Iterator it2 = trimmed.iterator();
                    while (it2.hasNext()) {
                        stripped.add(r9.i_2.k0((String) it2.next(), '.'));
                    }
                    ArrayList hosts = new ArrayList(X8.p_2.l(stripped, 10));
                    Iterator it3 = stripped.iterator();
                    while (it3.hasNext()) {
                        hosts.add(a_2.d((String) it3.next()));
                    }
                    propertyHosts = X8.n_2.U(hosts);
                } else {
                    propertyHosts = X8.x_2.H;
                }
                Set set = propertyHosts;
                // Both no_proxy and NO_PROXY are read, and each one that is set contributes its
                // entries, so values in both are kept rather than one overriding the other.
                Iterable variableNames = X8.o_2.g(new String[]{"no_proxy", "NO_PROXY"});
                ArrayList values = new ArrayList();
                Iterator it4 = variableNames.iterator();
                while (it4.hasNext()) {
                    String value = environment.a((String) it4.next());
                    if (value != null) {
                        values.add(value);
                    }
                }
                ArrayList entries = new ArrayList();
                Iterator it5 = values.iterator();
                while (it5.hasNext()) {
                    // Each environment value goes to r9.i_2.U with ',' and ' ', then gets the same
                    // three per-entry passes as the property hosts.
                    X8.t_2.o(entries, r9.i_2.U((String) it5.next(), new char[]{',', ' '}, 0, 6));
                }
                ArrayList trimmedEntries = new ArrayList(X8.p_2.l(entries, 10));
                Iterator it6 = entries.iterator();
                while (it6.hasNext()) {
                    trimmedEntries.add(r9.i_2.h0((String) it6.next()).toString());
                }
                ArrayList strippedEntries = new ArrayList(X8.p_2.l(trimmedEntries, 10));
                Iterator it7 = trimmedEntries.iterator();
                while (it7.hasNext()) {
                    strippedEntries.add(r9.i_2.k0((String) it7.next(), '.'));
                }
                ArrayList envHosts = new ArrayList(X8.p_2.l(strippedEntries, 10));
                Iterator it8 = strippedEntries.iterator();
                while (it8.hasNext()) {
                    envHosts.add(a_2.d((String) it8.next()));
                }
                // The property-derived set and the environment-derived set are combined by F_2.b
                // into the returned value.
                return F_2.b(set, (Iterable) X8.n_2.U(envHosts));
        }
    }

    public ProxyConfigLoader(n_2 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }
}
