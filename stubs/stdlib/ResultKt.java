// Kotlin's ResultKt under the renamed name stdlib.ResultKt: throwOnFailure hands on to Kotlin's own.
package stdlib;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
