// Stand-in for ZXing's MinimalEncoder.Edge. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package qrencoder

import qrformat.Mode

class Edge(
    @JvmField val mode: Mode,
    @JvmField val fromPosition: Int,
    @JvmField val charsetEncoderIndex: Int,
    @JvmField val characterLength: Int,
    @JvmField val previous: Edge?,
)
