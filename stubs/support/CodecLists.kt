// Stand-in for a list of (form, encoder) pairs; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package support

object CodecLists {
    @JvmStatic fun add(list: ArrayList<Any?>, form: Any, encoder: (String) -> String) {
        list.add(form to encoder)
    }
}
