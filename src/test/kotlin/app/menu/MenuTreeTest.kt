/*
 * Feeds hand-written profile JSON to MenuLoader2.parseMenuCategories and checks the
 * CategorySummary list it returns. The repository is built once per instance from an ApiService
 * over the Robolectric application's cache dir and a new SessionManager. It is passed to every
 * parse call along with the raw string.
 */
package app.menu

import auth.SessionManager
import data.ApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The category tree that the Menu tab shows, as MenuLoader2 reads it from userprofile.json "menu-items". */
@RunWith(RobolectricTestRunner::class)
class MenuTreeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = MenuRepository(ApiService(context.cacheDir, SessionManager(context)))

    /**
     * Traced: the groups c1 (sortOrder 1) and c2 (sortOrder 2) come out in sortOrder, not in map
     * order. Within Drinks, d2 (sortOrder 1) comes before d1 (sortOrder 2). d3 points at a group
     * "gone" that does not exist, so it lands in a trailing Uncategorized entry.
     */
    @Test fun groupsSortedItemsAttachedAndStrayItemsUncategorized() {
        val tree = MenuLoader2.parseMenuCategories(repository, """{"menu-items":{
            "d1":{"type":"item","id":"d1","name":"Tea","categoryId":"c2","price":"3.5","sortOrder":2,"stoplist":true},
            "c2":{"type":"group","id":"c2","name":"Drinks","sortOrder":2},
            "d2":{"type":"item","id":"d2","name":"Coffee","categoryId":"c2","price":4,"sortOrder":1},
            "c1":{"type":"group","id":"c1","name":"Soups","sortOrder":1,"nameTranslations":{"en":"Soups"}},
            "d3":{"type":"item","id":"d3","name":"Bread","categoryId":"gone"}}}""")
        assertEquals(listOf("Soups", "Drinks", "Uncategorized"), tree.map { it.name })
        assertEquals(listOf("Coffee", "Tea"), tree[1].items.map { it.name })
        // The price given as the string "3.5" and the one given as the number 4 are both read as
        // doubles.
        assertEquals(listOf(4.0, 3.5), tree[1].items.map { it.price })
        // Coffee has no stoplist key and reads as false.
        assertEquals(listOf(false, true), tree[1].items.map { it.stoplist })
        // A stray item keeps the categoryId it was given, even though no group has that id.
        assertEquals("gone", tree[2].items.single().categoryId)
    }

    @Test fun anUnreadableProfileIsAnEmptyMenu() {
        // A top-level array, and a "menu-items" value that is an array rather than an object, each
        // give an empty list rather than an exception.
        assertEquals(emptyList<CategorySummary>(), MenuLoader2.parseMenuCategories(repository, "[1]"))
        assertEquals(emptyList<CategorySummary>(), MenuLoader2.parseMenuCategories(repository, """{"menu-items":[]}"""))
    }
}
