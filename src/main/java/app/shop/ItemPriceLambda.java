package app.shop;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The per-index key or content-type lookup of a lazy list built from {@code items}; {@code kind}
 * tells the lists apart. Kinds 1, 4, 5, 11, 17 and 18 are keys or content types of lists that give
 * none: the item at the index is read and the result is null (a null key makes the list fall back to
 * its position-based key); kind 10 is the dish id of a menu list row. Written in Java so that Kotlin callers can pass it both as a key
 * ({@code (Int) -> Any}) and as a content type ({@code (Int) -> Any?}).
 */
public final class ItemPriceLambda implements Function1<Object, Object> {
    private final int kind;
    private final List<?> items;

    public ItemPriceLambda(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The item is read before the switch, so an index out of range throws for every kind,
        // including those that return null.
        Object item = items.get((Integer) index);
        switch (kind) {
            case 10:
                // The menu list's dish rows (app.menu2.LazyColumnBuilder) are keyed by the dish id.
                return ((app.menu.DishSummary) item).getDishId();
            case 1: case 4: case 5: case 11: case 17: case 18:
                return null;
            // An unknown kind fails at once rather than giving a wrong key.
            default:
                throw new IllegalStateException("ItemPriceLambda kind " + kind);
        }
    }
}
