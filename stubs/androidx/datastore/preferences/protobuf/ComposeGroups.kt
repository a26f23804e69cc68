// Stand-in for the R8 outline that compiled Compose code reaches under the fictional name
// androidx.datastore.preferences.protobuf.ComposeGroups: closing one remember group and opening the
// next (Composer.endReplaceableGroup / startReplaceableGroup / rememberedValue).
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer

/** Group outlines shared by compiled Compose bodies. */
object ComposeGroups {
    /**
     * Ends the open group (a node when [isNode]), starts a replaceable group under [key] and returns
     * that group's remembered value, which may be Composer.Empty.
     */
    fun restartGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
