/*
 * Defines the fixed table of dish flags, built from twenty DishFlag entries: seven in category
 * "allergen", five in "diet" and eight in "feature". Each entry carries an id, an emoji, its
 * category and three display labels. When the class loads, a static block walks the table and
 * indexes each flag by id in list order, then passes the three category names to X8.o_2.g.
 */
package app.menu;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class DishTags {

    /**
     * Entries are listed with allergens first, then diets, then features, and the static block
     * below iterates in this same order.
     */
    public static final List all = X8.o_2.g(new DishFlag[]{new DishFlag("gluten_free", "🌾", "allergen", "Gluten Free", "Без глютена", "გლუტენის გარეშე"), new DishFlag("contains_gluten", "⚠️", "allergen", "Contains Gluten", "Содержит глютен", "შეიცავს გლუტენს"), new DishFlag("nuts", "🥜", "allergen", "Contains Nuts", "Содержит орехи", "თხილი"), new DishFlag("dairy", "🥛", "allergen", "Contains Dairy", "Содержит молоко", "რძის პროდუქტი"), new DishFlag("eggs", "🥚", "allergen", "Contains Eggs", "Содержит яйца", "კვერცხი"), new DishFlag("shellfish", "🦐", "allergen", "Contains Shellfish", "Моллюски", "ზღვის პროდუქტი"), new DishFlag("soy", "🌱", "allergen", "Contains Soy", "Содержит сою", "სოია"), new DishFlag("vegan", "🌱", "diet", "Vegan", "Веганское", "ვეგანური"), new DishFlag("vegetarian", "🥬", "diet", "Vegetarian", "Вегетарианское", "ვეგეტარიანული"), new DishFlag("halal", "☪️", "diet", "Halal", "Халяль", "ჰალალი"), new DishFlag("kosher", "✡️", "diet", "Kosher", "Кошерное", "კოშერი"), new DishFlag("keto", "🥑", "diet", "Keto", "Кето", "კეტო"), new DishFlag("spicy", "🌶️", "feature", "Spicy", "Острое", "ცხარე"), new DishFlag("very_spicy", "🔥", "feature", "Very Spicy", "Очень острое", "ძალიან ცხარე"), new DishFlag("chef_special", "👨‍🍳", "feature", "Chef's Special", "От шефа", "შეფის კერძი"), new DishFlag("new", "✨", "feature", "New", "Новинка", "ახალი"), new DishFlag("popular", "⭐", "feature", "Popular", "Популярное", "პოპულარული"), new DishFlag("organic", "🌿", "feature", "Organic", "Органическое", "ორგანული"), new DishFlag("local", "📍", "feature", "Local", "Местное", "ადგილობრივი"), new DishFlag("seasonal", "🍂", "feature", "Seasonal", "Сезонное", "სეზონური")});

    static {
        int iMapCapacity = X8.C_2.c(X8.p_2.l(all, 10));
        // Any computed capacity below 16 is raised to 16, so a result of 12 still gives an initial
        // capacity of 16.
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element is cast to DishFlag, so an entry of another type throws
            // ClassCastException. A repeated id would keep its first position in the map but hold
            // the later flag.
            linkedHashMap.put(((DishFlag) next).id, next);
        }
        X8.o_2.g(new String[]{"allergen", "diet", "feature"});
    }
}
