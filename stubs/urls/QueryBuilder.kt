// Stand-in for a url query builder; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package urls

class QueryBuilder {
    fun build(): Any? = null
}
