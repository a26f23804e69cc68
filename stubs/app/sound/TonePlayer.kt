// Stand-in for a ToneGenerator owner; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.sound

class TonePlayer
