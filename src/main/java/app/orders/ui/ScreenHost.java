/*
 * Composable entry point that records changes to the store, modifier, wrapper and content lambda.
 * It then shows, through ContentHost, a DispatchLambda body that captures a mutable state made
 * from the store, and re-registers itself for recomposition.
 */
package app.orders.ui;

import app.net.http.MultiTypeWrapper;
import app.ui.ComposableDispatcher;
import app.ui.DispatchLambda;
import composables.ComposableLambdaKt;
import flows.Store;
import functions.Function2;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.MutableState;
import runtime.ScopeUpdate;

public abstract class ScreenHost {
    public static final void render(Store store, Modifier modifier, MultiTypeWrapper multiTypeWrapper, Function2 function2, Composer composer, int i) {
        int changedFlags;
        composer.startRestartGroup(2002163445);
        // Empty three-bit slots in i are filled by asking the composer: 4 or 2 for store at mask
        // 14, 32 or 16 for modifier, and so on.
        if ((i & 14) == 0) {
            changedFlags = (composer.changedInstance(store) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 112) == 0) {
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            changedFlags |= composer.changed(multiTypeWrapper) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            changedFlags |= composer.changedInstance(function2) ? 2048 : 1024;
        }
        // Rendering is skipped only when the composer is skipping and the masked flags match the
        // fixed pattern.
        if ((changedFlags & 5851) != 1170 || !composer.getSkipping()) {
            MutableState rememberMutableState = ComposerKt.rememberMutableState(store, composer);
            ContentHost.show(ComposableLambdaKt.composableLambda(composer, -1488997347, new DispatchLambda(multiTypeWrapper, modifier, function2, rememberMutableState)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null scope gets a ComposableDispatcher carrying the original arguments and flags.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableDispatcher(store, modifier, multiTypeWrapper, function2, i, 10);
        }
    }
}
