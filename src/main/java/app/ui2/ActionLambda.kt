/*
 * Bundles one of six small actions into a no-argument function. The kind set at construction picks
 * the branch in invoke, which casts receiver and value to the types that branch needs. flag is the
 * branch's on/off input. An object of the wrong type for the kind fails with ClassCastException
 * only when invoked.
 */
package app.ui2

import androidx.compose.foundation.text.TextFieldState
import androidx.compose.ui.focus.FocusRequester
import androidx.savedstate.SavedStateRegistry
import app.flags.FlagSetter
import app.menu.EnhancePreset
import app.menu.FilterOption
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class ActionLambda : () -> Any {
    private val kind: Int
    private val receiver: Any?
    private val flag: Boolean
    private val value: Any?

    constructor(readerRunnable: Http2Connection.ReaderRunnable, settings: Settings) {
        kind = 2
        receiver = readerRunnable
        flag = false
        value = settings
    }

    constructor(receiver: Any?, value: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.value = value
        this.flag = flag
    }

    /**
     * Same fields as the other general constructor; only the parameter order differs.
     */
    constructor(flag: Boolean, receiver: Any?, value: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.receiver = receiver
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            // flag true means the preset is already selected, so its id is removed; false adds it,
            // and adding an id already present leaves the set unchanged.
            0 -> {
                val preset = value as EnhancePreset
                val selected = receiver as MutableSet<String>
                if (flag) {
                    selected.remove(preset.presetId)
                } else {
                    selected.add(preset.presetId)
                }
                return Unit
            }

            1 -> {
                val option = value as FilterOption
                val selected = receiver as MutableSet<String>
                if (flag) {
                    selected.remove(option.id)
                } else {
                    selected.add(option.id)
                }
                return Unit
            }

            2 -> {
                (receiver as Http2Connection.ReaderRunnable).applyAndAckSettings(flag, value as Settings)
                return Unit
            }

            // With flag false nothing is unregistered and the call does nothing.
            3 -> {
                if (flag) {
                    (receiver as SavedStateRegistry).unregisterSavedStateProvider(value as String)
                }
                return Unit
            }

            4 -> {
                // flag is the read-only state: no keyboard for read-only fields.
                val allowKeyboard = !flag
                val state = receiver as TextFieldState
                if (!state.hasFocus) {
                    (value as FocusRequester).requestFocus()
                } else if (allowKeyboard) {
                    state.keyboardController?.show()
                }
                // This is the only branch that returns true instead of Unit.
                return true
            }

            else -> {
                (receiver as FlagSetter).setFlag(value as String, flag)
                return Unit
            }
        }
    }
}
