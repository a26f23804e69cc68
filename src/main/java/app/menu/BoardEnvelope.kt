package app.menu

/** Wrapper around a [ShiftBoard] payload. */
@kotlinx.serialization.Serializable
public data class BoardEnvelope(
  val board: ShiftBoard = ShiftBoard(),
)
