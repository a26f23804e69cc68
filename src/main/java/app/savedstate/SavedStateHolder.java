/*
 * Lifecycle owner that also exposes its SavedStateRegistry.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateHolder extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
