// Stand-ins for Room's TableInfo with its Column/ForeignKey/Index (value classes compared by equals).
// read() is shape only: nothing in the app validates a WorkManager database.
package schema

data class Column(val name: String, val type: String, val notNull: Boolean, val primaryKeyPosition: Int,
                  val defaultValue: String?, val createdFrom: Int)

data class ForeignKey(val referenceTable: String, val onDelete: String, val onUpdate: String,
                      val columnNames: List<String>, val referenceColumnNames: List<String>)

data class Index(val name: String, val unique: Boolean, val columns: List<String>)

data class TableInfo(val name: String, val columns: Map<String, Column>, val foreignKeys: Set<ForeignKey>,
                     val indices: Set<Index>) {
    companion object {
        /**
         * Always throws, unlike Room's TableInfo.read, which reads the table's schema.
         */
        @JvmStatic
        fun read(db: sqlite.Database, name: String): TableInfo =
            throw UnsupportedOperationException("stand-in: schema reading is not available")
    }
}
