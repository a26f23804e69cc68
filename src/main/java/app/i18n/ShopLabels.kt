/*
 * Holds the fixed text for the cashier screen in English, Russian and Georgian, as three immutable
 * ShopLabels values built in the companion object. A caller picks one of EN, RU or KA and reads
 * its fields directly. No field has a default, so adding a field means every instance must supply
 * it or the file won't compile. scanNotFound is a format pattern with one %s slot, so it must be
 * filled with String.format rather than shown as is.
 */
package app.i18n

/** Strings rendered on the **Cashier / Shop** screen. */
data class ShopLabels(
    val title: String,
    val scanHint: String,
    val cameraPermNeeded: String,
    val grantPermission: String,
    val cart: String,
    val total: String,
    val emptyCart: String,
    val checkout: String,
    val clear: String,
    val choosePayment: String,
    val payCash: String,
    val payCard: String,
    val manualAdd: String,
    val fixedScannerModeOn: String,
    val fixedScannerModeOff: String,
    val scanNotFound: String,
    val scanWeighted: String,
    val added: String,
    val checkoutDone: String,
    val checkoutFailed: String,
) {
    /**
     * The three label sets are plain vals created once with the class, and nothing here maps a
     * language code to one of them, so choosing a set is up to the caller.
     */
    companion object {
        /**
         * For example, String.format(EN.scanNotFound, "4601234") yields "Not in the catalogue:
         * 4601234". The fixed scanner on and off states are two complete strings, not one template
         * with a slot.
         */
        val EN = ShopLabels(
            title = "Cashier",
            scanHint = "Point the camera at a barcode",
            cameraPermNeeded = "Camera access is needed to scan barcodes",
            grantPermission = "Grant access",
            cart = "Cart",
            total = "Total",
            emptyCart = "Cart is empty — scan an item",
            checkout = "Checkout",
            clear = "Clear",
            choosePayment = "Payment method",
            payCash = "Cash",
            payCard = "Card",
            manualAdd = "Add manually",
            fixedScannerModeOn = "Fixed scanner mode: on",
            fixedScannerModeOff = "Fixed scanner mode: off",
            scanNotFound = "Not in the catalogue: %s",
            scanWeighted = "Weighted item — support coming soon",
            added = "Added",
            checkoutDone = "Order created",
            checkoutFailed = "Could not create the order",
        )

        /**
         * Keeps the single %s in scanNotFound, so the same format call works whichever set is
         * chosen.
         */
        val RU = ShopLabels(
            title = "Касса",
            scanHint = "Наведите камеру на штрихкод",
            cameraPermNeeded = "Для сканирования нужен доступ к камере",
            grantPermission = "Разрешить",
            cart = "Корзина",
            total = "Итого",
            emptyCart = "Корзина пуста — отсканируйте товар",
            checkout = "Оплатить",
            clear = "Очистить",
            choosePayment = "Способ оплаты",
            payCash = "Наличные",
            payCard = "Карта",
            manualAdd = "Добавить вручную",
            fixedScannerModeOn = "Режим стационарного сканера: вкл",
            fixedScannerModeOff = "Режим стационарного сканера: выкл",
            scanNotFound = "Нет в каталоге: %s",
            scanWeighted = "Весовой товар — поддержка скоро",
            added = "Добавлено",
            checkoutDone = "Заказ создан",
            checkoutFailed = "Не удалось создать заказ",
        )

        /**
         * The same rule holds here: scanNotFound keeps exactly one %s, since a missing or extra
         * slot would change what String.format produces.
         */
        val KA = ShopLabels(
            title = "სალარო",
            scanHint = "მიმართეთ კამერა შტრიხკოდზე",
            cameraPermNeeded = "სკანირებისთვის საჭიროა კამერაზე წვდომა",
            grantPermission = "წვდომის მიცემა",
            cart = "კალათა",
            total = "ჯამი",
            emptyCart = "კალათა ცარიელია — დაასკანერეთ პროდუქტი",
            checkout = "გადახდა",
            clear = "გასუფთავება",
            choosePayment = "გადახდის მეთოდი",
            payCash = "ნაღდი",
            payCard = "ბარათი",
            manualAdd = "ხელით დამატება",
            fixedScannerModeOn = "სტაციონარული სკანერის რეჟიმი: ჩართული",
            fixedScannerModeOff = "სტაციონარული სკანერის რეჟიმი: გამორთული",
            scanNotFound = "არ არის კატალოგში: %s",
            scanWeighted = "წონითი პროდუქტი — მალე",
            added = "დამატებულია",
            checkoutDone = "შეკვეთა შეიქმნა",
            checkoutFailed = "შეკვეთის შექმნა ვერ მოხერხდა",
        )
    }
}
