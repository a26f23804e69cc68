// Kotlin's three-argument function type under the name functions.ThreeArgFunction (as app.functions.ThreeArgFunction).
package functions

typealias ThreeArgFunction = app.functions.ThreeArgFunction
