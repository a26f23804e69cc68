/*
 * Sets defaultState to 0 and, during class initialization, passes each of the four state names
 * idle, acquired, queued and in-flight to O_2.A.
 */
package app.io;

import androidx.datastore.preferences.protobuf.O_2;

import app.analytics.screen.StateSupport;

public abstract class StateConstants {
    public static final int defaultState;

    static {
        defaultState = 0;
        O_2.A("state", StateSupport.get(), "idle");
        O_2.A("state", StateSupport.get(), "acquired");
        O_2.A("state", StateSupport.get(), "queued");
        O_2.A("state", StateSupport.get(), "in-flight");
    }
}
