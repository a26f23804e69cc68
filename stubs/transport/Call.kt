// Stand-in for smithy-kotlin's HttpCall (http-client, not served) that the error decoders of
// rpc.messages.MessageDecoders are handed and don't read: shape only.
package transport

interface Call
