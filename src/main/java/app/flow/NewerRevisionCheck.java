/*
 * A two-argument suspendable predicate that tests a Revision against one fixed revision. invoke
 * goes through create, which copies the captured revision and stores the tested Revision in value,
 * then runs that copy once with Unit. The answer is true only for a ValuedRevision whose value is
 * at most the captured one.
 */
package app.flow;

import app.analytics.screen.ResultUtilsKt;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl2;
import app.coroutines.CoroutineSingletons;
import app.functions.Function2;

public final class NewerRevisionCheck extends ContinuationImpl2 implements Function2 {

    public final Revision $revision;

    public Object value;

    public NewerRevisionCheck(Revision revision, Continuation continuation) {
        super(2, continuation);
        this.$revision = revision;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NewerRevisionCheck newerRevisionCheck = new NewerRevisionCheck(this.$revision, completion);
        newerRevisionCheck.value = value;
        return newerRevisionCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewerRevisionCheck) create((Revision) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtilsKt.throwIfFailed($result);
        Revision other = (Revision) value;
        // With a captured value of 5, a ValuedRevision of 3 or 5 gives true and one of 6 gives
        // false. NoRevision, or null, always gives false. The boolean is returned boxed.
        return other instanceof ValuedRevision && other.value <= $revision.value;
    }
}
