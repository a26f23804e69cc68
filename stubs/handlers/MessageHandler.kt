// Stand-in for smithy-kotlin's HttpDeserialize (http-client, not served), the response deserializer
// that rpc.messages.MessageDecoders implements: shape only.
package handlers

interface MessageHandler
