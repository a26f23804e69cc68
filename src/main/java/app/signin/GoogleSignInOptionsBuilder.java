/*
 * Collects sign-in option settings in public fields and builds a GoogleSignInOptions with version
 * code 3. The untyped fields are cast in build, so scopes must hold a HashSet, extensions a
 * HashMap, and the id, domain and session fields Strings or null.
 */
package app.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class GoogleSignInOptionsBuilder {
    public boolean serverAuthCodeRequested;
    public boolean forceCodeForRefreshToken;
    public boolean idTokenRequested;
    public Object scopes;
    public Object serverClientId;
    public Object hostedDomain;
    public Object logSessionId;
    public Object account;
    public Object extensions;

    public GoogleSignInOptions build() {
        // When both l0 and k0 are present, k0 is dropped, so the pair never reaches the result
        // together.
        if (((HashSet) this.scopes).contains(GoogleSignInOptions.l0) && ((HashSet) this.scopes).contains(GoogleSignInOptions.k0)) {
            ((HashSet) this.scopes).remove(GoogleSignInOptions.k0);
        }
        // j0 is added for an id token request unless an account is set and scopes are empty.
        if (this.idTokenRequested && (this.account == null || !((HashSet) this.scopes).isEmpty())) {
            ((HashSet) this.scopes).add(GoogleSignInOptions.j0);
        }
        // build changes this.scopes in place before copying it into a new list, so those changes
        // persist after build returns.
        return new GoogleSignInOptions(3, new ArrayList((HashSet) this.scopes), (Account) this.account, this.idTokenRequested, this.serverAuthCodeRequested, this.forceCodeForRefreshToken, (String) this.serverClientId, (String) this.hostedDomain, (HashMap) this.extensions, (String) this.logSessionId);
    }
}
