// The minified name androidx.lifecycle.v_2 of LifecycleOwner.
package androidx.lifecycle

typealias v_2 = LifecycleOwner
