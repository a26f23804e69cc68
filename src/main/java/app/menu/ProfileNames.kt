package app.menu

/** A food label of the account's profile: the menu's [CartItem]. */
typealias Label = CartItem

/** One weekday's hours of a location's profile: [WorkingDay] (periods, closed). */
typealias WorkingHours = WorkingDay

/** One opening period of a [DaySchedule] (start, end, overnight): [DayPeriod]. */
typealias PaymentTotals = DayPeriod
