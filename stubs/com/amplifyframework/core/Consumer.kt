// Stand-in for Amplify's core Consumer (not served): a callback given one value.
package com.amplifyframework.core

fun interface Consumer<T> {
    fun accept(value: T)
}
