package app.i18n

/** The cashier's labels under the name its top-bar menu uses: [ShopLabels]. */
typealias MenuLabels = ShopLabels
