// Kotlin's Unit under the minified name W8.Unit that app.client's Java edit blocks return (INSTANCE is
// Kotlin's own Unit).
package W8;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
