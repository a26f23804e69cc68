/*
 * Zero-argument supplier: type 0 returns a fresh random UUID string on each call, and every other
 * type returns null. The companion holds shared instances for types 0, 1 and 2.
 */
package app.lambda

import java.util.UUID

class UuidSupplier(private val type: Int) : () -> Any?{

    companion object {
        @JvmField
        val uuidSupplier = UuidSupplier(0)

        @JvmField
        val nullSupplierOne = UuidSupplier(1)

        @JvmField
        val nullSupplierTwo = UuidSupplier(2)
    }

    override fun invoke(): Any?{
        return when (type) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            2 -> null
            else -> null
        }
    }
}
