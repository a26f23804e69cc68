/*
 * Coroutine body that reads the section held in a Compose state and stores a matching string key
 * in the view model's menuState. invoke builds a fresh copy through create, which carries over the
 * same view model and state, and then runs invokeSuspend at once. The body has no suspension
 * points, so invoke returns Unit as soon as the mapping is written.
 */
package app.menu2;

import coroutines.Continuation;

import app.analytics.screen.ResultUtilsKt;

import app.cart2.AuthViewModel;

import intrinsics.CoroutineSingletons;

import lambdas.ContinuationImpl2;

import errors.IllegalStateFactory;

import functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SectionTitleUpdater extends ContinuationImpl2 implements Function2 {
    /**
     * The state is read on each run, so the key always follows the state's current section.
     */
    public final MutableState $titleState;
    public final AuthViewModel this$0;

    public SectionTitleUpdater(AuthViewModel authViewModel, Continuation continuation, MutableState mutableState) {
        super(2, continuation);
        this.this$0 = authViewModel;
        this.$titleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance that shares the captured view model and state.
        return new SectionTitleUpdater(this.this$0, continuation, this.$titleState);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SectionTitleUpdater sectionTitleUpdater = (SectionTitleUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sectionTitleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is passed to throwIfFailed before any state is read.
        ResultUtilsKt.throwIfFailed(obj);
        FileStore fileStore = (FileStore) this.$titleState.getValue();
        switch (fileStore) {
            case Menu:
                str = "menu";
                break;
            case Labels:
                str = "labels";
                break;
            // Two keys differ from their constant names: Codes becomes "client-codes" and Account
            // becomes "settings".
            case Codes:
                str = "client-codes";
                break;
            case Locations:
                str = "locations";
                break;
            case Orders:
                str = "orders";
                break;
            case Account:
                str = "settings";
                break;
            default:
                // Any constant without a case here throws instead of writing a key.
                throw new IllegalStateFactory(0);
        }
        this.this$0.menuState.setValue(str);
        return Unit.INSTANCE;
    }
}
