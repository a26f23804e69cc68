/*
 * Rebuilds Google sign-in objects from a Parcel, with kind choosing the type: 0 yields
 * GoogleSignInAccount, 1 yields GoogleSignInOptions, and any other value yields SignInAccount.
 * Each branch gets an end value before its loop, then reads record headers until dataPosition
 * reaches that end, dispatching on the field id in the low 16 bits of each header. The object is
 * then built from whatever fields were seen. Fields that never appear keep their declared
 * defaults, so the constructor receives null, zero, false or an empty string for them.
 */
package app.signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import app.analytics.screen.SafeParcelReader;

import app.extensions.SignInExtension;

import java.util.ArrayList;

public final class GoogleSignInCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and used by both methods, so one instance always pairs its array type
     * with its decoding branch.
     */
    public final int kind;

    public GoogleSignInCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        // Any kind other than 0 or 1 falls to the default, so kind 2 and kind -1 both give
        // SignInAccount arrays, matching the default branch of createFromParcel.
        switch (kind) {
            case 0:
                return new GoogleSignInAccount[size];
            case 1:
                return new GoogleSignInOptions[size];
            default:
                return new SignInAccount[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // This end value bounds the loop below: records are read until dataPosition
                // reaches it.
                int end = SafeParcelReader.p(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTimeSecs = 0L;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Masking keeps the low 16 bits as the field id; a header of 0x00040005 gives
                    // id 5, so displayName is read, while the full header still goes to the reader
                    // call.
                    switch (header & 65535) {
                        case 1:
                            versionCode = SafeParcelReader.l(parcel, header);
                            break;
                        case 2:
                            id = SafeParcelReader.d(parcel, header);
                            break;
                        case 3:
                            idToken = SafeParcelReader.d(parcel, header);
                            break;
                        case 4:
                            email = SafeParcelReader.d(parcel, header);
                            break;
                        case 5:
                            displayName = SafeParcelReader.d(parcel, header);
                            break;
                        case 6:
                            // The decoded value is cast to Uri, so a record with id 6 must hold a
                            // Uri or the cast fails.
                            photoUrl = (Uri) SafeParcelReader.c(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.d(parcel, header);
                            break;
                        case 8:
                            expirationTimeSecs = SafeParcelReader.m(parcel, header);
                            break;
                        case 9:
                            obfuscatedIdentifier = SafeParcelReader.d(parcel, header);
                            break;
                        case 10:
                            // grantedScopes stays null, not an empty list, when no id 10 record
                            // appears.
                            grantedScopes = SafeParcelReader.g(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = SafeParcelReader.d(parcel, header);
                            break;
                        case 12:
                            familyName = SafeParcelReader.d(parcel, header);
                            break;
                        default:
                            // Ids outside 1 to 12, such as 0 or 13, are passed with their header
                            // to SafeParcelReader.o instead of being stored; the loop then reads
                            // the next header.
                            SafeParcelReader.o(parcel, header);
                            break;
                    }
                }
                // Called with the same end value only after the loop exits, before any object is
                // built.
                SafeParcelReader.h(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 1: {
                int end = SafeParcelReader.p(parcel);
                ArrayList extensions = null;
                ArrayList scopes = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                int versionCode = 0;
                // The three request flags stay false when their ids 4 to 6 are absent.
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            versionCode = SafeParcelReader.l(parcel, header);
                            break;
                        case 2:
                            scopes = SafeParcelReader.g(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // The decoded value is cast to Account, so id 3 must carry an Account.
                            account = (Account) SafeParcelReader.c(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = SafeParcelReader.j(parcel, header);
                            break;
                        case 5:
                            serverAuthCodeRequested = SafeParcelReader.j(parcel, header);
                            break;
                        case 6:
                            forceCodeForRefreshToken = SafeParcelReader.j(parcel, header);
                            break;
                        case 7:
                            serverClientId = SafeParcelReader.d(parcel, header);
                            break;
                        case 8:
                            hostedDomain = SafeParcelReader.d(parcel, header);
                            break;
                        case 9:
                            extensions = SafeParcelReader.g(parcel, header, SignInExtension.CREATOR);
                            break;
                        case 10:
                            logSessionId = SafeParcelReader.d(parcel, header);
                            break;
                        default:
                            SafeParcelReader.o(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.h(parcel, end);
                // Arguments follow field id order 1 to 10; the extensions list from id 9 is passed
                // through GoogleSignInOptions.c rather than directly.
                return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.c(extensions), logSessionId);
            }
            default: {
                int end = SafeParcelReader.p(parcel);
                // Unlike the other branches, these two strings start empty rather than null, so a
                // parcel without ids 4 or 8 yields an empty email or userId.
                String email = "";
                GoogleSignInAccount account = null;
                String userId = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only ids 4, 7 and 8 are recognised here; ids 1 to 3, 5 and 6 go to
                    // SafeParcelReader.o like any unknown id.
                    switch (header & 65535) {
                        case 4:
                            email = SafeParcelReader.d(parcel, header);
                            break;
                        case 7:
                            // account stays null when no id 7 record appears.
                            account = (GoogleSignInAccount) SafeParcelReader.c(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 8:
                            userId = SafeParcelReader.d(parcel, header);
                            break;
                        default:
                            SafeParcelReader.o(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.h(parcel, end);
                // Argument order differs from the reading order: userId (id 8) comes after account
                // (id 7).
                return new SignInAccount(email, account, userId);
            }
        }
    }
}
