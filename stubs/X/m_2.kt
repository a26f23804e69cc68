// Stand-in for the minified X.m_2: foundation's bring-into-view request (ContentInViewNode.Request),
// the entry type of BringIntoViewRequestPriorityQueue's request vector.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

internal typealias m_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request
