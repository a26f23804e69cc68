// Stand-in for kotlinx-serialization's KSerializer under its minified name C9.a_2 (app.orders.UserProfile).
package C9

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
