/*
 * Holds three label sets for the user interface, in English, Russian and Georgian, each created
 * once at class initialization and shared through public static fields. Each set is built from 62
 * strings passed by position. A label therefore sits at the same argument index in all three
 * calls, and a change to the order of one list has to be made in the other two as well.
 */
package app.strings;

public abstract class UiStrings {

    /**
     * English uses the Account2 constructor, while the other two use Account2.of, with the same 62
     * positional arguments. Repeated text is allowed, as "New" at the 8th and 47th positions,
     * because each position is a separate argument.
     */
    public static final Account2 english = new Account2("No orders yet", "Refresh", "Live", "Offline", "Auth failed", "All locations", "All", "New", "In progress", "Awaiting pickup", "Pending", "Completed", "Cancelled", "Paid", "Mark as paid", "Order #", "items", "Unconfirmed", "Items", "Total", "Mine", "Browsing now", "no table", "Waiter is being called", "Acknowledged", "Dismiss waiter call", "Error", "Failed to load order", "Add items", "Pay & close", "Settings", "Monitor", "Cash", "Card on delivery", "Online", "outside zone", "For courier", "Comment", "For", "As soon as possible", "min", "Pickup", "New customer at this location", "prior completed", "Lifetime", "orders total", "New", "Accepted", "Preparing", "Ready", "Served", "Paid", "Rejected", "Cancelled", "pending", "Action failed", "Sent to kitchen", "Marked completed", "Marked paid", "Awaiting pickup", "Order cancelled", "Item");

    /**
     * Follows the English order. For example, its 3rd and 35th entries hold the same word, where
     * English has "Live" and "Online".
     */
    public static final Account2 russian = Account2.of("Нет заказов", "Обновить", "Онлайн", "Офлайн", "Ошибка авторизации", "Все локации", "Все", "Новый", "В работе", "Ожидает выдачи", "Ожидание", "Готов", "Отменён", "Оплачен", "Оплачен", "Заказ №", "поз.", "Не подтв.", "Позиции", "Итого", "Мои", "Сейчас выбирают", "без стола", "Вызов официанта", "Принято", "Принять вызов", "Ошибка", "Не удалось загрузить заказ", "Добавить позиции", "Оплатить и закрыть", "Настройки", "Монитор", "Наличные", "Карта при получении", "Онлайн", "вне зоны", "Курьеру", "Комментарий", "Ко времени", "Как можно скорее", "мин", "Самовывоз", "Новый клиент в этой локации", "выполн. ранее", "Всего потрачено", "заказов всего", "Новый", "Принято", "Готовится", "Готов", "Выдано", "Оплачено", "Отказ", "Отменено", "в обработке", "Действие не выполнено", "Отправлено на кухню", "Отмечено как готово", "Отмечено как оплачено", "Ожидает выдачи", "Заказ отменён", "Позиция");

    /**
     * One argument per line, so the 33rd line lines up with "Cash" in the English call.
     */
    public static final Account2 georgian = Account2.of(
        "შეკვეთები არ არის",
        "განახლება",
        "ონლაინ",
        "ოფლაინ",
        "ავტორიზაცია ვერ მოხერხდა",
        "ყველა ლოკაცია",
        "ყველა",
        "ახალი",
        "მუშავდება",
        "ელოდება გაცემას",
        "მოლოდინში",
        "მზადაა",
        "გაუქმებული",
        "გადახდილი",
        "გადახდილი",
        "შეკვეთა №",
        "პოზ.",
        "დაუდასტურებელი",
        "პოზიციები",
        "ჯამი",
        "ჩემი",
        "ათვალიერებენ",
        "მაგიდის გარეშე",
        "ოფიციანტის გამოძახება",
        "მიღებულია",
        "მიღება",
        "შეცდომა",
        "შეკვეთის ჩატვირთვა ვერ მოხერხდა",
        "პოზიციების დამატება",
        "გადახდა და დახურვა",
        "პარამეტრები",
        "მონიტორი",
        "ნაღდი",
        "ბარათი მიტანისას",
        "ონლაინ",
        "ზონის გარეთ",
        "კურიერს",
        "კომენტარი",
        "დროზე",
        "რაც შეიძლება მალე",
        "წთ",
        "თვითგატანა",
        "ახალი კლიენტი ამ ლოკაციაზე",
        "შესრულებული",
        "სულ დახარჯული",
        "შეკვეთა სულ",
        "ახალი",
        "მიღებული",
        "მზადდება",
        "მზადაა",
        "გაცემული",
        "გადახდილი",
        "უარყოფილი",
        "გაუქმებული",
        "მუშავდება",
        "მოქმედება ვერ შესრულდა",
        "გაიგზავნა სამზარეულოში",
        "მონიშნულია როგორც მზად",
        "მონიშნულია როგორც გადახდილი",
        "ელოდება გაცემას",
        "შეკვეთა გაუქმდა",
        "პოზიცია"
    );

    /**
     * Returns the shared english field itself rather than a new object, so every caller gets the
     * same instance.
     */
    public static final Account2 getEnglish() {
        return english;
    }
}
