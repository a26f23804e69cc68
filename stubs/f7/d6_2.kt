// Stand-in for runtime-saveable's ListSaverKt under its minified name f7.d6_2: `a` is
// listSaver(save, restore), with the save and restore lambdas as compiled code passes them.
package f7

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver

/** ListSaverKt. */
object d6_2 {
    /** listSaver(save, restore): [save] is `SaverScope.(value) -> List`, [restore] `(List) -> value?`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(save: Function2<*, *, *>, restore: Function1<*, *>): Saver<Any?, Any> =
        listSaver(
            save = save as SaverScope.(Any?) -> List<Any?>,
            restore = restore as (List<Any?>) -> Any?,
        )
}
