/*
 * Wraps a Kotlin no-argument function as a java.util.function.Supplier that calls it on every get.
 */
package app.log;

import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;

public final class InvokingStringSupplier implements Supplier {
    public final Function0 action;

    public InvokingStringSupplier(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object get() {
        // A result that is not a String throws ClassCastException here.
        return (String) action.invoke();
    }
}
