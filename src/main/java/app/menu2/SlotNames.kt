package app.menu2

import app.menu.CartItem
import app.strings.MenuStrings
import app.strings.ShiftStrings

// Names the content slots (ScreenSlotLambda) read that stand under other names in the classes
// they read them from.

/** The AI icon button's text while an icon is being made. */
internal val MenuStrings.listening: String get() = loading

/** The AI icon button's text when the label already has an icon. */
internal val MenuStrings.aiRetry: String get() = regenerateIcon

/** The AI icon button's text when the label has no icon yet. */
internal val MenuStrings.aiStart: String get() = generateIcon

/** A food label's icon, which decides between generating and regenerating it. */
internal val CartItem.note: String? get() = iconUrl

/** The shift board's view switch: both views' names. */
internal val ShiftStrings.switchView: String get() = "$viewList / $viewKanban"
