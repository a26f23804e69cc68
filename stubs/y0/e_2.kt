// Shape-only stand-in for runtime-saveable's SaveableStateHolderImpl.RegistryHolder under its minified
// name y0.e_2 (the registry of one key). Nothing in the app makes one.
package y0

class e_2(@JvmField val key: Any?)
