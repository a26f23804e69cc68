// Kotlin's ContinuationImpl (a suspend function's saved frame) under its other minified name c9.c_2,
// which the app's Java coroutine frames (app.menu) extend: Kotlin's own class.
package c9;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(a9.d_2 completion) {
        super(completion);
    }
}
