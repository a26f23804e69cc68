// Stand-in for androidx.fragment's Fragment (not served). Shape only.
package androidx.fragment.app

open class Fragment
