// Stand-in for lifecycle-viewmodel's CloseableCoroutineScope (the scope behind viewModelScope) under
// the minified name q2.a_2.
package q2

/** CloseableCoroutineScope: a CoroutineScope. */
typealias a_2 = kotlinx.coroutines.CoroutineScope
