package callbacks

import app.menu.ShiftTag

/** Receives the edited tag list when the tag editor saves. */
interface TagsCallback : (List<ShiftTag>) -> Unit
