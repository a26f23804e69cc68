// Stand-in for SupportSQLiteDatabase (renamed): the one call the copied library makes.
package sqlite

interface Database {
    fun execSql(sql: String)
}
