/*
 * Builds once, at class load, the fixed catalogue of menu tags with English, Russian and Georgian
 * labels, plus the set of their keys. createTag turns each row into a CartItem whose label map
 * repeats the English name under "en"; the static block calls it for every row, keeps the
 * resulting list in order, then collects each item's key into tagKeys. Each tag belongs to one of
 * three groups: allergen, special or dietary.
 */
package app.menu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class FoodTags {
    /**
     * Order is as listed: the fourteen allergens first, then special and dietary tags interleaved,
     * 29 tags in all.
     */
    public static final List<CartItem> tags;
    /**
     * Holds each tag key once; the 29 keys are all distinct, so the set has 29 entries, and a
     * repeated key would collapse into one.
     */
    public static final Set tagKeys;

    static {
        // The key "red-pepper" is shown as Spicy, so a tag's key and its displayed name need not
        // match.
        List listG = CollectionsKt.listOf(new CartItem[]{createTag("peanuts", "Peanuts", "Арахис", "არაქისი", "allergen"), createTag("celery", "Celery", "Сельдерей", "ნიახური", "allergen"), createTag("crustaceans", "Crustaceans", "Ракообразные", "კიბოსნაირნი", "allergen"), createTag("tree-nuts", "Tree Nuts", "Орехи", "თხილი", "allergen"), createTag("gluten", "Gluten", "Глютен", "გლუტენი", "allergen"), createTag("milk", "Milk", "Молоко", "რძე", "allergen"), createTag("lupin", "Lupin", "Люпин", "ლუპინი", "allergen"), createTag("molluscs", "Molluscs", "Моллюски", "მოლუსკები", "allergen"), createTag("mustard", "Mustard", "Горчица", "მდოგვი", "allergen"), createTag("egg", "Egg", "Яйца", "კვერცხი", "allergen"), createTag("fish", "Fish", "Рыба", "თევზი", "allergen"), createTag("sesame", "Sesame", "Кунжут", "სეზამი", "allergen"), createTag("soybeans", "Soybeans", "Соя", "სოია", "allergen"), createTag("sulphur-dioxide", "Sulphur Dioxide", "Диоксид серы", "გოგირდის დიოქსიდი", "allergen"), createTag("sold-out", "Sold out", "Распродано", "გაყიდული", "special"), createTag("chef-suggestion", "Chef's Suggestion", "Рекомендация шефа", "შეფის რეკომენდაცია", "special"), createTag("home-cooked", "Home Cooked", "Домашнее", "სახლის კერძი", "special"), createTag("new", "New", "Новинка", "ახალი", "special"), createTag("chef-specialty", "Chef's Specialty", "Фирменное блюдо шефа", "შეფის სპეციალობა", "special"), createTag("i-love", "I love", "Я люблю", "მიყვარს", "special"), createTag("organic", "Organic", "Органическое", "ორგანული", "dietary"), createTag("vegetarian", "Vegetarian", "Вегетарианское", "ვეგეტარიანული", "dietary"), createTag("vegan", "Vegan", "Веганское", "ვეგანური", "dietary"), createTag("halal", "Halal", "Халяль", "ჰალალი", "dietary"), createTag("local-product", "Local Product", "Местный продукт", "ადგილობრივი პროდუქტი", "special"), createTag("red-pepper", "Spicy", "Острое", "მწარე", "special"), createTag("fresh-frozen", "Fresh frozen", "Свежемороженое", "ახლად გაყინული", "special"), createTag("gluten-free", "Gluten Free", "Без глютена", "უგლუტენო", "dietary"), createTag("sulfite-free", "Sulfite free", "Без сульфитов", "სულფიტის გარეშე", "dietary")});
        tags = listG;
        List<CartItem> list = listG;
        // Sizes the key list to the tag count, using 10 only when the source is not a Collection
        // with a known size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((CartItem) it.next()).key);
        }
        // Kotlin's toSet keeps the first-seen order, so tagKeys iterates in the same order as
        // tags.
        tagKeys = CollectionsKt.toSet(arrayList);
    }

    public static final CartItem createTag(String str, String str2, String str3, String str4, String str5) {
        // The English name is used twice, as the item's name and as its "en" label;
        // createTag("egg", "Egg", "Яйца", "კვერცხი", "allergen") gives key egg and labels en=Egg,
        // ru=Яйца, ka=კვერცხი.
        return new CartItem(str, str2, MapsKt.mapOf(new Pair("en", str2), new Pair("ru", str3), new Pair("ka", str4)), str5, 104);
    }
}
