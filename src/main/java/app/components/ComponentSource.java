/*
 * Contract for anything that hands out the four app components; COMPONENTS is an implicitly static
 * constant shared by all implementers.
 */
package app.components;

import app.auth.AuthComponent;

import app.cache.Completed;

import app.data.DataComponent;

import app.session.SessionComponent;

public interface ComponentSource {
    public static final Components COMPONENTS = Components.INSTANCE;

    Completed getCacheComponent();

    AuthComponent getAuthComponent();

    DataComponent getDataComponent();

    SessionComponent getSessionComponent();
}
