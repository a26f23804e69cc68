// Stand-in for the fictional alias ui.TextContainer that compiled button content in app.menu2
// calls: material3's Text in its compiled form (app.material.TextKt).
package ui

/** material3's TextKt. */
typealias TextContainer = app.material.TextKt
