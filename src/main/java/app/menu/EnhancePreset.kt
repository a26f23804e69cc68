package app.menu

/** Text-enhance preset with its prompt and per-language texts. */
public data class EnhancePreset(
  val id: String,
  val icon: String,
  val promptText: String,
  val en: String,
  val ru: String,
  val ka: String,
)
