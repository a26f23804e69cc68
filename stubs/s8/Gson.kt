// Stand-in for Gson under the package s8 that the app's JsonUtils imports: the served Gson itself.
package s8

typealias Gson = com.google.gson.Gson
