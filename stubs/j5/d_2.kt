// smithy-kotlin's CanDeepCopy under its minified name j5.d_2: l() is deepCopy().
package j5

interface d_2<T> {
    fun l(): T
}
