// Stand-ins for OkHttp 5's ExchangeFinder/RoutePlanner/RealConnection as the copied library code calls
// them (functions, not properties): shape only, the app's OkHttp 4 does its own connecting.
package connection

class RealConnection

class ConnectResult(@JvmField val nextPlan: Plan?, @JvmField val throwable: Throwable?)

interface Plan {
    fun isReady(): Boolean
    fun connectTcp(): ConnectResult
    fun connectTlsEtc(): ConnectResult
    fun handleSuccess(): RealConnection
}

interface RoutePlanner {
    fun isCanceled(): Boolean
    fun plan(): Plan
    fun deferredPlans(): ArrayDeque<Plan>
    fun hasNext(failed: RealConnection?): Boolean
}

interface ExchangeFinder {
    fun routePlanner(): RoutePlanner
    fun find(): RealConnection
}
