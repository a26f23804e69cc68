/*
 * Maps each T4.f_2 ordinal to a switch key: Transient to 1, Throttling to 2, and everything else
 * to 0. A NoSuchFieldError for an absent constant is caught, which leaves its slot at 0.
 */
package backoff;

public abstract class StateOrdinalMap {
    public static final int[] $SwitchMap$T4$f_2;

    static {
        int[] is = new int[T4.f_2.values().length];
        try {
            is[T4.f_2.Transient.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[T4.f_2.Throttling.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$T4$f_2 = is;
    }
}
