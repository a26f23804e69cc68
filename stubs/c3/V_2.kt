// Stand-in for a minified client config holder (c3.V_2) that segment.dispatch.DispatchAction copies
// into an engine config builder: L the value it takes as is, Q the one it hands to the builder's a.
package c3

class V_2(@JvmField val L: Any?, @JvmField val Q: Any?)
