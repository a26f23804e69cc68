// Stand-in for CameraX's Logger (debug), for app.work.impl.PathBuilder: logging.CameraLog.
package camlog

typealias Logger = logging.CameraLog
