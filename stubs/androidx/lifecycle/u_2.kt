// The minified name androidx.lifecycle.u_2 of LifecycleObserver.
package androidx.lifecycle

typealias u_2 = LifecycleObserver
