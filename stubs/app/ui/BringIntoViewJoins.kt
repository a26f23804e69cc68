// Stand-in for the minified field L of foundation's BringIntoViewRequestPriorityQueue (its private
// request vector `requests`) as app.ui's compiled cancellation lambda reads it; the field has no
// accessor, so it is read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.runtime.collection.MutableVector
import java.lang.reflect.Field

private val requestsField: Field by lazy {
    BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests").apply { isAccessible = true }
}

/** The queue's pending requests, ordered from the largest bounds to the smallest. */
@Suppress("UNCHECKED_CAST")
internal val BringIntoViewRequestPriorityQueue.L: MutableVector<ContentInViewNode.Request>
    get() = requestsField.get(this) as MutableVector<ContentInViewNode.Request>
