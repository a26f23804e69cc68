/*
 * Adds helpers that make a serializer fail fast unless it runs under the Json format, plus helpers
 * that fill argument slots of the operation on top of a Compose Operations stack, refusing to fill
 * the same slot twice.
 */
package app.analytics.screen

import androidx.compose.runtime.changelist.Operations
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * The cast result is dropped here, so this only checks the encoder type and throws
 * IllegalStateException when it is not a JsonEncoder.
 */
public fun Encoder.requireJsonEncoder() {
    this as? JsonEncoder
        ?: error("This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Returns the same decoder typed as JsonDecoder, or throws IllegalStateException naming the actual
 * decoder class.
 */
public fun Decoder.requireJsonDecoder(): JsonDecoder =
    this as? JsonDecoder ?: error("This serializer can be used only with Json format." +
            "Expected Decoder to be JsonDecoder, got ${this::class}")

public fun Operations.pushIntArgument(index: Int, value: Int) {
    // Each argument index owns one bit of the mask; for example, index 2 gives 0b100.
    val argBit = 1 shl index
    check((pushedIntMask and argBit) == 0) { "Already pushed argument ${topOperation().intParamName(index)}" }
    pushedIntMask = pushedIntMask or argBit
    // The top operation's ints sit at the end of intArgs, so with intArgsSize 5 and an operation
    // taking 2 ints, index 1 writes slot 4.
    intArgs[intArgsSize - topOperation().ints + index] = value
}

public fun Operations.pushObjectArgument(index: Int, value: Any?) {
    val argBit = 1 shl index
    check((pushedObjectMask and argBit) == 0) { "Already pushed argument ${topOperation().objectParamName(index)}" }
    pushedObjectMask = pushedObjectMask or argBit
    // Same slot rule as the int version: with objectArgsSize 3 and 1 object argument, index 0
    // writes slot 2.
    objectArgs[objectArgsSize - topOperation().objects + index] = value
}
