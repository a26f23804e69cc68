// Stand-in for the renamed transform that formats one query-string part (a "key=value" pair or a
// bare value) when TypefaceHelper.formatQueryString joins the parts.
package query

class QueryPartFormatter : (Any?) -> CharSequence {
    override fun invoke(part: Any?): CharSequence = when (part) {
        is Pair<*, *> -> if (part.second == null) "${part.first}" else "${part.first}=${part.second}"
        else -> part.toString()
    }
}
