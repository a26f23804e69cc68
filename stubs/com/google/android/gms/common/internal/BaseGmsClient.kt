// Stand-in for Play services' BaseGmsClient (no served jar): the bound service interface only.
package com.google.android.gms.common.internal

abstract class BaseGmsClient<T> {
    @JvmField var service: Any? = null
}
