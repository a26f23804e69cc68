// Shape-only stand-in for the Compose runtime's guarded-insertion marker under its minified name
// p0.T_2, the fourth argument of app.shop.ShopActionLambda's composer-lambda constructor (case 25),
// which only tells that constructor apart (the real class is internal to the Compose runtime).
package p0

/** Marks the composer-lambda form. */
class T_2
