/*
 * Compose screens list customers with a search box and a dial button on each row, and a camera
 * helper builds a Camera2 capture request. CallListScreen collects the customer list and the
 * refreshing and saving flags from the view model, and reloads the list when it enters
 * composition. It then filters by the typed query and draws one CallRow per match under
 * CallListTopBar. buildCaptureRequest resolves every configured surface first, then creates either
 * a reprocess builder or a template builder. It applies the option bundle through
 * applyOptionsToBuilder, then sets the frame-rate range, JPEG orientation, JPEG quality, targets
 * and tag, in that order.
 */
package app.analytics.screen

import android.content.Intent
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.util.Range
import android.view.Surface
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.f_2
import androidx.camera.core.impl.y_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.orders.ui.ScreenBackHandler
import app.cart2.AuthViewModel
import app.i18n.CustomersStrings
import app.menu.CustomerEntry
import interop.OptionsBuilder
import logging.CameraLog
import reprocess.ReprocessCompat
import requestoptions.RequestOptionKeys
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.Objects

/**
 * Customer list with search by name or phone number; each row can start a call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallListScreen(viewModel: AuthViewModel, onBack: () -> Unit) {
  val strings = viewModel.getLocalizedMessages().customersStrings
  val customers by viewModel.messageFlow.collectAsState()
  val refreshing by viewModel.refreshingFlow.collectAsState()
  val saving by viewModel.savingFlow.collectAsState()
  // Held with remember, so the query survives recomposition but is cleared when the screen leaves
  // composition.
  var query by remember { mutableStateOf("") }

  ScreenBackHandler(true, onBack)

  // Keyed on Unit, so the reload runs once each time the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) { viewModel.reloadList() }

  // Recomputed only when the list or the query changes. A null list stays null, and orEmpty below
  // then shows no rows.
  val filtered =
    remember(customers, query) {
      customers?.let { list ->
        val q = query.trim()
        if (q.isEmpty()) list
        else {
          val lower = q.lowercase()
          // Digits-only matching lets formatted input match formatted numbers. For example, the
          // query "900-12" becomes "90012", which is found in the phone "+7 900 123 45 67" once
          // that phone is reduced to "79001234567".
          val digits = q.filter { it.isDigit() }
          list.filter { c ->
            c.displayName?.lowercase()?.contains(lower) == true ||
              c.phone.contains(lower) ||
              (digits.isNotEmpty() && c.phone.filter { it.isDigit() }.contains(digits))
          }
        }
      }
    }

  Scaffold(
    topBar = { CallListTopBar(strings, refreshing, onBack) { viewModel.reloadList() } },
    content = { padding ->
      Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        OutlinedTextField(
          value = query,
          onValueChange = { query = it },
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
          singleLine = true,
        )
        // A single bar covers both a list reload and a pending save.
        if (refreshing || saving) {
          LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        LazyColumn {
          items(filtered.orEmpty()) { customer ->
            CallRow(strings, customer)
          }
        }
      }
    },
  )
}

@Composable
fun CallRow(strings: CustomersStrings, customer: CustomerEntry) {
  val context = LocalContext.current
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 10.dp, horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
      Text(
        customer.displayName ?: strings.noName,
        fontWeight = FontWeight.SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge,
      )
      Text(
        customer.phone,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
      )
      // Active orders are ignored when choosing the stats line. A customer with only active orders
      // still gets stats, which begin with "0" completed orders.
      if (customer.activeCount == 0 && customer.completedCount == 0 && customer.cancelledCount == 0) {
        Text(
          strings.noOrders,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.labelSmall,
        )
      } else {
        val stats = buildString {
          append("${customer.completedCount} ${strings.orders}")
          if (customer.lifetimeSpent > 0.0) {
            // The fixed Russian locale formats the amount with grouped thousands and a decimal
            // comma, independent of the device locale.
            val formatted = String.format(Locale.forLanguageTag("ru-RU"), "%,.2f", customer.lifetimeSpent)
            append(" · ${strings.spent} $formatted")
          }
          // The cancelled count is appended only when it is positive, and spending only when it is
          // above zero, so the line may be just the completed count.
          if (customer.cancelledCount > 0) {
            append(" · ${customer.cancelledCount} ${strings.cancelled}")
          }
        }
        Text(
          stats,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.labelMedium,
        )
        customer.lastOrderAt?.let { iso ->
          // Accepts both plain instants and offset date-times; unparsable values are shown as-is.
          val millis = runCatching { Instant.parse(iso).toEpochMilli() }
            .getOrNull() ?: runCatching { OffsetDateTime.parse(iso).toInstant().toEpochMilli() }.getOrNull()
          // Parsed instants are shown as day.month.year in the device's time zone.
          val formatted = millis?.let {
            DateTimeFormatter.ofPattern("dd.MM.yyyy")
              .format(Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()))
          } ?: iso
          Text(
            "${strings.lastOrder}: $formatted",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
          )
        }
      }
    }
    // ACTION_DIAL opens the dialer with the number prefilled and places no call itself, so no call
    // permission is needed. Uri.fromParts encodes the raw phone string.
    IconButton(
      onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", customer.phone, null))) },
      modifier = Modifier.testTag("customer-call"),
    ) {
      Icon(Icons.Filled.Call, contentDescription = strings.call)
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallListTopBar(
  strings: CustomersStrings,
  refreshing: Boolean,
  onBack: () -> Unit,
  onRefresh: () -> Unit,
) {
  TopAppBar(
    title = { Text(strings.title) },
    navigationIcon = {
      IconButton(onClick = onBack) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
      }
    },
    actions = {
      if (refreshing) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
      } else {
        IconButton(onClick = onRefresh) {
          Icon(Icons.Filled.Refresh, contentDescription = null)
        }
      }
    },
  )
}

@Suppress("UNCHECKED_CAST")
fun applyOptionsToBuilder(builder: CaptureRequest.Builder, config: T_2) {
  // Every option in the bundle is copied into the builder, with its key cast unchecked to
  // CaptureRequest.Key.
  val bundle: A_2 = T_2.a(OptionsBuilder.from(config).mutableOptions)
  for (option in bundle.h() as Set<c_2>) {
    val key = option.c as CaptureRequest.Key<Any?>
    try {
      builder.set(key, bundle.g(option))
    } catch (e: IllegalArgumentException) {
      CameraLog.error("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
    }
  }
}

@Suppress("UNCHECKED_CAST")
fun buildCaptureRequest(
  captureConfig: y_2,
  device: CameraDevice?,
  configuredSurfaceMap: Map<DeferrableSurface, Surface>,
): CaptureRequest? {
  // Without an open device there is nothing to create a builder from, so the caller gets null.
  if (device == null) {
    return null
  }
  val deferrableSurfaces = Collections.unmodifiableList(captureConfig.a) as List<DeferrableSurface>
  val surfaces = ArrayList<Surface>()
  // Every surface in the config must already be in the configured map; a missing one throws rather
  // than being skipped.
  for (deferrableSurface in deferrableSurfaces) {
    val surface = configuredSurfaceMap[deferrableSurface]
      ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
    surfaces.add(surface)
  }
  // A request with no target surfaces cannot be submitted, so an empty surface list also yields
  // null.
  if (surfaces.isEmpty()) {
    return null
  }
  val templateType = captureConfig.c
  val cameraCaptureResult = captureConfig.h
  val builder: CaptureRequest.Builder
  // Template 5 with a total capture result is a reprocess request.
  if (templateType == 5 && cameraCaptureResult != null && cameraCaptureResult.n() is TotalCaptureResult) {
    CameraLog.debug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
    builder = ReprocessCompat.createRequest(device, cameraCaptureResult.n() as TotalCaptureResult)
  } else {
    CameraLog.debug("Camera2CaptureRequestBuilder", "createCaptureRequest")
    // Any other case uses the template type directly as the Camera2 template.
    builder = device.createCaptureRequest(templateType)
  }
  val implementationOptions = captureConfig.b
  // The generic options go in first, so the specific settings below overwrite any matching keys.
  applyOptionsToBuilder(builder, implementationOptions as T_2)
  val bundle: A_2 = T_2.a(OptionsBuilder.from(implementationOptions).mutableOptions)
  val fpsRangeKey = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
  // The frame-rate range from the second lookup is used only when the option bundle has not set
  // CONTROL_AE_TARGET_FPS_RANGE itself, so an explicit option wins.
  if (!bundle.b(RequestOptionKeys.optionFor(fpsRangeKey))) {
    val frameRateOption = y_2.k
    val unspecifiedRange = f_2.e
    val range = implementationOptions.l(frameRateOption, unspecifiedRange) as Range<*>?
    Objects.requireNonNull(range)
    // The lookup falls back to the unspecified default. Getting that same default back means no
    // range was given, and the request keeps the template's value.
    if (range != unspecifiedRange) {
      val targetRange = implementationOptions.l(frameRateOption, unspecifiedRange) as Range<Int>?
      Objects.requireNonNull(targetRange)
      builder.set(fpsRangeKey, targetRange)
    }
  }
  val rotationOption = y_2.i
  if (implementationOptions.b(rotationOption)) {
    // Orientation is written only when the option is present; otherwise the template's value
    // stays.
    builder.set(CaptureRequest.JPEG_ORIENTATION, implementationOptions.g(rotationOption) as Int?)
  }
  val jpegQualityOption = y_2.j
  if (implementationOptions.b(jpegQualityOption)) {
    // JPEG_QUALITY takes a Byte, so the Int value is narrowed. The usual 1 to 100 range fits
    // without loss.
    builder.set(CaptureRequest.JPEG_QUALITY, (implementationOptions.g(jpegQualityOption) as Int).toByte())
  }
  // Targets are added after all settings, from the surfaces resolved and checked above.
  for (surface in surfaces) {
    builder.addTarget(surface)
  }
  // The tag travels with the request and can be read back from CaptureRequest.getTag in capture
  // callbacks.
  builder.setTag(captureConfig.g)
  return builder.build()
}
