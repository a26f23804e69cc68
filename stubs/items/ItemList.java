// Shape-only stand-in for the Compose lazy-layout item list that app.orders.ui.KeyIndexFinder searches
// for a key (size, item at an index, index of an item).
package items;

public interface ItemList {
    int size();

    Object get(int index);

    int indexOf(Object item);
}
