/*
 * Lists labels grouped into fixed sections, opens a modal editor for a chosen or newly created
 * label, and draws each label's round icon. LabelList loads labels through the view model,
 * collects them as state, and keeps the selected label and a busy flag; it passes these, and
 * objects built from them, into LabelEditor. Clearing the selection closes the editor.
 * getLabelIconPath supplies the image source that LabelIcon draws in every row, and the object
 * lets callers that already hold a Composer invoke the same screens.
 */
package app.analytics.screen

import android.hardware.camera2.CameraCharacteristics
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.i18n.ButtonStrings
import app.menu.CartItem
import app.menu.FoodTags
import app.menu2.LocationFieldContent
import app.menu2.StateActionLambda
import app.cart2.AuthViewModel
import app.shop.ShopLambda
import app.theme.AppColors
import coil.compose.AsyncImage

/**
 * The dialog's contents, including saving, come from LocationFieldContent; this function only
 * creates the state it needs and hands over the dismiss callback.
 */
@Composable fun LabelEditor(authViewModel: AuthViewModel, strings: ButtonStrings, item: CartItem, visible: Boolean, shop: ShopLambda, stateAction: StateActionLambda, onDismiss: () -> Unit) {
  // remember has no key, so this copy is seeded from item only when the editor enters composition.
  // LabelList removes the editor when the selection is cleared, so each opening starts from the
  // item passed in.
  val selected = remember { mutableStateOf(item) }
  val saving = remember { mutableStateOf(false) }
  val scope = rememberCoroutineScope()
  ModalSurface(onDismissRequest = onDismiss, properties = DialogProperties()) {
    LocationFieldContent(visible, strings, onDismiss, stateAction, shop, selected, authViewModel, saving, scope)
  }
}

@Composable fun LabelIcon(item: CartItem) {
  val path = getLabelIconPath(item)
  // The circle clip comes before the background, so the square background is drawn inside a 40 dp
  // circle.
  Box(modifier = Modifier.size(40.dp).clip(CircleShape).background(AppColors.iconBackground, RectangleShape), contentAlignment = Alignment.Center) {
    // A null path shows the tag emoji instead of an image, so labels with no usable URL and no
    // built-in asset still get an icon.
    if (path != null) AsyncImage(model = path, contentDescription = "", modifier = Modifier.fillMaxSize().clip(CircleShape), contentScale = ContentScale.Crop) else Text("🏷️")
  }
}

@Composable fun LabelList(authViewModel: AuthViewModel) {
  val strings = authViewModel.localizedMessages
  val language = authViewModel.languageValue
  val items = authViewModel.labelsFlow.collectAsState()
  val selected = remember { mutableStateOf<CartItem?>(null) }
  val busy = remember { mutableStateOf(false) }
  // The Unit key makes this load run once when the list enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) { authViewModel.loadLabels() }
  Box(modifier = Modifier.fillMaxSize()) {
    if (items.value.isEmpty()) {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = strings.noLabels, color = AppColors.foreground)
      }
    } else {
      // This list fixes the section order. A label whose category is "vegan" or null is placed
      // under "special".
      val order = listOf("allergen", "dietary", "special")
      // Labels without a known category are shown under "special"
      val grouped = remember(items.value) { items.value.groupBy { item -> item.category?.takeIf { key -> key in order } ?: "special" } }
      LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("labels-list"),
        contentPadding = PaddingValues(bottom = 88.dp),
      ) {
        for (section in order) {
          // Sections with no labels are skipped, so they get no header.
          val entries = grouped[section] ?: continue
          // Section names double as item keys, so they share one key space with the label ids in
          // the same LazyColumn.
          item(key = section) { Text(section) }
          items(entries, key = { item -> item.id }) { item -> LabelRow(item, language) { clicked -> selected.value = clicked } }
        }
      }
    }
    // The 88 dp bottom padding above keeps the last row clear of this button.
    ExtendedFloatingActionButton(
      text = { Text(strings.addLabel) },
      icon = { Icon(Icons.Default.Add, contentDescription = null) },
      onClick = { selected.value = CartItem(id = "lbl_" + System.currentTimeMillis().toString(36)); busy.value = true },
      modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).testTag("add-label"),
    )
  }
  val valueAction = selected.value
  // The editor stays composed while a label is selected, and its dismiss callback clears the
  // selection, which removes it.
  if (valueAction != null) LabelEditor(authViewModel, strings, valueAction, busy.value, ShopLambda(authViewModel, busy, items, selected), StateActionLambda(authViewModel, items, valueAction, selected)) { selected.value = null }
}

@Composable fun LabelRow(item: CartItem, language: String, onClick: (CartItem) -> Unit) {
  // Built-in labels cannot be edited
  val builtIn = item.id in FoodTags.tagKeys
  // Rows whose id is a built-in tag key get no click handler, so they never reach the editor.
  Row(
    modifier = Modifier.fillMaxWidth().then(if (builtIn) Modifier else Modifier.clickable { onClick(item) }).padding(horizontal = 16.dp, vertical = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    LabelIcon(item)
    Spacer(Modifier.width(12.dp))
    var title = android.support.v4.media.session.a_2.a(item.name, language, item.translations)
    // A blank translated name falls back to an em dash so the row is never empty.
    if (title.isBlank()) title = "\u2014"
    Text(title, modifier = Modifier.weight(1f), fontWeight = i1.k.Q)
  }
  HorizontalDivider(color = AppColors.divider)
}

fun getLabelIconPath(item: CartItem): String? {
  val value = item.iconUrl
  // Any URL starting with "http" (so https too) or a data URI is used as is. A relative value such
  // as "icons/x.png" is ignored.
  if (!value.isNullOrBlank() && (value.startsWith("http") || value.startsWith("data:"))) return value
  // Built-in tags fall back to a bundled asset named after their id. Other labels get null, and
  // LabelIcon then shows the emoji.
  return if (item.id in FoodTags.tagKeys) "file:///android_asset/label-icons/${item.id}.png" else null
}

@Throws(w.f_2::class)
fun resolveCameraId(cameraSource: w.v_2, facing: Int?, cameraIds: List<String>): String? {
  // A null facing gives no id.
  if (facing == null) return null
  // Only the ids "0" and "1" are considered. A list missing either one, or any facing other than
  // back or front, returns null.
  if (cameraIds.contains("0") && cameraIds.contains("1")) {
    val lensFacing = { cameraId: String -> cameraSource.b(cameraId).a(CameraCharacteristics.LENS_FACING) as Int }
    if (facing == CameraCharacteristics.LENS_FACING_BACK) return "1".takeIf { lensFacing("0") == CameraCharacteristics.LENS_FACING_BACK }
    if (facing == CameraCharacteristics.LENS_FACING_FRONT) return "0".takeIf { lensFacing("1") == CameraCharacteristics.LENS_FACING_FRONT }
  }
  return null
}

/** This file's screens in the compiled style, as app.ui.MenuContent calls them. */
object LabelScreens {
  /** [LabelList] as the restaurant admin area's Labels tab. */
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun LabelsTab(viewModel: AuthViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The lambda is called directly with the given composer and a changed value of 0; the incoming
    // changed argument is unused.
    val content: @Composable () -> Unit = { LabelList(viewModel) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
  }

  /** [app.analytics.screen.LabelIcon], called in the compiled style. */
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun LabelIcon(item: CartItem, composer: androidx.compose.runtime.Composer, changed: Int) {
    // As in LabelsTab, the changed argument is replaced by 0 when the wrapped lambda is called.
    val content: @Composable () -> Unit = { app.analytics.screen.LabelIcon(item) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
  }

  /** [app.analytics.screen.LabelRow] (names in [label]'s language) for callers naming it on this object. */
  @Composable
  fun LabelRow(item: CartItem, label: String, onSelect: (CartItem) -> Unit) = app.analytics.screen.LabelRow(item, label, onSelect)
}
