// Stand-in for Compose runtime's IdentityArraySet: values and size.
package collection

class IdentityArraySet<T : Any> {
    @JvmField var size: Int = 0
    @JvmField var values: Array<Any?> = arrayOfNulls(16)
}
