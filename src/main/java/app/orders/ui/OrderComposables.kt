/*
 * Draws the order bottom sheet and the per-item status widgets with Jetpack Compose, turning plain
 * status strings into colours, labels and buttons. OrderCard opens a modal sheet whose body is
 * OrderActions. OrderActions picks the order-level buttons from the order status and from which
 * callbacks are non-null. StatusChip derives an item's status through resolveStatus, maps it to a
 * progress step and hands that step to ActionRow, whose ActionButtons report the status to switch
 * to through onStatusChange. OrderHeader prints the customer and delivery fields of a
 * TaskProgress. Apart from the sheet state OrderCard remembers, every value is recomputed from the
 * arguments on each composition.
 */
package app.orders.ui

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SoupKitchen
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.strings.Account
import app.orders.CartLine
import app.orders.ChecklistItem
import app.orders.HeaderOptions
import app.orders.MenuNames
import app.orders.TaskCardState
import app.orders.TaskProgress
import app.ui.ScreenContentLambda

/**
 * Groups the order composables; they keep no state of their own and take their button and badge
 * labels from the Account passed in.
 */
object OrderComposables {

    /**
     * Shows the order in a modal bottom sheet that opens fully expanded, because
     * skipPartiallyExpanded removes the half-height stop; dismissing the sheet calls onDismiss.
     * The body is only OrderActions, so the buttons shown depend on the status and on which of
     * onAddItems, onPay and onMarkPaid are non-null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OrderCard(
        account: Account,
        order: CartLine,
        detail: TaskCardState,
        status: String?,
        menuNames: MenuNames,
        busy: Boolean,
        onDismiss: () -> Unit,
        onAwaitingPickup: () -> Unit,
        onAddItems: (() -> Unit)?,
        onPay: (() -> Unit)?,
        onMarkPaid: (() -> Unit)?,
        saveAction: () -> Unit,
        content: ScreenContentLambda
    ) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A null status becomes an empty string, which matches none of the statuses
                // OrderActions tests for, so the sheet then offers the actions of an open order.
                OrderActions(
                    account,
                    status.orEmpty(),
                    busy,
                    onAddItems,
                    onAwaitingPickup,
                    onPay,
                    onMarkPaid,
                )
            }
        }
    }

    /**
     * Round 36 dp toggle used by ActionRow. Active buttons get a 20% tint of their colour and a
     * full-colour icon, while inactive ones get a faint grey disc and a 40% grey icon. The label
     * is the status string sent to onStatusChange, not visible text, and tag only sets the test
     * tag.
     */
    @Composable
    fun ActionButton(
        enabled: Boolean,
        onStatusChange: (String) -> Unit,
        active: Boolean,
        color: Color,
        imageVector: ImageVector,
        label: String,
        tag: String
    ) {
        val bgColor =
            if (active) color.copy(alpha = 0.2f) else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)
        val iconTint =
            if (active) color else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        // Tapping reports the status this button switches to
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(bgColor)
                .testTag(tag)
                .clickable(enabled = enabled) { onStatusChange(label) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconTint,
            )
        }
    }

    /**
     * Card of contact and delivery details for a task, followed by a 12 dp gap. It returns before
     * drawing anything, gap included, when every checked field is null or blank.
     */
    @Composable
    fun OrderHeader(account: Account, status: TaskProgress, options: HeaderOptions) {
        val cust = status.customer
        val hasName = cust?.name?.isNotBlank() == true
        val hasPhone = cust?.phone?.isNotBlank() == true
        val hasAddr = status.delivery?.address?.isNotBlank() == true
        val hasNote = status.delivery?.notes?.isNotBlank() == true ||
                status.pickupNote?.isNotBlank() == true
        val hasTable = status.tableNumber?.isNotBlank() == true
        // A service type counts toward showing the card only when it is non-blank and not
        // "dine-in".
        val hasServiceType = !status.serviceType.isNullOrBlank() && status.serviceType != "dine-in"

        if (!hasName && !hasPhone && !hasAddr && !hasNote && !hasTable && !hasServiceType) return

        val context = LocalContext.current
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Lines are printed in this fixed order: name, phone, address, delivery notes,
                // pickup note, table number. Nulls are dropped by listOfNotNull and blank strings
                // by the filter, so for a pickup order with only a name and a pickup note the card
                // shows exactly those two lines.
                listOfNotNull(
                    cust?.name,
                    cust?.phone,
                    status.delivery?.address,
                    status.delivery?.notes,
                    status.pickupNote,
                    status.tableNumber,
                )
                    .filter { it.isNotBlank() }
                    .forEach { Text(text = it) }
            }
        }
        // The gap sits outside the Surface, so it separates the card from whatever the caller
        // places next, and it is skipped together with the card by the early return.
        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * Card for one checklist item: it resolves the item's status, turns it into a step and a
     * colour, then stacks the status badge over the action row. For "ready" the step is 2, the
     * card gets an 8% amber wash, and Accept and Prepare show as active.
     */
    @Composable
    fun StatusChip(
        account: Account,
        order: ChecklistItem,
        link: String,
        menuNames: MenuNames,
        enabled: Boolean,
        onStatusChange: (String) -> Unit
    ) {
        val status = resolveStatus(order)
        // Progress step of the item; -1 marks a rejected or cancelled item
        val step = when (status) {
            "served", "paid" -> 3
            "preparing", "ready" -> 2
            "cancelled", "rejected" -> -1
            "accepted" -> 1
            else -> 0
        }

        // Rejected items share the cancelled step, so they too get the red card and an active
        // Cancel button in ActionRow.
        val isError = step == -1
        // Checks run from the error case down. A step of 0, which covers "new" or any unknown
        // status, gets no colour, and the card falls back to the theme surface.
        val statusColor = when {
            isError -> Color(0xFFEF4444)
            step >= 3 -> Color(0xFF22C55E)
            step >= 2 -> Color(0xFFF59E0B)
            step >= 1 -> Color(0xFF3B82F6)
            else -> null
        }
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = statusColor?.copy(alpha = 0.08f) ?: MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both children work from the same resolved status: StatusIcon takes the string,
                // and ActionRow takes its step with isError as the cancelled flag.
                StatusIcon(account, status)
                ActionRow(step, isError, enabled, onStatusChange)
            }
        }
    }

    /**
     * Pill badge showing the label and colour for a status string; any status outside the seven
     * listed, including "new", shows the default label in grey. Its shades differ from
     * StatusChip's for preparing, ready and paid, so the badge and the card tint need not match.
     */
    @Composable
    fun StatusIcon(account: Account, status: String) {
        val (label, color) = when (status) {
            "served" -> account.servedLabel to Color(0xFF22C55E)
            "preparing" -> account.preparingLabel to Color(0xFFF97316)
            "accepted" -> account.acceptedLabel to Color(0xFF3B82F6)
            "rejected" -> account.rejectedLabel to Color(0xFFEF4444)
            "paid" -> account.paidLabel to Color(0xFF059669)
            "ready" -> account.readyLabel to Color(0xFFEAB308)
            "cancelled" -> account.cancelledLabel to
                    Color(0xFFEF4444)
            else -> account.defaultLabel to Color(0xFF6B7280)
        }
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color.copy(alpha = 0.18f))
                .padding(horizontal = 8.dp, vertical = 3.dp),
        ) {
            Text(
                text = label,
                color = color,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    /**
     * Stack of order-level buttons, all disabled while busy. A paid or cancelled order is terminal
     * and loses Add items and Awaiting pickup. Awaiting pickup is also hidden once the order is
     * already awaiting pickup.
     */
    @Composable
    fun OrderActions(
        account: Account,
        status: String,
        busy: Boolean,
        onAddItems: (() -> Unit)?,
        onAwaitingPickup: () -> Unit,
        onPay: (() -> Unit)?,
        onMarkPaid: (() -> Unit)?,
    ) {
        val isTerminal = status == "paid" ||
                status == "cancelled"

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (!isTerminal) {
                // Add items appears only when the caller supplies onAddItems, so passing null
                // hides it whatever the status.
                onAddItems?.let { action ->
                    OutlinedButton(
                        onClick = action,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("order-add-items"),
                        enabled = !busy,
                    ) {
                        Text(text = account.addItemsLabel)
                    }
                }
            }

            if (status != "awaiting_pickup" && !isTerminal) Button(
                onClick = onAwaitingPickup,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("order-awaiting-pickup"),
                enabled = !busy,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF6366F1),
                    contentColor = Color.White,
                ),
            ) {
                Text(text = account.awaitingPickupLabel)
            }

            // Payment: paying takes precedence over only marking the order as paid.
            if (status != "paid") {
                // At most one payment button is drawn. With both callbacks set only Pay shows,
                // with only onMarkPaid set Mark paid shows, and with neither the block stays
                // empty.
                val showSecondary = onPay != null
                val showTerminal = onMarkPaid != null && !showSecondary

                when {
                    // showSecondary is true only when onPay is non-null, so the !! here always
                    // finds a value; the same holds for onMarkPaid under showTerminal.
                    showSecondary -> Button(
                        onClick = onPay!!,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("order-pay"),
                        enabled = !busy,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF059669),
                            contentColor = Color.White,
                        ),
                    ) {
                        Text(text = account.payLabel)
                    }

                    showTerminal -> Button(
                        onClick = onMarkPaid!!,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("order-mark-paid"),
                        enabled = !busy,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF059669),
                            contentColor = Color.White,
                        ),
                    ) {
                        Text(text = account.markPaidLabel)
                    }
                }
            }
        }
    }

    /**
     * Draws Accept, Prepare and Serve grouped at the start, with Cancel at the end. Each progress
     * button becomes active once step reaches its own level, and then reports the status one step
     * back, undoing it; while inactive it reports its own status. At step 2 ("preparing"), Accept
     * sends "new", Prepare sends "accepted" and Serve sends "served". At step -1 none of the three
     * is active. Cancel toggles between "cancelled" and "new" on the cancelled flag alone.
     */
    @Composable
    fun ActionRow(
        step: Int,
        cancelled: Boolean,
        enabled: Boolean,
        onStatusChange: (String) -> Unit,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Accept
                ActionButton(
                    enabled,
                    onStatusChange,
                    step >= 1,
                    Color(0xFF3B82F6),
                    Icons.Filled.Lock,
                    if (step >= 1) "new" else "accepted",
                    "item-accept"
                )

                // Prepare
                ActionButton(
                    enabled,
                    onStatusChange,
                    step >= 2,
                    Color(0xFFF59E0B),
                    Icons.Filled.SoupKitchen,
                    if (step >= 2) "accepted" else "preparing",
                    "item-prepare"
                )

                // Serve
                ActionButton(
                    enabled,
                    onStatusChange,
                    step >= 3,
                    Color(0xFF22C55E),
                    Icons.Filled.Done,
                    if (step >= 3) "preparing" else "served",
                    "item-serve"
                )
            }

            // The weight takes all spare width of the outer row, which pushes Cancel to the far
            // end, away from the progress buttons.
            Spacer(modifier = Modifier.weight(1f))

            // Cancel
            ActionButton(
                enabled,
                onStatusChange,
                cancelled,
                Color(0xFFEF4444),
                Icons.Filled.Close,
                if (cancelled) "new" else "cancelled",
                "item-cancel"
            )
        }
    }

    /**
     * A non-null statusOverride wins outright. Otherwise the flags give only "served", "accepted"
     * or "new", so statuses such as "preparing" or "paid" reach StatusChip only through the
     * override. served is tested first, so an item flagged both served and accepted resolves to
     * "served", and a null flag counts as false.
     */
    fun resolveStatus(order: ChecklistItem): String =
        order.statusOverride ?: when {
            order.served == true -> "served"
            order.accepted == true -> "accepted"
            else -> "new"
        }
}
