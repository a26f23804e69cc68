// Stand-in for the fictional alias ui.IconContainer that compiled button content in app.menu2
// calls: material3's Icon in its compiled form (app.material.IconKt).
package ui

/** material3's IconKt. */
typealias IconContainer = app.material.IconKt
