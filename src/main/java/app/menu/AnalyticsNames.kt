package app.menu

/** The analytics screen's sales summary ([Summary]). */
typealias SalesSummary = Summary

/** One day's (or month's) revenue in a summary's series: a [Bucket]. */
typealias SeriesPoint = Bucket

/** A sales channel's revenue and order count: a [Share]. */
typealias ChannelRow = Share

/** A payment method's revenue and order count: a [Share]. */
typealias PaymentRow = Share

/** A dish's revenue and sold quantity: a [Share]. */
typealias TopDish = Share
