/*
 * Orders Scope objects by comparing their L values with compareTo; scopeOrder is a shared instance
 * with kind 0, and both kinds compare the same way.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator scopeOrder = new ScopeComparator(0);
    public final int kind;

    public ScopeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((Scope) obj).L.compareTo(((Scope) obj2).L);
            default:
                return ((Scope) obj).L.compareTo(((Scope) obj2).L);
        }
    }
}
