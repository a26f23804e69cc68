package model

/** One variant of a group, as the app.ui2 card callbacks name it. */
typealias VariantOption = app.menu.Variant
