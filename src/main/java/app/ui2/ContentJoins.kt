package app.ui2

import app.i18n.ButtonStrings

/** The text of [ContentLambda] cases 0 and 1: [ButtonStrings.save]. */
val ButtonStrings.primaryText: String get() = save

/** The text of [ContentLambda] case 2: [ButtonStrings.cancel]. */
val ButtonStrings.secondaryText: String get() = cancel

/** The description of the close icon ([ContentLambda] case 3): [ButtonStrings.close]. */
val ButtonStrings.iconDescription: String get() = close

/** The description of the delete icon ([ContentLambda] cases 4 and 5): [ButtonStrings.delete]. */
val ButtonStrings.hintText: String get() = delete
