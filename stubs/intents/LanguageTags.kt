// Stand-in for androidx.browser's default Accept-Language (the default locale's language tag), for app.support.Coordinator.
package intents

object LanguageTags {
    @JvmStatic fun acceptLanguage(): String = java.util.Locale.getDefault().toLanguageTag()
}
