// Stand-in for smithy-kotlin's AuthSchemeId: its text form.
package schemes

object SchemeId {
    fun describe(id: String): String = "AuthSchemeId(id=$id)"
}
