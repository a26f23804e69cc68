// Stand-in for a holder of a LiveData (observable); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.forms

class FormFieldScope(@JvmField val observable: Any?)
