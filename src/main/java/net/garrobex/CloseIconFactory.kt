package net.garrobex

import androidx.compose.ui.graphics.vector.ImageVector

/** The close icon that app/ui2/ComposableSlot's slot 6 shows: the same Material filled close as app.sessions.MaterialThemeUtils. */
object CloseIconFactory {
    /**
     * Each call returns whatever MaterialThemeUtils.createCloseIcon returns; nothing is added
     * here.
     */
    fun createCloseIcon(): ImageVector = app.sessions.MaterialThemeUtils.createCloseIcon()
}
