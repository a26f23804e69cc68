/*
 * Static language data: a fixed map from 45 two-letter codes to labels made of a flag emoji and
 * the language's own name, plus the short list of codes used by default.
 */
package app.i18n;

import app.collections.MapFactory;

import app.collections.ListFactory;

import app.tuples.Pair;

import java.util.List;
import java.util.Map;

public abstract class LanguageCatalog {
    /**
     * Every key appears once, so mapOf never receives a duplicate code; ab and ka share the same
     * flag, so only the name text tells those two labels apart.
     */
    public static final Map<String, String> languagesByCode = MapFactory.mapOf(new Pair[]{new Pair("ka", "🇬🇪 ქართული"), new Pair("en", "🇺🇸 English"), new Pair("ru", "🇷🇺 Русский"), new Pair("tr", "🇹🇷 Türkçe"), new Pair("hy", "🇦🇲 Հայերեն"), new Pair("zh", "🇨🇳 中文"), new Pair("hi", "🇮🇳 हिन्दी"), new Pair("es", "🇪🇸 Español"), new Pair("fr", "🇫🇷 Français"), new Pair("ar", "🇸🇦 العربية"), new Pair("bn", "🇧🇩 বাংলা"), new Pair("pt", "🇵🇹 Português"), new Pair("id", "🇮🇩 Bahasa Indonesia"), new Pair("ur", "🇵🇰 اردو"), new Pair("de", "🇩🇪 Deutsch"), new Pair("ja", "🇯🇵 日本語"), new Pair("ko", "🇰🇷 한국어"), new Pair("vi", "🇻🇳 Tiếng Việt"), new Pair("it", "🇮🇹 Italiano"), new Pair("pl", "🇵🇱 Polski"), new Pair("uk", "🇺🇦 Українська"), new Pair("fa", "🇮🇷 فارسی"), new Pair("he", "🇮🇱 עברית"), new Pair("az", "🇦🇿 Azərbaycan"), new Pair("kk", "🇰🇿 Қазақша"), new Pair("uz", "🇺🇿 Uzbek"), new Pair("ab", "🇬🇪 Аҧсуа бызшәа"), new Pair("sq", "🇦🇱 Shqip"), new Pair("sr", "🇷🇸 Српски"), new Pair("mk", "🇲🇰 Македонски"), new Pair("bg", "🇧🇬 Български"), new Pair("ro", "🇷🇴 Română"), new Pair("el", "🇬🇷 Ελληνικά"), new Pair("nl", "🇳🇱 Nederlands"), new Pair("mt", "🇲🇹 Malti"), new Pair("sv", "🇸🇪 Svenska"), new Pair("no", "🇳🇴 Norsk"), new Pair("da", "🇩🇰 Dansk"), new Pair("fi", "🇫🇮 Suomi"), new Pair("cs", "🇨🇿 Čeština"), new Pair("hu", "🇭🇺 Magyar"), new Pair("hr", "🇭🇷 Hrvatski"), new Pair("lt", "🇱🇹 Lietuvių"), new Pair("th", "🇹🇭 ภาษาไทย"), new Pair("ms", "🇲🇾 Bahasa Melayu")});
    /**
     * Each default code (ka, en and ru) is also a key in languagesByCode, so looking up a default
     * always finds a label.
     */
    public static final List<String> defaultCodes = ListFactory.listOf(new String[]{"ka", "en", "ru"});
}
