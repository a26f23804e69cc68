/*
 * Constraint controller whose checks are chosen by kind. Kinds 0 and 1, and any kind outside 0 to
 * 3, pair a Boolean constraint flag with a Boolean tracker value, while kinds 2 and 3 test network
 * state held in an R2.a_2.
 */
package constraint.controllers;

import trackers.ConstraintTracker;

import model.WorkSpec;

import app.work.coroutine.NetworkType;

import android.os.Build;

public final class SwitchableConstraintController extends ConstraintController {
    public final int kind;

    public SwitchableConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        switch (kind) {
            case 0:
                return workSpec.constraints.b;
            case 1:
                return workSpec.constraints.d;
            case 2:
                return workSpec.constraints.a == NetworkType.CONNECTED;
            case 3:
                NetworkType req = workSpec.constraints.a;
                return req == NetworkType.UNMETERED ||
                        (Build.VERSION.SDK_INT >= 30 && req == NetworkType.TEMPORARILY_UNMETERED);
            default:
                // Every kind other than 0 to 3, negatives included, lands here on constraints.e.
                return workSpec.constraints.e;
        }
    }

    @Override
    public final boolean isConstraintMet(Object t) {
        switch (kind) {
            case 0:
                // The tracker must supply a Boolean here or the cast throws; false returns true,
                // which reportState treats as not met.
                return !((Boolean) t).booleanValue();
            case 1:
                return !((Boolean) t).booleanValue();
            case 2:
                R2.a_2 state = (R2.a_2) t;
                return !(state.a && state.b);
            case 3:
                R2.a_2 state2 = (R2.a_2) t;
                // Returns false only when state2.a is true and state2.c is false; for example,
                // a=true and c=true returns true, so every id goes to l.c.
                return !(state2.a && !state2.c);
            default:
                return !((Boolean) t).booleanValue();
        }
    }
}
