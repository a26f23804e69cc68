/*
 * Adapts one of eight two-argument function singletons to java.util.function.BiFunction; which one
 * is chosen by an integer kind fixed at construction. On every call, apply switches on kind,
 * forwards both arguments to that singleton and returns its result cast to Double. The object
 * holds no other state.
 */
package app.menu;

import java.util.function.BiFunction;

public final class ScoreFunction implements BiFunction {
    /**
     * Read only by apply. It is final, so a given instance always dispatches to the same function.
     */
    public final int kind;

    public ScoreFunction(int i) {
        this.kind = i;
        switch (i) {
            case 1: {
                DoublePlusFunction function = DoublePlusFunction.INSTANCE;
                return;
            }
            case 2: {
                DoublePlusRefA function = DoublePlusRefA.INSTANCE;
                return;
            }
            case 3: {
                DoublePlusRefB function = DoublePlusRefB.INSTANCE;
                return;
            }
            case 4: {
                PlusDoubleFunction2 function = PlusDoubleFunction2.INSTANCE;
                return;
            }
            case 5: {
                DoublePlusRefA2 function = DoublePlusRefA2.instance;
                return;
            }
            case 6: {
                DoublePlusRefB2 function = DoublePlusRefB2.instance;
                return;
            }
            case 7: {
                DoublePlusRefC function = DoublePlusRefC.instance;
                return;
            }
            default: {
                PlusDoubleFunction function = PlusDoubleFunction.PLUS;
                return;
            }
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        Double result;
        switch (this.kind) {
            case 0:
                result = (Double) PlusDoubleFunction.PLUS.invoke((Double) first, (Double) second);
                break;
            case 1:
                DoublePlusFunction doublePlusFunction = DoublePlusFunction.INSTANCE;
                result = (Double) doublePlusFunction.invoke((Double) first, (Double) second);
                break;
            case 2:
                DoublePlusRefA doublePlusRefA = DoublePlusRefA.INSTANCE;
                result = (Double) doublePlusRefA.invoke((Double) first, (Double) second);
                break;
            case 3:
                DoublePlusRefB doublePlusRefB = DoublePlusRefB.INSTANCE;
                result = (Double) doublePlusRefB.invoke((Double) first, (Double) second);
                break;
            case 4:
                PlusDoubleFunction2 plusDoubleFunction2 = PlusDoubleFunction2.INSTANCE;
                result = (Double) plusDoubleFunction2.invoke((Double) first, (Double) second);
                break;
            case 5:
                DoublePlusRefA2 doublePlusRefA2 = DoublePlusRefA2.instance;
                result = (Double) doublePlusRefA2.invoke(first, second);
                break;
            case 6:
                DoublePlusRefB2 doublePlusRefB2 = DoublePlusRefB2.instance;
                result = (Double) doublePlusRefB2.invoke(first, second);
                break;
            // Any kind outside 0 to 6, negative values included, reaches DoublePlusRefC, so kind 7
            // and kind 42 behave the same.
            default:
                DoublePlusRefC doublePlusRefC = DoublePlusRefC.instance;
                result = (Double) doublePlusRefC.invoke(first, second);
                break;
        }
        return result;
    }
}
