package app.savedstate;

import androidx.lifecycle.v_2;

/**
 * Holders expose a SavedStateRegistry in addition to what v_2 requires.
 */
public interface SavedStateHolder extends v_2 {
    SavedStateRegistry getSavedStateRegistry();
}
