package app.ui

import app.analytics.screen.setShiftKanbanMode
import app.cart2.AuthViewModel

/** The task board's view mode, "kanban" or "list": the view model's kanban flag. */
internal fun AuthViewModel.saveViewMode(mode: String) = setShiftKanbanMode(mode == "kanban")
