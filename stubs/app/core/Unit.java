// Kotlin's Unit under the renamed name that the app's Java frames return (Kotlin's own is final, so this
// is a singleton of its own).
package app.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
