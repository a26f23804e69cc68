/*
 * Controller for specs whose network requirement is NOT_ROAMING. A tracked R2.a_2 value counts as
 * met only when both its a and d flags are true.
 */
package constraint.controllers;

import app.work.coroutine.Logger;
import app.work.coroutine.NetworkType;

import trackers.ConstraintTracker;

import model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstraintMet(Object t) {
        R2.a_2 state = (R2.a_2) t;
        // Returns true unless both flags are set; reportState then sends all matching ids to l.c.
        return !(state.a && state.d);
    }
}
