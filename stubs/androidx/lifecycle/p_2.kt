// The minified name androidx.lifecycle.p_2 of Lifecycle.State.
package androidx.lifecycle

typealias p_2 = Lifecycle.State
