/*
 * Draws a save TextButton in a top bar row for either a location draft (kind 0) or a product draft
 * (kind 1). Each constructor fixes the kind and stores its target in the same field: the
 * LocationInfo for kind 0, or a location id string for kind 1. The click action is an ActionLambda
 * or an ActionDispatchLambda built from the draft, view model, target, states and onDone. The
 * button content comes from ButtonContentLambda with strings and a number that differs per kind.
 * Whether the button is enabled is worked out again on each composition.
 */
package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.menu.LocationDraft
import app.menu.LocationInfo
import app.menu.ProductDraft
import app.cart2.AuthViewModel
import app.register.ActionLambda
import app.register.ActionDispatchLambda
import app.i18n.ButtonStrings
import app.menu2.ButtonContentLambda

class TopBarContent : (RowScope, Composer, Int) -> Unit {
    private val kind: Int
    private val draft: Any?
    private val busyState: MutableState<*>
    private val resultState: MutableState<*>
    private val viewModel: AuthViewModel
    private val target: Any?
    private val onDone: () -> Unit
    private val strings: ButtonStrings

    /**
     * Product constructor: kind 1, with target holding the location id string that
     * ActionDispatchLambda receives.
     */
    constructor(
        draft: ProductDraft?,
        viewModel: AuthViewModel,
        locationId: String,
        busyState: MutableState<*>,
        resultState: MutableState<*>,
        onDone: () -> Unit,
        strings: ButtonStrings,
    ) {
        this.kind = 1
        this.draft = draft
        this.viewModel = viewModel
        this.target = locationId
        this.busyState = busyState
        this.resultState = resultState
        this.onDone = onDone
        this.strings = strings
    }

    /**
     * Location constructor: kind 0, with target holding the LocationInfo that ActionLambda
     * receives.
     */
    constructor(
        draft: LocationDraft?,
        location: LocationInfo,
        strings: ButtonStrings,
        viewModel: AuthViewModel,
        onDone: () -> Unit,
        busyState: MutableState<*>,
        resultState: MutableState<*>,
    ) {
        this.kind = 0
        this.draft = draft
        this.busyState = busyState
        this.resultState = resultState
        this.viewModel = viewModel
        this.target = location
        this.onDone = onDone
        this.strings = strings
    }

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags and the composer's skipping state allow it, the button is not
        // redrawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    // A null draft casts without error here, but it leaves the button disabled.
                    val locationDraft = draft as LocationDraft?
                    val enabled = !(busyState.value as Boolean) && locationDraft != null &&
                        (locationDraft.name.isNotBlank() || locationDraft.displayName.isNotBlank())
                    // Save is enabled only when busyState is false, a draft exists, and name or
                    // displayName has non-blank text. For example, name "" with displayName "Cafe"
                    // still enables it, while both blank disables it.
                    TextButton(
                        ActionLambda(resultState, locationDraft, viewModel, target as LocationInfo, onDone),
                        Modifier.testTag("location-save"),
                        enabled, null, null, null, null, null, null,
                        x0.f_2.b(composer, 1997404970, ButtonContentLambda(strings, 1)),
                        composer, 805306416, 504,
                    )
                }
                else -> {
                    val productDraft = draft as ProductDraft?
                    val enabled = productDraft != null && productDraft.name.isNotBlank()
                    TextButton(
                        ActionDispatchLambda(productDraft, viewModel, target as String, busyState, resultState, onDone),
                        Modifier.testTag("dish-save"),
                        enabled, null, null, null, null, null, null,
                        x0.f_2.b(composer, -251733387, ButtonContentLambda(strings, 19)),
                        composer, 805306416, 504,
                    )
                }
            }
        }
    }
}
