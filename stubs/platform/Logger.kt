// Stand-in for CameraX's Logger (error, warn), for app.support.Coordinator: logging.CameraLog.
package platform

typealias Logger = logging.CameraLog
