/*
 * Snapshot of codes to draw plus the source size their boxes use.
 */
package app.login

import app.tracking.TrackedCode

data class OverlayFrame(
  val codes: List<TrackedCode>,
  val srcW: Int,
  val srcH: Int,
)
