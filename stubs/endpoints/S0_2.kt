// Shape-only stand-in for the minified endpoints.S0_2: the S3 endpoint adapter's file facade, which owns
// the bind functions (BucketLocationBinding names it) and whose `a` holds the operation binders by name.
package endpoints

object S0_2 {
    @JvmField
    val a: Map<String, Any?> = emptyMap()
}
