/*
 * Holds per-location settings, with every field nullable and defaulting to null, so a payload may
 * leave out any of them.
 */
package app.menu

/**
 * Since each property has a default, kotlinx.serialization decoding fills missing keys with null
 * instead of failing, which keeps an unset value distinct from false or zero.
 */
@kotlinx.serialization.Serializable
public data class LocationSettings(
  val currency: String? = null,
  val timezone: String? = null,
  val country: String? = null,
  val defaultLanguage: String? = null,
  val serviceFeeEnabled: Boolean? = null,
  val serviceFeePercent: Double? = null,
  val serviceCharge: Double? = null,
  val serviceChargeType: String? = null,
  val deliveryEnabled: Boolean? = null,
  val pickupEnabled: Boolean? = null,
  val dineInEnabled: Boolean? = null,
  val reviewsEnabled: Boolean? = null,
  val callWaiterEnabled: Boolean? = null,
  val orderingDisabled: Boolean? = null,
  val tipsEnabled: Boolean? = null,
  val allowCustomTip: Boolean? = null,
  val suggestedTipPercentages: List<Int>? = null,
  val posServiceMode: String? = null,
  val businessType: String? = null,
  val showCategoryMenu: Boolean? = null,
  val showPausedItems: Boolean? = null,
  val showStoplistItems: Boolean? = null,
  val deliveryConfig: DeliveryConfig? = null,
)
