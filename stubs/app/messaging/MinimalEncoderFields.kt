// ZXing's MinimalEncoder fields isGS1 and ecLevel as app.messaging.ApiClient reads them, on the merged
// app.support.Coordinator that is the encoder (closed the GS1 flag, extra the EC level).
package app.messaging

import app.support.Coordinator

internal val Coordinator.isGS1: Boolean get() = closed

internal val Coordinator.ecLevel: Any? get() = extra
