/*
 * Bundles the user-facing strings for a screen that offers three usage modes, each with a title
 * and a short description, plus a picker heading and a label for switching modes. The localized
 * copies are built once as immutable companion values, one per language. This class has no lookup
 * by language code, so callers pick a preset directly.
 */
package app.i18n

/** Mode picker (Restaurant / Salon / Shop) labels. */
data class ModeLabels(
    val pickerTitle: String,
    val restaurantTitle: String,
    val restaurantDesc: String,
    val salonTitle: String,
    val salonDesc: String,
    val shopTitle: String,
    val shopDesc: String,
    val switchMode: String,
) {
    /**
     * Each preset sets every constructor field, so switching between them never leaves a label
     * unset. Because this is a data class, two instances are equal only when all eight strings
     * match.
     */
    companion object {
        val ENGLISH = ModeLabels(
            pickerTitle = "Choose how you'll use this device",
            restaurantTitle = "Restaurant",
            restaurantDesc = "Menu, locations and orders — the classic admin.",
            salonTitle = "Salon",
            salonDesc = "Appointment book for a beauty salon: specialists and bookings.",
            shopTitle = "Shop",
            shopDesc = "Retail cashier: scan a barcode, build a cart, take payment.",
            switchMode = "Switch mode",
        )

        val RUSSIAN = ModeLabels(
            pickerTitle = "Выберите, как использовать это устройство",
            restaurantTitle = "Ресторан",
            restaurantDesc = "Меню, точки и заказы — классическая админка.",
            salonTitle = "Салон",
            salonDesc = "Журнал записи салона красоты: мастера и записи.",
            shopTitle = "Магазин",
            shopDesc = "Касса магазина: скан штрихкода, корзина, оплата.",
            switchMode = "Сменить режим",
        )

        val GEORGIAN = ModeLabels(
            pickerTitle = "აირჩიეთ, როგორ გამოიყენებთ ამ მოწყობილობას",
            restaurantTitle = "რესტორანი",
            restaurantDesc = "მენიუ, ლოკაციები და შეკვეთები — კლასიკური ადმინი.",
            salonTitle = "სალონი",
            salonDesc = "სილამაზის სალონის ჩანაწერების ჟურნალი: სპეციალისტები და ჩანაწერები.",
            shopTitle = "მაღაზია",
            shopDesc = "მაღაზიის სალარო: შტრიხკოდის სკანი, კალათა, გადახდა.",
            switchMode = "რეჟიმის შეცვლა",
        )
    }
}
