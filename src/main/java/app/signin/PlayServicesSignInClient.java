/*
 * Sign-in API client that turns the Play services availability check into a status code, working
 * it out once and reusing it for every instance through a static field.
 */
package app.signin;

import app.availability.AvailabilityChecker;
import app.availability.DefaultAvailability;

import app.api.ApiClient;

import app.modules.ModuleVersions;

import android.app.Activity;
import android.content.Context;

import app.remote.TaggedHolder;

import app.api.ApiOptions;

import app.api.ApiSettings;

public final class PlayServicesSignInClient extends ApiClient {
    // 1 means the availability has not been resolved yet
    public static int cachedAvailability = 1;

    public final synchronized int resolveAvailabilityCode() {
        if (cachedAvailability == 1) {
            Context context = this.context;
            AvailabilityChecker availability = DefaultAvailability.instance;
            // A result of 0 caches 4; a non-null resolution, or a local version of 0 for the
            // fallback module, caches 2; anything else caches 3.
            int i = availability.checkAvailability(context, 12451000);
            if (i == 0) {
                cachedAvailability = 4;
            } else if (availability.getResolution(i, context, null) != null || ModuleVersions.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") == 0) {
                cachedAvailability = 2;
            } else {
                cachedAvailability = 3;
            }
        }
        // Later calls skip the check and return the stored code, since it never goes back to 1.
        return cachedAvailability;
    }

    public PlayServicesSignInClient(Context context, Activity activity, TaggedHolder taggedHolder, ApiOptions apiOptions, ApiSettings apiSettings) {
        super(context, activity, taggedHolder, apiOptions, apiSettings);
    }
}
