/*
 * Finds obj's current position in itemList. A null key, an empty list or a match at i keeps i;
 * otherwise indexOf is used, falling back to i when obj is absent.
 */
package app.orders.ui;

import items.ItemList;

public abstract class KeyIndexFinder {
    public static final int findKeyIndex(int i, ItemList itemList, Object obj) {
        if (obj == null) {
            return i;
        }
        if (itemList.size() != 0) {
            if (i < itemList.size() && obj.equals(itemList.get(i))) {
                return i;
            }
            int indexOf = itemList.indexOf(obj);
            return indexOf != -1 ? indexOf : i;
        }
        return i;
    }
}
