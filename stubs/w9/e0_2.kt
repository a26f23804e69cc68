// Stand-in for kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under its minified name w9.e0_2;
// its Java-style getValue() and updateState `j` are extensions in the calling package.
package w9

/** MutableStateFlow. */
typealias e0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
