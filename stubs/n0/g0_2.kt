// Stand-in for material3's CalendarModel (the date picker's calendar) under its minified name
// n0.g0_2. The library keeps CalendarModel internal, so this wraps the library's object.
package n0

import app.material.PickerSelection

/** CalendarModel: the library's calendar [model]. */
class g0_2 internal constructor(internal val model: PickerSelection)
