/*
 * Controller for specs whose network requirement is METERED. A tracked R2.a_2 value counts as met
 * only when both its a and c flags are true.
 */
package constraint.controllers;

import app.work.coroutine.Logger;
import app.work.coroutine.NetworkType;

import trackers.ConstraintTracker;

import model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override // constraint.controllers.ConstraintController
    public final boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.a == NetworkType.METERED;
    }

    @Override // constraint.controllers.ConstraintController
    public final boolean isConstraintMet(Object t) {
        R2.a_2 state = (R2.a_2) t;
        // Any other combination returns true, which makes reportState send every matching id to
        // l.c instead of filtering them.
        return !(state.a && state.c);
    }
}
