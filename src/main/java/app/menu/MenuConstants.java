/*
 * Holds the fixed option lists the menu editor offers: weekdays, social and analytics field keys,
 * share targets, layouts, fonts, shapes, image fits, units, storage temperatures, contact keys and
 * themes. Four of the lists and the weekdays are exposed a second time under another name typed as
 * List<String>, and each such name refers to the very same list object, so both names always yield
 * the same elements in the same order.
 */
package app.menu;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class MenuConstants {
    /**
     * Monday comes first, so index 0 is monday and index 6 is sunday.
     */
    public static final List<String> weekdays = CollectionsKt.listOf(new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"});
    /**
     * The weekdays under the name the editor forms read them by: {@link #weekdays}.
     */
    @SuppressWarnings("unchecked")
    public static final List<String> WEEKDAYS = weekdays;
    /**
     * Fifteen keys; every one ends in Url except whatsappNumber.
     */
    public static final List socialLinkKeys = CollectionsKt.listOf(new String[]{"facebookUrl", "instagramUrl", "youtubeUrl", "tiktokUrl", "whatsappNumber", "twitterUrl", "telegramUrl", "tripadvisorUrl", "googleMapsUrl", "yandexMapsUrl", "yelpUrl", "woltUrl", "glovoUrl", "boltFoodUrl", "bookingUrl"});
    /**
     * Ten keys, one per analytics service, each naming an id field.
     */
    public static final List analyticsKeys = CollectionsKt.listOf(new String[]{"googleTrackingId", "facebookPixelId", "yandexMetrikaId", "vkPixelId", "tiktokPixelId", "twitterPixelId", "snapPixelId", "pinterestTagId", "linkedInInsightTagId", "microsoftClarityId"});
    public static final List sharePlatforms = CollectionsKt.listOf(new String[]{"instagram", "pinterest", "twitter", "facebook", "whatsapp", "telegram", "vk", "copy"});
    /**
     * Seven layout keys; grid-1, grid-2 and grid-3 differ only in their numeric suffix.
     */
    public static final List viewLayouts = CollectionsKt.listOf(new String[]{"list", "grid-1", "grid-2", "grid-3", "compact", "wide", "story"});
    public static final List fontFamilies = CollectionsKt.listOf(new String[]{"inter", "roboto", "open-sans", "montserrat", "nunito", "comfortaa", "lora", "playfair-display", "merriweather", "oswald"});
    public static final List cardShapes = CollectionsKt.listOf(new String[]{"sharp", "rounded", "pill"});
    public static final List imageFits = CollectionsKt.listOf(new String[]{"cover", "repeat"});
    /**
     * Five unit codes: two of mass, two of volume, then pcs.
     */
    public static final List units = CollectionsKt.listOf(new String[]{"g", "kg", "ml", "l", "pcs"});
    /**
     * Four keys ordered from frozen to ambient.
     */
    public static final List storageTemperatures = CollectionsKt.listOf(new String[]{"frozen", "chilled", "cool", "ambient"});
    /**
     * The option lists under the names the location editor reads them by: {@link #fontFamilies},
     * {@link #cardShapes}, {@link #imageFits} and {@link #sharePlatforms}.
     */
    @SuppressWarnings("unchecked")
    public static final List<String> fontKeys = fontFamilies;
    /**
     * Assigned from cardShapes, so this is the same list object, not a copy; the same holds for
     * the two fields below.
     */
    @SuppressWarnings("unchecked")
    public static final List<String> buttonShapes = cardShapes;
    @SuppressWarnings("unchecked")
    public static final List<String> backgroundModes = imageFits;
    @SuppressWarnings("unchecked")
    public static final List<String> shareTargetKeys = sharePlatforms;
    /**
     * Keys of the location's extra contacts, shown as they are in the contacts editor.
     */
    @SuppressWarnings("unchecked")
    public static final List<String> contactKeys = CollectionsKt.listOf(new String[]{"website", "phone2", "whatsapp", "telegram", "viber"});
    /**
     * Colour themes of the web menu.
     */
    @SuppressWarnings("unchecked")
    public static final List<String> themeKeys = CollectionsKt.listOf(new String[]{"light", "dark"});
}
