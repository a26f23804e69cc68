/*
 * Supplies one process-wide ComponentSource whose cache, auth, data and session components are
 * module singletons copied into static fields when the class initializes. Every getter returns a
 * static field, so all callers share the same instances whichever AppComponents reference they
 * hold.
 */
package app.components;

import app.auth.AuthComponent;
import app.auth.AuthComponents;

import app.cache.CacheComponents;
import app.cache.Completed;

import app.data.DataComponent;
import app.data.DataComponents;

import app.log.SessionLogComponent;

import app.session.SessionComponent;
import app.session.SessionComponents;

public final class AppComponents implements ComponentSource {
    public static final AppComponents INSTANCE = new AppComponents();
    public static final SessionLogComponent sessionComponent;
    public static final DataComponent dataComponent;
    public static final AuthComponent authComponent;
    public static final Completed cacheComponent;

    static {
        // INSTANCE is created before this block runs, but its getters read these fields only when
        // called, so after initialization they see the assigned singletons.
        sessionComponent = SessionComponents.INSTANCE;
        dataComponent = DataComponents.INSTANCE;
        authComponent = AuthComponents.INSTANCE;
        cacheComponent = CacheComponents.INSTANCE;
    }

    @Override
    public final Completed getCacheComponent() {
        return cacheComponent;
    }

    @Override
    public final AuthComponent getAuthComponent() {
        return authComponent;
    }

    @Override
    public final DataComponent getDataComponent() {
        return dataComponent;
    }

    @Override
    public final SessionComponent getSessionComponent() {
        return sessionComponent;
    }
}
