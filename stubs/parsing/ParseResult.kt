// Shape-only stand-ins for a text parser's result and failure (library parser combinators) under the
// names parsing.ParseResult / ParseException that BranchingFunction's "first alternative that
// matches" branch uses; no parser in the app builds them.
package parsing

open class ParseResult

class ParseException(val position: Int, val input: String, message: String) :
    IllegalArgumentException("$message at $position in \"$input\"")
