// Stand-in for kotlin.collections.ArrayDeque under the library copy's name, for app.support.Coordinator.
package collections

typealias DequeList<T> = kotlin.collections.ArrayDeque<T>
