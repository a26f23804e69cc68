/*
 * Holds five fixed sets of voice-assistant interface text, one per supported language, plus a
 * lookup that turns a locale string into one of them. Each set is a VoiceStrings built once with
 * the object, so every call for the same language returns the same instance rather than a new one.
 * Callers can go through forLocale or read the public sets directly.
 */
package app.voice2

/**
 * Picks the voice strings for the user's locale by its two-letter language prefix
 * (ru, tr, ka, uk); anything else falls back to English.
 */
object VoiceLocalizer {

    /**
     * The locale is lowercased and cut to its first two characters, so region and script parts are
     * ignored: "ru-RU" gives Russian, "UK" gives Ukrainian and "ka_GE" gives Georgian. A string
     * shorter than two characters is kept whole, so "" or "r" matches no branch and gets English,
     * as does "en_US". Only the prefix is checked, so "rus" also maps to Russian.
     */
    fun forLocale(locale: String): VoiceStrings =
        when (locale.lowercase().take(2)) {
            "ru" -> russian
            "tr" -> turkish
            "ka" -> georgian
            "uk" -> ukrainian
            else -> english
        }

    /**
     * English set, returned for every prefix without its own branch. All five sets pass the same
     * fields by name, so a text changed here has to be changed in the other four sets for the
     * languages to stay aligned.
     */
    val english = VoiceStrings(
        assistantTitle = "Voice assistant",
        micHintIdle = "Hold or tap to speak",
        listening = "Listening…", thinking = "Thinking…", speaking = "Speaking…",
        confirm = "Do it", cancel = "Cancel", send = "Send", typeInstead = "Type instead",
        voiceOutOn = "Voice replies on", voiceOutOff = "Voice replies off",
        askWhichDish = "Which dish?", askWhichPickup = "Which location?", done = "Done",
        notInThisApp = "That isn't available in this app",
        errorHeard = "I didn't catch that. Try again.",
        errorNetwork = "Connection problem. Try again.",
        errorNoSpeech = "I didn't hear anything.",
        permissionNeeded = "Microphone access is needed",
        wakeHint = "Listen for \"Hey Miravo\" hands-free",
        retry = "Try again",
    )

    /**
     * Russian set, chosen for the "ru" prefix; its wake hint writes the greeting in Cyrillic,
     * while the other non-English sets keep the Latin phrase.
     */
    val russian = VoiceStrings(
        assistantTitle = "Голосовой помощник",
        micHintIdle = "Нажмите или удерживайте, чтобы говорить",
        listening = "Слушаю…", thinking = "Думаю…", speaking = "Говорю…",
        confirm = "Выполнить", cancel = "Отмена", send = "Отправить",
        typeInstead = "Ввести текстом",
        voiceOutOn = "Голосовые ответы вкл.", voiceOutOff = "Голосовые ответы выкл.",
        askWhichDish = "Какое блюдо?", askWhichPickup = "Какая локация?", done = "Готово",
        notInThisApp = "Это действие недоступно в этом приложении",
        errorHeard = "Не расслышал. Попробуйте ещё раз.",
        errorNetwork = "Проблема со связью. Попробуйте ещё раз.",
        errorNoSpeech = "Я ничего не услышал.",
        permissionNeeded = "Нужен доступ к микрофону",
        wakeHint = "Активация по фразе «Эй, Miravo» без рук",
        retry = "Повторить",
    )

    /**
     * Georgian set, chosen for the language prefix "ka", not a country code.
     */
    val georgian = VoiceStrings(
        assistantTitle = "ხმოვანი ასისტენტი",
        micHintIdle = "დააჭირეთ ან გეჭიროთ სალაპარაკოდ",
        listening = "გისმენთ…", thinking = "ვფიქრობ…", speaking = "ვლაპარაკობ…",
        confirm = "შესრულება", cancel = "გაუქმება", send = "გაგზავნა",
        typeInstead = "ტექსტით აკრეფა",
        voiceOutOn = "ხმოვანი პასუხები ჩართ.", voiceOutOff = "ხმოვანი პასუხები გამორთ.",
        askWhichDish = "რომელი კერძი?", askWhichPickup = "რომელი ლოკაცია?", done = "მზადაა",
        notInThisApp = "ეს მოქმედება ამ აპში მიუწვდომელია",
        errorHeard = "ვერ გავიგე. სცადეთ თავიდან.",
        errorNetwork = "კავშირის პრობლემა. სცადეთ თავიდან.",
        errorNoSpeech = "ვერაფერი გავიგონე.",
        permissionNeeded = "საჭიროა მიკროფონზე წვდომა",
        wakeHint = "ხელის გარეშე გააქტიურება ფრაზით «Hey Miravo»",
        retry = "კიდევ სცადეთ",
    )

    /**
     * Turkish set for "tr"; like English, it uses straight quotes around the wake phrase, where
     * Russian, Georgian and Ukrainian use «».
     */
    val turkish = VoiceStrings(
        assistantTitle = "Sesli asistan",
        micHintIdle = "Konuşmak için basılı tutun veya dokunun",
        listening = "Dinliyorum…", thinking = "Düşünüyorum…", speaking = "Konuşuyorum…",
        confirm = "Yap", cancel = "İptal", send = "Gönder", typeInstead = "Yazarak gir",
        voiceOutOn = "Sesli yanıt açık", voiceOutOff = "Sesli yanıt kapalı",
        askWhichDish = "Hangi yemek?", askWhichPickup = "Hangi konum?", done = "Tamam",
        notInThisApp = "Bu işlem bu uygulamada yok",
        errorHeard = "Anlayamadım. Tekrar deneyin.",
        errorNetwork = "Bağlantı sorunu. Tekrar deneyin.",
        errorNoSpeech = "Hiçbir şey duymadım.",
        permissionNeeded = "Mikrofon erişimi gerekli",
        wakeHint = "\"Hey Miravo\" ile eller serbest dinleme",
        retry = "Tekrar dene",
    )

    /**
     * Ukrainian set for the language code "uk"; a locale such as "en-UK" still starts with "en"
     * and gets English.
     */
    val ukrainian = VoiceStrings(
        assistantTitle = "Голосовий помічник",
        micHintIdle = "Натисніть або утримуйте, щоб говорити",
        listening = "Слухаю…", thinking = "Думаю…", speaking = "Говорю…",
        confirm = "Виконати", cancel = "Скасувати", send = "Надіслати",
        typeInstead = "Ввести текстом",
        voiceOutOn = "Голосові відповіді увімк.", voiceOutOff = "Голосові відповіді вимк.",
        askWhichDish = "Яка страва?", askWhichPickup = "Яка локація?", done = "Готово",
        notInThisApp = "Ця дія недоступна в цьому застосунку",
        errorHeard = "Не розчув. Спробуйте ще раз.",
        errorNetwork = "Проблема зі зв'язком. Спробуйте ще раз.",
        errorNoSpeech = "Я нічого не почув.",
        permissionNeeded = "Потрібен доступ до мікрофона",
        wakeHint = "Активація фразою «Hey Miravo» без рук",
        retry = "Повторити",
    )
}
