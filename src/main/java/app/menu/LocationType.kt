package app.menu

/**
 * The kind of business a location declares in its `businessType` text (lower-cased: "beauty",
 * "retail", "bar", "cafe", "hotel"; anything else counts as a restaurant). The auth gate derives the
 * preselected work mode from it: beauty suggests the salon mode, retail the shop mode.
 */
enum class LocationType { RESTAURANT, CAFE, BAR, HOTEL, BEAUTY, RETAIL }
