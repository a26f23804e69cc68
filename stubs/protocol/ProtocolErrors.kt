// Stand-ins for more of the service's modelled errors that rpc.messages.MessageDecoders builds (see
// stubs/model/ProtocolErrors.kt).
package protocol

import model.ProtocolError

class ClientAck(message: String?) : ProtocolError(message)
class ClientHello(message: String?) : ProtocolError(message)
class ClientRequest(message: String?) : ProtocolError(message)
class ClientResponse(message: String?) : ProtocolError(message)
class CloseRequest(message: String?) : ProtocolError(message)
class ServerHello(message: String?) : ProtocolError(message)
class ServerRequest(message: String?) : ProtocolError(message)
