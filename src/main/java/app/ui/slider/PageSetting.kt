package app.ui.slider

/** The bottom sheet's state, whose isVisible the sheet's hide completion checks (material3 SheetState). */
typealias PageSetting = androidx.compose.material3.SheetState
