/*
 * Keeps a running record of barcodes seen across camera frames and turns each scan result into an
 * overlay update. Each result list updates the shared `tracker.entries` map by text, dropping
 * results with no text or box. Entries unseen for over 1200 ms are evicted, and only those seen in
 * the last 250 ms are drawn. Logging and scan callbacks run after the overlay state is set.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.logging.LogSink
import app.tracking.BoxBounds
import app.tracking.BoxStore
import app.tracking.TrackedCode
import com.google.mlkit.vision.barcode.common.Barcode

class BoxTracker(
  private val tracker: BoxStore,
  private val srcWidth: Int,
  private val srcHeight: Int,
  private val lastDetectionAt: MutableState<Long>,
  private val overlayState: MutableState<OverlayFrame?>,
  private val logTagState: State<String>,
  private val onScanState: State<(String) -> Unit>,
  private val transformState: State<(String) -> String>,
  private val scanFlashToken: MutableState<Int>,
) : (List<Barcode>) -> Unit {
  /**
   * A single `now` is used for insert, eviction and drawing, so a code first seen in this call has
   * age 0 and is drawn in the same frame.
   */
  override fun invoke(results: List<Barcode>) {
    val now = System.currentTimeMillis()
    val detections = buildList {
      results.forEach { item ->
        val text = item.rawValue
        val box = item.boundingBox
        if (text != null && text.isNotBlank() && box != null) {
          add(
            BoxStore.Entry(
              text,
              BoxBounds(box.left.toFloat(), box.top.toFloat(), box.right.toFloat(), box.bottom.toFloat())
            )
          )
        }
      }
    }
    val added = mutableListOf<String>()
    val helps = tracker.entries
    detections.forEach { entry ->
      if (entry.text.isBlank()) return@forEach
      val help = helps[entry.text]
      if (help == null) {
        helps[entry.text] = BoxStore.Box(now, entry.box, false)
        added += entry.text
      } else {
        help.lastSeen = now
        help.box = entry.box
      }
    }
    // Codes not seen for more than 1200 ms are dropped
    val removed = mutableListOf<String>()
    // Removal goes through the iterator so the map is not changed behind the running traversal.
    val iterator = helps.entries.iterator()
    while (iterator.hasNext()) {
      val next = iterator.next()
      // Example: with lastSeen 1000, now 2300 gives 1300 and the entry is removed, while now 2200
      // gives exactly 1200 and it stays.
      if (now - next.value.lastSeen > 1200L) {
        removed += next.key
        iterator.remove()
      }
    }
    // Only codes seen within the last 250 ms are drawn
    val codes = mutableListOf<TrackedCode>()
    helps.forEach { (text, help) ->
      if (now - help.lastSeen <= 250L) {
        codes += TrackedCode(text, help.box, help.flag)
        help.flag = true
      }
    }
    // Frames with no valid detections leave the timestamp at its previous value.
    if (detections.isNotEmpty()) {
      lastDetectionAt.value = now
    }
    // The overlay is replaced on every call, so an empty `codes` list clears boxes that are no
    // longer recent.
    overlayState.value = OverlayFrame(
      codes = codes,
      srcW = srcWidth,
      srcH = srcHeight
    )
    removed.forEach { value ->
      LogSink.d(logTagState.value, value)
    }
    // Each newly added text bumps the flash token once and fires `onScan` with the transformed
    // text. A code kept in view does not fire again until it has been evicted.
    added.forEach { value ->
      LogSink.d(logTagState.value, value)
      scanFlashToken.value = scanFlashToken.value + 1
      onScanState.value(transformState.value(value))
    }
  }
}
