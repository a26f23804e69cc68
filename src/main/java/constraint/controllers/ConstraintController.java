/*
 * Base class for constraint checks: subclasses pick WorkSpecs with matches and judge tracker
 * values with isConstraintMet. track rebuilds matchingIds, attaches or detaches this object at the
 * ConstraintTracker, and feeds its state to reportState. reportState then hands ids to the
 * listener, which it casts to R2.c_2.
 */
package constraint.controllers;

import app.work.coroutine.Logger;

import trackers.ConstraintTracker;

import model.WorkSpec;

import java.util.ArrayList;

public abstract class ConstraintController {
    public S2.b_2 listener;
    public final ArrayList matchingIds = new ArrayList();
    public final ConstraintTracker tracker;
    /**
     * Last value copied from the tracker's field e in track; it stays null until this controller
     * is first added to tr.d.
     */
    public Object state;

    // Returns true while the given state leaves the constraint unsatisfied.
    public abstract boolean isConstraintMet(Object t);

    public abstract boolean matches(WorkSpec workSpec);

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void track(Iterable workSpecs) {
        // Clearing first means specs missing from this call's workSpecs stop being reported.
        this.matchingIds.clear();
        for (WorkSpec spec : (Iterable<WorkSpec>) workSpecs) {
            if (matches(spec)) {
                this.matchingIds.add(spec.id);
            }
        }
        if (this.matchingIds.isEmpty()) {
            // With no matches, the controller passes itself to tracker.b and keeps its old state.
            this.tracker.b(this);
        } else {
            ConstraintTracker tr = this.tracker;
            synchronized (tr.c) {
                if (tr.d.add(this)) {
                    // Only the first controller added to tr.d triggers the read of tr.a() and the
                    // call to tr.d(); later ones copy the value already in tr.e. A controller
                    // already in the set skips this block.
                    if (tr.d.size() == 1) {
                        tr.e = tr.a();
                        Logger.get().b(ConstraintTracker.f, String.format("%s: initial state = %s",
                                tr.getClass().getSimpleName(), tr.e));
                        tr.d();
                    }
                    this.state = tr.e;
                    reportState(this.listener, this.state);
                }
            }
        }
        // Runs on every path, so a newly added controller reports twice and one already registered
        // reports its previous state.
        reportState(this.listener, this.state);
    }

    public final void reportState(S2.b_2 listener, Object t) {
        if (!this.matchingIds.isEmpty() && listener != null) {
            // A non-null t for which isConstraintMet is false sends only the ids that repo.a
            // accepts to l.d; a null t or a true result sends every id to l.c. Example: ids [x, y]
            // with repo.a true only for x gives l.d([x]).
            if (t != null && !isConstraintMet(t)) {
                ArrayList ids = this.matchingIds;
                R2.c_2 repo = (R2.c_2) listener;
                synchronized (repo.c) {
                    ArrayList met = new ArrayList();
                    for (Object id : ids) {
                        String s = (String) id;
                        if (repo.a(s)) {
                            Logger.get().b(R2.c_2.d, "Constraints met for " + s);
                            met.add(s);
                        }
                    }
                    R2.b_2 l = repo.a;
                    // When repo.a is null nothing is delivered, though each accepted id has
                    // already been logged.
                    if (l != null) {
                        l.d(met);
                    }
                }
            } else {
                ArrayList ids = this.matchingIds;
                R2.c_2 repo = (R2.c_2) listener;
                synchronized (repo.c) {
                    R2.b_2 l = repo.a;
                    if (l != null) {
                        l.c(ids);
                    }
                }
            }
        }
    }
}
