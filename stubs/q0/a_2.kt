// Shape-only stand-in for the Compose runtime's ChangeList (the recorded slot-table changes) under its
// minified name q0.a_2, as the R8-merged composer lambda in app.shop.ShopActionLambda (case 25, a copy
// of ComposerImpl's guarded movable-content insertion) passes it. The real class is internal to the
// Compose runtime; no app code builds one.
package q0

/** A list of recorded changes. */
class a_2
