/*
 * Defines six image-enhancement presets, each with an id, an emoji, an English instruction
 * describing the edit, and three display labels. A static block indexes the presets by getId in
 * list order. Static initializers run in source order, so all is assigned before presets is cast
 * from it. That cast checks nothing, and presets names the same list object as all.
 */
package app.menu;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class EnhancementPresets {

    public static final List all;

    static {
        // The order of entries here is the order that both all and presets expose, because presets
        // is this same list.
        all = X8.o_2.g(new EnhancePreset[]{new EnhancePreset("brighter", "🔆", "Make the image brighter and well-lit with natural, even lighting. Remove dark shadows.", "Brighter", "Ярче", "უფრო ნათელი"), new EnhancePreset("vivid_colors", "🎨", "Increase color saturation and vibrancy to make the food colors pop and look more appealing.", "Vivid colors", "Сочные цвета", "ნათელი ფერები"), new EnhancePreset("appetizing", "😋", "Make the food look more appetizing, fresh, and delicious. Enhance textures and natural food appeal.", "Appetizing", "Аппетитнее", "მადისაღმძვრელი"), new EnhancePreset("sharpen", "🔍", "Increase sharpness and enhance fine details of the dish. Make textures crisp and clear.", "Sharpen", "Резче", "სიმკვეთრე"), new EnhancePreset("clean_bg", "🧹", "Clean up and declutter the background so the dish is the clear focus. Keep it natural.", "Clean background", "Чистый фон", "სუფთა ფონი"), new EnhancePreset("studio", "📸", "Give the photo a professional food-photography studio look with soft, flattering light.", "Studio look", "Студийный вид", "სტუდიური სახე")});
        int iMapCapacity = X8.C_2.c(X8.p_2.l(all, 10));
        // A computed capacity under 16 is raised to 16.
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator it = all.iterator();
        while (it.hasNext()) {
            // An element that is not an EnhancePreset makes the cast below throw
            // ClassCastException.
            Object next = it.next();
            linkedHashMap.put(((EnhancePreset) next).getId(), next);
        }
    }

    /** The presets in their order, typed, as the enhancement request reads them. */
    @SuppressWarnings("unchecked")
    public static final List<EnhancePreset> presets = (List<EnhancePreset>) all;
}
