// Stand-in for kotlinx.coroutines' SharingCommand (START, STOP, ...) under its minified name w9.T_2.
package w9

/** SharingCommand. */
typealias T_2 = kotlinx.coroutines.flow.SharingCommand
