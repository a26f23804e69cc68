// Stand-in for a minified executor holder (F.g_2): the Int picks the merged kind, the executor runs its work.
package F

import java.util.concurrent.Executor

class g_2(@JvmField val kind: Int, @JvmField val executor: Executor) : Executor by executor
