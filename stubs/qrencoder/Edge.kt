// ZXing's MinimalEncoder.Edge: the same as encoder.EncodingNode, for app.messaging.ApiClient.
package qrencoder

typealias Edge = encoder.EncodingNode
