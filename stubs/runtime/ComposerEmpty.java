// Compose runtime's Composer.Empty under the fictional name runtime.ComposerEmpty (INSTANCE) that
// compiled Java compares remembered values with; runtime.EmptyMarker is the same value for Kotlin.
package runtime;

public final class ComposerEmpty {
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
