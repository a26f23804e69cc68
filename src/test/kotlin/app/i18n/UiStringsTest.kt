/*
 * Checks the Russian and English bundles slot by slot, including slots whose text is the same in
 * both (PIN and the dash), then spot-checks the Georgian bundle.
 */
package app.i18n

import org.junit.Assert.assertEquals
import org.junit.Test

/** The bundles are matched to their slots by position only: the translations must line up with English. */
class UiStringsTest {
    @Test fun translatedBundlesLineUpWithEnglishAroundTheSlotsTheyLeaveOut() {
        for ((bundle, signIn, frozen, copied) in listOf(
            listOf(UiStrings.russian, "Войти", "Морозильник", "Ссылка скопирована"),
            listOf(UiStrings.english, "Sign in", "Frozen", "Link copied"),
        )) {
            // The elements of the mixed list are typed Any, so this cast smart-casts the bundle
            // before its fields are read.
            bundle as ButtonStrings
            assertEquals(signIn, bundle.signIn)
            assertEquals("PIN", bundle.pinLabel)
            assertEquals("—", bundle.noneLabel)
            assertEquals(frozen, bundle.storageFrozen)
            assertEquals(copied, bundle.linkCopied)
        }
        val georgian = UiStrings.georgian
        assertEquals("შესვლა", georgian.signIn)
        assertEquals("86", georgian.eightySixLabel)
    }
}
