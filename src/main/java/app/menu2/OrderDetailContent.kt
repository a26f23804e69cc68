/*
 * Compose building blocks for a shop app: a wrapper around the option picker dialog, a save button
 * for a contact form, an order detail card and a voice assistant panel. Each function draws from
 * state the caller passes in and sends user actions either to a view model or, through the given
 * Context, to system intents. None of them keeps state of its own beyond remembered lambdas. The
 * order card builds its lines from Order, OrderDelivery, OrderCustomer and CustomerLoyalty, and
 * hides any line whose source is null or blank. The voice panel picks its body from
 * VoiceUiState.status and runs a typed-input mode on the caller-owned typing and text states.
 */
package app.menu2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.catalog.CatalogOption
import app.components.OptionPickerDialog
import app.orders.CustomerLoyalty
import app.orders.Order
import app.orders.OrderCustomer
import app.orders.OrderDelivery
import app.shop.ShopViewModel
import app.i18n.AnalyticsStrings
import app.texts.FormTexts
import app.texts.PickerTexts
import app.voice.ViewState
import app.voice.VoiceUiState
import app.voice.VoiceViewModel
import app.voice2.VoiceStrings
import app.voiceui.ConfirmationPanel
import app.voiceui.VoiceLevelIndicator
import java.util.Locale

/** Picker dialog fed with the current option list and selection. */
@Composable
fun OptionPickerContent(
    texts: PickerTexts,
    onDismiss: () -> Unit,
    viewModel: ShopViewModel,
    options: State<List<CatalogOption>>,
    selected: State<String>,
    loading: MutableState<Boolean>,
) {
    // Reading options.value here makes this composable recompose when the list changes, and it
    // rebuilds the id/name pairs on each pass, so the dialog only ever sees plain pairs.
    val pairs = options.value.map { Pair(it.id, it.name) }
    // The current selection and loading flag go in as plain values rather than State objects, so
    // the dialog redraws only when this composable recomposes.
    OptionPickerDialog(texts, pairs, selected.value, loading.value, onDismiss, viewModel)
}

/** Save button, enabled once a name is entered. */
@Composable
fun SaveButton(
    name: MutableState<String>,
    viewModel: ShopViewModel,
    phone: MutableState<String>,
    address: MutableState<String>,
    note: MutableState<String>,
    texts: FormTexts,
) {
    // The click lambda reads every .value at click time, so the latest text of all four fields is
    // saved. The button is enabled only when the name has a non-space character, so a name of only
    // spaces keeps it disabled. Phone, address and note may be empty.
    TextButton(
        onClick = { viewModel.save(name.value, phone.value, address.value, note.value) },
        enabled = name.value.isNotBlank(),
    ) {
        Text(texts.save)
    }
}

/** Order details: header badges, address, notes, timing, comment and customer history. */
@Composable
fun OrderDetailContent(
    delivery: OrderDelivery?,
    strings: AnalyticsStrings,
    order: Order,
    customer: OrderCustomer?,
    loyalty: CustomerLoyalty?,
    context: Context,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Header row of optional badges and contact texts. Each one appears only when its source
        // is non-blank, so an order with none of them gives an empty row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Label badge
            val label = order.label
            // isNullOrBlank smart-casts label to String inside the branch. Upper-casing with
            // Locale.ROOT keeps the result the same on any device locale.
            if (!label.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color(0xFF6366F1).copy(alpha = 0.18f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                ) {
                    Text(
                        text = label.uppercase(Locale.ROOT),
                        color = Color(0xFF6366F1),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // Customer
            if (!customer?.name.isNullOrBlank()) {
                // The guard went through the safe-call chain customer?.name, and that does not
                // smart-cast customer or name, hence the two !! operators. The guard has already
                // checked both for null.
                Text(
                    text = customer!!.name!!,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (!customer?.phone.isNullOrBlank()) {
                Text(
                    text = customer!!.phone!!,
                    modifier = Modifier.clickable {
                        // The raw phone goes into a tel: URI without encoding. ACTION_DIAL opens
                        // the dialer with the number filled in and does not place the call.
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${customer.phone}")))
                    },
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (!customer?.email.isNullOrBlank()) {
                Text(
                    text = customer!!.email!!,
                    modifier = Modifier.clickable {
                        // ACTION_SENDTO with a mailto: URI offers only apps that handle that
                        // scheme, with the address filled in.
                        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${customer.email}")))
                    },
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Payment method badge
            val paymentMethod = order.paymentMethod
            if (!paymentMethod.isNullOrBlank()) {
                // "cash" and "card-on-delivery" each get their own label. Any other non-blank
                // code, including an unknown or misspelled one, shows the online-card label.
                val payment = when (paymentMethod) {
                    "cash" -> strings.cashLabel
                    "card-on-delivery" -> strings.cardOnDeliveryLabel
                    else -> strings.cardOnlineLabel
                }
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                ) {
                    Text(
                        text = "💳 $payment",
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }

        // Address, opens a map query on tap
        if (!delivery?.address.isNullOrBlank()) {
            // As in the header, the guard used a safe call, so delivery needs !! here. address
            // keeps its nullable type and is unwrapped again where it is shown.
            val address = delivery!!.address
            val latitude = delivery.latitude
            val longitude = delivery.longitude
            // Coordinates win when both are present. For example, latitude 41.7 and longitude 44.8
            // give the query "41.7,44.8". Otherwise the address is URL-encoded so its spaces and
            // commas survive inside the q parameter. The geo:0,0?q= form asks the map app to
            // search for the query.
            val query = if (latitude != null && longitude != null) "$latitude,$longitude" else Uri.encode(address)
            Row(
                modifier = Modifier.clickable {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query")))
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Place,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                )
                Spacer(Modifier.width(4.dp))
                // weight with fill = false lets a long address shrink but take no more than it
                // needs, which leaves room for the distance and the warning after it.
                Text(
                    text = address!!,
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall,
                )
                // "%.1f" uses the default locale, so 2.36 shows as " · 2.4 km" or with a comma
                // decimal separator in some locales. A null distance shows nothing.
                delivery.distanceKm?.let {
                    Text(
                        text = String.format(" · %.1f km", it),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // Outside zone warning
                if (delivery.outsideZone == true) {
                    // outsideZone is a nullable Boolean compared with == true, so both null and
                    // false hide the warning.
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "⚠ ${strings.outsideZoneWarning}",
                        color = Color(0xFFF59E0B),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }

        // Notes
        if (!delivery?.notes.isNullOrBlank()) {
            // Shown only for non-blank delivery notes. The text after the prefix is the raw notes
            // string.
            Text(
                text = "📝 ${strings.title}: ${delivery!!.notes}",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Scheduled time or estimate, depending on the order type
        val pickup = order.pickup
        // order.type picks the source. "delivery" reads from delivery, which yields null when
        // delivery is absent. "pickup" reads from order.pickup when it exists. Any other type
        // gives no time. The estimate below uses the same rule.
        val scheduledTime = if (order.type == "delivery") {
            delivery?.scheduledTime
        } else if (order.type == "pickup" && pickup != null) {
            pickup.scheduledTime
        } else {
            null
        }
        val estimatedMinutes = if (order.type == "delivery") {
            delivery?.estimatedMinutes
        } else if (order.type == "pickup" && pickup != null) {
            pickup.estimatedMinutes
        } else {
            null
        }
        // A scheduled time takes priority over an estimate. Every 'T' becomes a space, so a
        // date-time joined by 'T' reads as date then time. With no schedule and an estimate of 25,
        // the text is "<estimatedLabel> · ~25 <minutesLabel>".
        val timeText = if (!scheduledTime.isNullOrBlank()) {
            "${strings.scheduledLabel}: ${scheduledTime.replace('T', ' ')}"
        } else if (estimatedMinutes != null) {
            "${strings.estimatedLabel} · ~$estimatedMinutes ${strings.minutesLabel}"
        } else {
            null
        }
        // With no time text, a pickup order still gets a plain pickup line, while a delivery or
        // other type shows nothing.
        if (timeText != null) {
            Text(
                text = "🕒 $timeText",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
            )
        } else if (order.type == "pickup") {
            Text(
                text = "🏪 ${strings.pickupLabel}",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Comment
        val comment = order.comment
        // isNullOrBlank also smart-casts comment, so it can be put into the text without
        // unwrapping.
        if (!comment.isNullOrBlank()) {
            Text(
                text = "💬 ${strings.commentLabel}: $comment",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Customer history, only for customers with a phone number
        if (!customer?.phone.isNullOrBlank()) {
            // History needs both a non-blank phone and loaded loyalty data. Without either,
            // nothing is shown, not even the new-customer label.
            if (loyalty != null) {
                val status = order.status
                // A completed or paid order is already part of the completed count
                val alreadyCounted = if (status != "completed" && status != "paid") 0 else 1
                val stats = loyalty.stats
                // Worked case: totalOrders 5, completedOrders 3, status "paid". alreadyCounted is
                // 1, so completed becomes 2 and previous becomes 4. coerceAtLeast keeps both at
                // zero or above, so totalOrders 0 gives 0, not -1.
                val completedOrders = (stats.completedOrders - alreadyCounted).coerceAtLeast(0)
                val previousOrders = (stats.totalOrders - 1).coerceAtLeast(0)
                // previousOrders treats this order as part of totalOrders. A total of 0 or 1
                // therefore means no earlier orders, and the new-customer label appears instead of
                // the stats.
                if (previousOrders <= 0) {
                    Text(
                        text = strings.newCustomerLabel,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.labelSmall,
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(Color(0xFF10B981).copy(alpha = 0.18f))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                        ) {
                            Text(
                                text = "✓ $completedOrders ${strings.completedOrdersLabel}",
                                color = Color(0xFF059669),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                        Text(
                            text = "${strings.totalSpentLabel}: ${String.format("%.2f", stats.totalSpent)} ₾",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // The overall count is added only when it differs from the completed
                        // count. In the worked case above, 4 is not 2, so "(4 …)" is shown.
                        if (previousOrders != completedOrders) {
                            Text(
                                text = "($previousOrders ${strings.totalOrdersLabel})",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** Voice assistant panel with state-dependent body and an optional typed input. */
@Composable
fun VoicePanelContent(
    state: VoiceUiState,
    strings: VoiceStrings,
    viewModel: VoiceViewModel,
    onClose: () -> Unit,
    typing: MutableState<Boolean>,
    text: MutableState<String>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = strings.title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
            )
            // The click passes the current state to the view model, which decides whether to start
            // or stop. The icon is Clear while listening and PlayArrow otherwise, and both use the
            // same listen description.
            IconButton(onClick = { viewModel.toggleListening(state) }) {
                Icon(
                    imageVector = if (state.status == ViewState.Listening) Icons.Filled.Clear else Icons.Filled.PlayArrow,
                    contentDescription = strings.listen,
                )
            }
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = strings.close)
            }
        }
        Spacer(Modifier.height(8.dp))
        // Body chosen by status. Any status not listed falls into the else branch and draws
        // nothing here, although the typed-input area below can still appear.
        when (state.status) {
            ViewState.Listening -> {
                VoiceLevelIndicator(state.level)
                Spacer(Modifier.height(6.dp))
                val partial = state.partialText
                // The hint shows until the partial transcript has a non-space character, then the
                // transcript replaces it.
                Text(
                    text = if (partial.isBlank()) strings.listeningHint else partial,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            ViewState.Processing -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = strings.processing,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Confirmation hands the whole body to ConfirmationPanel, and the check below also
            // hides the typed-input area in this state.
            ViewState.Confirming -> ConfirmationPanel(state, strings, viewModel)
            ViewState.Speaking, ViewState.Idle -> {
                val reply = state.reply
                // A null reply draws nothing. A reply marked isError uses the theme's error color.
                if (reply != null) {
                    Text(
                        text = reply,
                        color = if (state.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            else -> {}
        }
        // Outside confirmation, the panel shows either the text field or a button that switches to
        // it, depending on typing.
        if (state.status != ViewState.Confirming) {
            Spacer(Modifier.height(10.dp))
            if (typing.value) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The keyboard Send action and the send button do the same three steps, in the
                    // same order. They submit the text, clear it, then leave typing mode.
                    // Submitting comes first so that submitText gets the text before it is
                    // cleared. Empty text is submitted as it is. remember keeps a single
                    // onValueChange instance across recompositions.
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = remember<(String) -> Unit> { { text.value = it } },
                        modifier = Modifier.weight(1f),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                        keyboardActions = KeyboardActions(onSend = {
                            viewModel.submitText(text.value)
                            text.value = ""
                            typing.value = false
                        }),
                        singleLine = true,
                    )
                    IconButton(onClick = {
                        viewModel.submitText(text.value)
                        text.value = ""
                        typing.value = false
                    }) {
                        Icon(Icons.Filled.Send, contentDescription = strings.send)
                    }
                }
            } else {
                // A remembered lambda turns on typing mode, and the next recomposition replaces
                // this button with the text field.
                TextButton(onClick = remember { { typing.value = true } }) {
                    Text(strings.typeInstead)
                }
            }
        }
    }
}
