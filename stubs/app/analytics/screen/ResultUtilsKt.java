// Kotlin's Result.throwOnFailure under the renamed name app.analytics.screen.ResultUtilsKt.throwIfFailed
// that the app's Java frames call on the value they resume with.
package app.analytics.screen;

public final class ResultUtilsKt {
    private ResultUtilsKt() {
    }

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
