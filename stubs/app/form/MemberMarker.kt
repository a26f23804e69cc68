// Stand-in for smithy-kotlin's FormUrlCollectionName trait (a list's member name, "member" by default)
// under the name app.form.FormEncoder looks for.
package app.form

data class MemberMarker(val member: String) : U4.d_2 {
    companion object {
        val DEFAULT = MemberMarker("member")
    }
}
