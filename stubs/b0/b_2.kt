// Shape-only stand-in for Compose foundation's LazyItemScopeImpl under its minified name b0.b_2 (the
// real class is internal to Compose foundation).
package b0

/** A lazy list's item scope. */
class b_2
