package app.i18n

/**
 * Strings for the Analytics screen.
 */
data class AnalyticsStrings(
    val title: String,
    val period7d: String,
    val period30d: String,
    val period90d: String,
    val period12m: String,
    val allLocations: String,
    val empty: String,
    val revenue: String,
    val orders: String,
    val avgCheck: String,
    val cancelled: String,
    val refunds: String,
    val tips: String,
    val delivery: String,
    val purchases: String,
    val grossProfit: String,
    val foodCost: String,
    val revenueByDay: String,
    val channels: String,
    val payments: String,
    val topDishes: String,
    // Channel labels
    val channelDineIn: String,
    val channelDelivery: String,
    val channelPickup: String,
    val channelGlovo: String,
    val channelWolt: String,
    val channelOther: String,
    // Payment labels
    val payCash: String,
    val payCard: String,
    val payOnline: String,
    val payUnknown: String,
    val webOnlyNote: String,
)
