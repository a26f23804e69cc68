/*
 * Implements ComponentSource with instance fields rather than statics, each set from a module
 * singleton when a ComponentSet is constructed. It matches AppComponents except for the session
 * component, which comes from SessionComponentSet instead of SessionComponents.
 */
package app.components;

import app.auth.AuthComponent;
import app.auth.AuthComponents;

import app.cache.CacheComponents;
import app.cache.Completed;

import app.data.DataComponent;
import app.data.DataComponents;

import app.session.SessionComponent;
import app.session.SessionComponentImpl;
import app.session.SessionComponentSet;

public final class ComponentSet implements ComponentSource {
    public final Completed cacheComponent = CacheComponents.INSTANCE;
    public final DataComponent dataComponent = DataComponents.INSTANCE;
    /**
     * Typed as SessionComponentImpl, so code holding a ComponentSet sees the concrete type, while
     * getSessionComponent returns it as a SessionComponent.
     */
    public final SessionComponentImpl sessionComponent = SessionComponentSet.INSTANCE;
    public final AuthComponent authComponent = AuthComponents.INSTANCE;

    @Override
    public final Completed getCacheComponent() {
        return this.cacheComponent;
    }

    @Override
    public final AuthComponent getAuthComponent() {
        return this.authComponent;
    }

    @Override
    public final DataComponent getDataComponent() {
        return this.dataComponent;
    }

    @Override
    public final SessionComponent getSessionComponent() {
        return this.sessionComponent;
    }
}
