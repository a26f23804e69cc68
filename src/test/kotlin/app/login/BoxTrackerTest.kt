/*
 * Feeds frames of barcodes to a BoxTracker and checks two things: a code is reported once while it
 * stays in view, and it is reported again after it has been out of view longer than the pause.
 */
package app.login

import android.graphics.Rect
import androidx.compose.runtime.mutableStateOf
import app.tracking.BoxStore
import com.google.mlkit.vision.barcode.common.Barcode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoxTrackerTest {
    private val scanned = mutableListOf<String>()
    private val store = BoxStore()
    private val overlay = mutableStateOf<OverlayFrame?>(null)

    private fun frame(vararg codes: String) = BoxTracker(
        store, 640, 480, mutableStateOf(0L), overlay, mutableStateOf("test"), mutableStateOf({ code: String -> scanned += code }),
        mutableStateOf(CODE_EXTRACTOR), mutableStateOf(0),
    )(codes.map { Barcode(it, Rect(10, 10, 50, 50), Barcode.FORMAT_QR_CODE) })

    /** A code in view is scanned once, as its extracted code; gone over 1.2 s, it counts as new. */
    @Test fun aCodeIsScannedOnceWhileInView() {
        // The empty code beside the real one is neither reported nor shown: the overlay ends up
        // holding only the real text.
        frame("login?code=ab12", "")
        frame("login?code=ab12")
        assertEquals(listOf("AB12"), scanned)
        assertEquals(listOf("login?code=ab12"), overlay.value!!.codes.map { it.text })
        frame()
        // The pause of 1300 ms exceeds the 1.2 s window, and the empty frames on both sides of it
        // let the tracker see the code gone.
        Thread.sleep(1300)
        frame()
        frame("login?code=ab12")
        assertEquals(listOf("AB12", "AB12"), scanned)
    }
}
