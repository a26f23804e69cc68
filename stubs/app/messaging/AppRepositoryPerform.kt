// Stand-in for the kind-1 step run on two view models (perform); what it does is not known; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.messaging

fun AppRepository.perform(): Unit = throw UnsupportedOperationException("perform")
