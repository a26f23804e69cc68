package app.ui

import java.time.format.DateTimeFormatter

/** The date format the location and list menus read (the ISO day, yyyy-MM-dd). */
object DateFormats {
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
}
