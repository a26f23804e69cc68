// Stand-in for CameraX's Logger.e, for app.messaging.DispatchRunnable: logging.CameraLog.
package app.logging

typealias Logger = logging.CameraLog
