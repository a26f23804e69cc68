// Stand-in for kotlinx.coroutines.sync's CancellableContinuationWithOwner under its minified name B9.d_2:
// the lock owner a waiting acquirer holds (L).
package B9

class d_2(@JvmField val L: Any?)
