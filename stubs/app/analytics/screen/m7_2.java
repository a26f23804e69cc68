// Kotlin's ResultKt under the minified name app.analytics.screen.m7_2: b = throwOnFailure, which the
// app's Java suspend lambdas call on the value they resume with.
package app.analytics.screen;

public final class m7_2 {
    private m7_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
