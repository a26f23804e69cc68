/*
 * Builds the dish editor screens in Jetpack Compose. Each section reads an immutable ProductDraft,
 * or DishProductAttrs for stock, and reports each edit by passing a new value to onDraft or
 * onAttrs, so the caller owns the state and recomposes with what it stores. The sections cover
 * names, descriptions, status, categories and nutrition; availability, weekly hours and pricing
 * rules; the photo with camera, gallery and AI improve or generate actions; and stock attributes.
 * replaceEntry and listWithReplacedAt build new lists instead of changing their input, and
 * bitmapByteSize measures a bitmap. DishEditorScreens lets callers that hold a Composer run each
 * section.
 */
package app.analytics.screen

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ai.AiImageAction
import app.ai.LoadingButtonContent
import app.cart2.AuthViewModel
import app.catalog.FilterUpdate
import app.i18n.ButtonStrings
import app.icons.photoPlaceholderIcon
import app.menu.BitmapResultHandler
import app.menu.DayPeriod
import app.menu.DishProductAttrs
import app.menu.ProductDraft
import app.menu.SelectionState as SlotContentLambda
import app.menu.Weekday
import app.menu2.ButtonContentLambda
import app.menu2.DishCategoryContent
import app.menu2.LanguageLambda
import app.photo.ActionLauncher
import app.stock.StorageContent
import app.theme.ColorTokens
import app.ui.FieldUpdateAction
import app.ui.LabelTextLambda
import app.ui.PhotoSink
import app.ui.ScreenFlowLambda
import app.ui.SectionContent
import app.ui2.ActionDispatchButton
import app.ui2.AttrFieldParser
import app.ui2.ContentLambdaFn
import app.ui2.DraftAction
import app.ui2.FieldUpdate
import app.ui2.MapUpdateLambda
import app.ui2.PricingRuleContent
import app.ui2.FilterUpdateLambda as SetDraftLabelAction
import app.ui2.StateSetterLambda
import coil.compose.AsyncImage

/** Draft dish form. */
@Composable
fun DraftDishForm(
    s: ButtonStrings,
    draft: ProductDraft,
    onDraft: (ProductDraft) -> Unit,
    viewModel: AuthViewModel,
) {
    Text(s.availabilityTitle, fontWeight = FontWeight.Bold)
    val until = draft.outOfStockUntil

    val flagged = draft.outOfStock
    // The switch and status text use the combined result of the flag and the until value, so a
    // flagged dish can still show as active if isOutOfStock decides so.
    val soldOut = AuthViewModel.isOutOfStock(until, flagged)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(
            checked = soldOut,
            onCheckedChange = FieldUpdate(2, draft, onDraft),
            modifier = Modifier.testTag("dish-86"),
        )
        Spacer(Modifier.width(8.dp))
        Text(if (soldOut) s.statusSoldOut else s.statusActive)
    }
    // The extra buttons depend on the raw outOfStock flag, not on soldOut, so they stay visible
    // whenever the flag is set.
    if (flagged) {
        Row {
            OutlinedButton(
                onClick = DraftAction(2, draft, onDraft),
                content = ButtonContentLambda(s, 20),
            )
            OutlinedButton(
                onClick = ActionDispatchButton(onDraft, draft, viewModel, 0),
                content = ButtonContentLambda(s, 21),
            )
            OutlinedButton(
                onClick = ActionDispatchButton(onDraft, draft, viewModel, 1),
                content = ButtonContentLambda(s, 22),
            )
        }
    }
    Spacer(Modifier.height(16.dp))
    HorizontalDivider()
    Spacer(Modifier.height(12.dp))
    Text(s.hoursTitle, fontWeight = FontWeight.Bold)
    // A null schedule is treated like an empty one, which the next check reads as always
    // available.
    val days: List<SlotContentLambda> = draft.schedule?.days ?: emptyList()
    // No enabled day means the dish follows the full opening hours.
    val alwaysAvailable = days.none { it.enabled }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(
            alwaysAvailable,
            onCheckedChange = FieldUpdate(3, draft, onDraft),
        )
        Spacer(Modifier.width(8.dp))
        Text(s.allDayLabel)
    }
    if (!alwaysAvailable) {
        // Rows always follow Weekday.ORDER, whatever order the schedule stores its days in.
        for (day in Weekday.ORDER) {
            // A weekday missing from the schedule gets a disabled placeholder with no periods, so
            // every weekday still gets a row.
            val slot = days.firstOrNull { Weekday.fromWire(it.day) == day }
                ?: SlotContentLambda(day.wire, false, emptyList())
            // Only the first period of a day is shown and edited; with no periods a default
            // DayPeriod stands in.
            val period = slot.periods.firstOrNull() ?: DayPeriod()
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is the first three characters of the wire name with the first letter
                // uppercased, so a wire value "friday" would show as "Fri".
                Text(
                    day.wire.take(3).replaceFirstChar { it.uppercase() },
                    modifier = Modifier.width(44.dp),
                )
                Switch(
                    slot.enabled,
                    onCheckedChange = SetDraftLabelAction(onDraft, draft, days, day, slot, period, 0),
                )
                // Start and end fields appear only for enabled days; a disabled day shows just its
                // switch.
                if (slot.enabled) {
                    Spacer(Modifier.width(8.dp))
                    // Each keystroke in the time field is passed as raw text to the action;
                    // nothing here checks the format.
                    DraftTextButton(period.start, SetDraftLabelAction(onDraft, draft, days, day, slot, period, 1))
                    Text(" – ")
                    DraftTextButton(period.end, SetDraftLabelAction(onDraft, draft, days, day, slot, period, 2))
                }
            }
        }
    }
    Spacer(Modifier.height(16.dp))
    HorizontalDivider()

    Spacer(Modifier.height(12.dp))
    Text(s.pricingTitle, fontWeight = FontWeight.Bold)
    // Each rule's index goes into its card content, so an edit can target that position in
    // pricingRules.
    for ((i, rule) in draft.pricingRules.withIndex()) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            content = PricingRuleContent(rule, s, onDraft, draft, i),
        )
    }
    TextButton(
        onClick = DraftAction(3, draft, onDraft),
        content = ButtonContentLambda(s, 24),
    )
}

/** Dish details fields. */
@Composable
fun DishDetailsFields(
    s: ButtonStrings,
    draft: ProductDraft,
    onDraft: (ProductDraft) -> Unit,
    viewModel: AuthViewModel,
) {
    // One language list serves both the name and the description fields.
    val list = viewModel.languages()
    val onName = MapUpdateLambda(0, draft, onDraft)
    val s1 = viewModel.autotranslateTarget()
    TranslationField(
        label = s.nameLabel,
        baseLabel = s.baseLanguageLabel,
        base = draft.name,
        translations = draft.nameTranslations,
        onChange = onName,
        languages = list,
        autotranslate = s1,
        seedBase = s.translateAction,
        menuLanguage = draft.language,
        testTagPrefix = "dish-name",
    )
    val onDescription = MapUpdateLambda(1, draft, onDraft)
    val s2 = viewModel.autotranslateTarget()
    TranslationField(
        label = s.descriptionLabel,
        baseLabel = s.baseLanguageLabel,
        base = draft.description,
        translations = draft.descriptionTranslations,
        onChange = onDescription,
        languages = list,
        autotranslate = s2,
        seedBase = s.translateAction,
        menuLanguage = draft.language,
        minLines = 2,
        testTagPrefix = "dish-description",
    )
    Spacer(Modifier.height(4.dp))
    Text(
        s.descriptionHint,
        style = MaterialTheme.typography.bodySmall,
        color = ColorTokens.textMuted,
    )

    Spacer(Modifier.height(12.dp))
    Spacer(Modifier.height(8.dp))
    Text(s.statusTitle, fontWeight = FontWeight.SemiBold)
    Row {
        // The chips compare draft.status against these three wire strings; any other status leaves
        // no chip selected.
        for (pair in listOf(Pair("active", s.statusActive), Pair("paused", s.statusPaused), Pair("archived", s.statusArchived))) {
            val s3 = pair.first
            val s4 = pair.second
            FilterChip(
                selected = draft.status == s3,
                onClick = FilterUpdate(onDraft, draft, s3, 15),
                label = LabelTextLambda(s4, 16),
                modifier = Modifier.padding(end = 6.dp),
            )
        }
    }
    Spacer(Modifier.height(16.dp))
    Text(s.categoriesTitle, fontWeight = FontWeight.SemiBold)
    ContentSection(content = DishCategoryContent(draft, onDraft, viewModel, 6))
    Spacer(Modifier.height(16.dp))
    // The expanded state lives only in this composition, starts collapsed and is not part of the
    // draft.
    val showMore = remember { mutableStateOf(false) }
    val expand = remember { LanguageLambda(showMore, 21) }
    OutlinedButton(
        onClick = expand,
        content = ButtonContentLambda(s, 25),
    )
    if (showMore.value) {
        // An unset value becomes an empty string, so the field shows blank rather than a zero.
        // Calories use toString, while the other values go through formatDecimal.
        val s3 = draft.calories?.toString() ?: ""

        val l1 = FieldUpdate(7, draft, onDraft)
        LabeledField(s.caloriesLabel, s3, l1, true)
        val s4 = draft.protein?.let { formatDecimal(it.toDouble()) } ?: ""

        val l2 = FieldUpdate(8, draft, onDraft)
        LabeledField(s.proteinLabel, s4, l2, true)
        val s5 = draft.carbs?.let { formatDecimal(it.toDouble()) } ?: ""

        val l3 = FieldUpdate(4, draft, onDraft)
        LabeledField(s.carbsLabel, s5, l3, true)
        val s6 = draft.fat?.let { formatDecimal(it.toDouble()) } ?: ""

        val l4 = FieldUpdate(5, draft, onDraft)
        LabeledField(s.fatLabel, s6, l4, true)
        val s7 = draft.fiber?.let { formatDecimal(it.toDouble()) } ?: ""

        val l5 = FieldUpdate(6, draft, onDraft)
        LabeledField(s.fiberLabel, s7, l5, true)
    }
}

/** Content section. */
@Composable
fun ContentSection(content: @Composable RowScope.() -> Unit) {
    // The row fills the width and scrolls sideways, so chip rows wider than the screen scroll
    // instead of wrapping or clipping.
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
    ) {
        content()
    }
}

/** [ContentSection] for a compiled-style chip row ([app.ui.SectionContent]), run with the current composer. */
@Composable
fun ContentSection(content: app.ui.ScreenContentLambda) {
    // Adapts the other lambda form by running it with the current composer and a changed mask of 0
    // inside the scrollable row.
    ContentSection(content = { content(androidx.compose.runtime.currentComposer, 0) })
}

/** Photo section. */
@Composable
fun PhotoSection(
    s: ButtonStrings,
    draft: ProductDraft,
    onDraft: (ProductDraft) -> Unit,
    viewModel: AuthViewModel,
    bitmap: Bitmap?,
    photoSink: PhotoSink?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // If no location has been collected, or it has no imageBaseUrl, the result is an empty string,
    // and the remote preview below is skipped.
    val imageBaseUrl = viewModel.location.collectAsState().value?.imageBaseUrl ?: ""
    val pickLauncher = rememberLauncherForActivityResult(
        androidx.fragment.app.Z_2(1),
        ScreenFlowLambda(context, 10, photoSink),
    )
    val cameraContract = androidx.fragment.app.Z_2(5)
    // Keyed on photoSink, so the camera result handler is rebuilt whenever the sink changes and
    // never keeps a stale one.
    val onCameraResult = remember(photoSink) { BitmapResultHandler(13, photoSink) }
    val cameraLauncher = rememberLauncherForActivityResult(cameraContract, onCameraResult)

    val photoCount = draft.photoCount
    Box(
        modifier = Modifier.fillMaxWidth().height(220.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ColorTokens.surfaceMuted),
        contentAlignment = Alignment.Center,
    ) {
        // A locally held bitmap takes priority over the stored remote photo. The placeholder icon
        // shows only when neither is available.
        when {
            bitmap != null -> Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            photoCount > 0 && imageBaseUrl.isNotEmpty() -> AsyncImage(
                model = viewModel.images.dishImageUrl(imageBaseUrl, draft.id, "large", draft.photoVersion),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            else -> Icon(photoPlaceholderIcon, null, Modifier.size(64.dp), tint = ColorTokens.iconMuted)
        }
    }
    Spacer(Modifier.height(12.dp))
    Row {
        FilledTonalButton(
            onClick = ActionLauncher(cameraLauncher, 1),
            modifier = Modifier.weight(1f).testTag("take-photo"),
            content = ButtonContentLambda(s, 26),
        )
        Spacer(Modifier.width(8.dp))
        FilledTonalButton(
            onClick = ActionLauncher(pickLauncher, 2),
            modifier = Modifier.weight(1f).testTag("pick-photo"),
            content = ButtonContentLambda(s, 27),
        )
    }
    Spacer(Modifier.height(20.dp))
    HorizontalDivider()
    Spacer(Modifier.height(12.dp))
    Text(text = s.aiImproveTitle, fontWeight = FontWeight.Bold)
    // These AI improve states are remembered locally. They are not stored in the draft and are
    // lost when this section leaves the composition.
    val selectedOptions = remember { mutableStateListOf<String>() }
    val improveNotes = remember { mutableStateOf("") }
    val improving = remember { mutableStateOf(false) }
    val improvedImageUrl = remember { mutableStateOf<String?>(null) }
    val aiError = remember { mutableStateOf<String?>(null) }
    Spacer(Modifier.height(6.dp))
    Text(s.aiImproveHint, style = MaterialTheme.typography.bodySmall, color = ColorTokens.textMuted)
    ContentSection(content = SectionContent(selectedOptions, 12, viewModel))
    Spacer(Modifier.height(8.dp))
    val s1 = improveNotes.value
    OutlinedTextField(
        value = s1,
        onValueChange = remember { StateSetterLambda(improveNotes, 2) },
        modifier = Modifier.fillMaxWidth(),
        label = ContentLambdaFn(s, 1),
    )
    Spacer(Modifier.height(8.dp))
    // Improving needs no run in progress and a stored photo, meaning photoCount above 0 and a
    // non-null photoId. A preview bitmap alone with photoCount 0 leaves the button disabled.
    val canImprove = !improving.value && photoCount > 0 && draft.photoId != null

    // The action gets the state holders rather than their current values, so the selections and
    // notes it reads are the ones current at click time.
    Button(
        onClick = FieldUpdateAction(scope, improving, aiError, improvedImageUrl, viewModel, draft, s, selectedOptions, improveNotes),
        modifier = Modifier.fillMaxWidth().testTag("ai-improve"),
        enabled = canImprove,
        content = LoadingButtonContent(2, s, improving),
    )
    val value1 = improvedImageUrl.value
    // The preview and the apply button appear only after an improved image URL has been set.
    if (value1 != null) {
        Spacer(Modifier.height(10.dp))
        AsyncImage(
            model = value1,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
        Button(
            onClick = AiImageAction(scope, viewModel, draft, value1, onDraft, improvedImageUrl),
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContentLambda(s, 28),
        )
    }
    val value2 = aiError.value
    // Any stored error message is shown in the theme's error color below the improve controls.
    if (value2 != null) {
        Text(value2, color = MaterialTheme.colorScheme.error)
    }
    Spacer(Modifier.height(20.dp))
    HorizontalDivider()
    Spacer(Modifier.height(12.dp))
    Text(s.aiGenerateTitle, fontWeight = FontWeight.Bold)
    val generatePrompt = remember { mutableStateOf("") }
    val generating = remember { mutableStateOf(false) }
    val value3 = generatePrompt.value
    OutlinedTextField(
        value = value3,
        onValueChange = remember { StateSetterLambda(generatePrompt, 1) },
        modifier = Modifier.fillMaxWidth(),
        label = ContentLambdaFn(s, 0),
    )
    Spacer(Modifier.height(8.dp))
    // A prompt of only whitespace, such as "   ", counts as blank and keeps generation disabled.
    val canGenerate = !generating.value && generatePrompt.value.isNotBlank()

    Button(
        onClick = AiImageAction(scope, generating, viewModel, generatePrompt, draft, onDraft),
        modifier = Modifier.fillMaxWidth().testTag("ai-generate"),
        enabled = canGenerate,
        content = LoadingButtonContent(1, s, generating),
    )
}

/** Attributes section. */
@Composable
fun AttributesSection(
    s: ButtonStrings,
    draft: ProductDraft,
    onDraft: (ProductDraft) -> Unit,
    attrs: DishProductAttrs,
    onAttrs: (DishProductAttrs) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(
            checked = draft.trackStock,
            onCheckedChange = FieldUpdate(9, draft, onDraft),
            modifier = Modifier.testTag("dish-trackstock"),
        )
        Spacer(Modifier.width(8.dp))
        Text(s.trackStockLabel)
    }
    // The stock fields are composed only while stock tracking is on. Turning it off hides them but
    // leaves the values in attrs.
    if (draft.trackStock) {
        Spacer(Modifier.height(12.dp))
        Text(s.stockTitle, fontWeight = FontWeight.SemiBold)
        ContentSection(content = SectionContent(attrs, 13, onAttrs))
        Spacer(Modifier.height(12.dp))
        val b1 = attrs.quantity
        val s1 = b1?.let { formatDecimal(it.toDouble()) } ?: ""

        // The parser captures attrs, so it is keyed on attrs and onAttrs; otherwise it could build
        // the next value from an outdated copy and drop earlier edits.
        val c = remember(onAttrs, attrs) { AttrFieldParser(onAttrs, attrs, 0) }
        LabeledField(s.quantityLabel, s1, c, true)
        val c1 = attrs.reorderLevel
        val s2 = c1?.let { formatDecimal(it.toDouble()) } ?: ""

        val c2 = remember(onAttrs, attrs) { AttrFieldParser(onAttrs, attrs, 1) }
        LabeledField(s.reorderLevelLabel, s2, c2, true)
        val d2 = attrs.barcode
        val s3 = d2 ?: ""

        val c3 = remember(onAttrs, attrs) { AttrFieldParser(onAttrs, attrs, 2) }
        // The barcode is passed as plain text, without the true flag the numeric fields pass.
        LabeledField(s.barcodeLabel, s3, c3, testTag = "dish-barcode")
        val e1 = attrs.shelfLifeDays
        val s4 = e1?.toString() ?: ""

        val c4 = remember(onAttrs, attrs) { AttrFieldParser(onAttrs, attrs, 3) }
        LabeledField(s.shelfLifeLabel, s4, c4, true)
        Spacer(Modifier.height(4.dp))
        Text(s.storageTitle, fontWeight = FontWeight.SemiBold)
        // The keys are the storage values held in attrs, and each one maps to its display label
        // for the chips.
        val map = mapOf(
            Pair("frozen", s.storageFrozen),
            Pair("chilled", s.storageChilled),
            Pair("cool", s.storageCool),
            Pair("ambient", s.storageAmbient),
        )
        ContentSection(content = StorageContent(attrs, onAttrs, s, map, 7))
    }
}

/** Draft text button. */
@Composable
fun DraftTextButton(s: String, onClick: (String) -> Unit) {
    // A fixed-width, single-line text field; onClick receives every edited string, not a click.
    OutlinedTextField(
        value = s,
        onValueChange = onClick,
        modifier = Modifier.width(96.dp),
        singleLine = true,
    )
}

/** Replaces the matching entry. */
fun replaceEntry(list: List<SlotContentLambda>, day: Weekday, slot: SlotContentLambda): ArrayList<SlotContentLambda> {
    // An empty list is first expanded to one disabled, period-less slot per weekday in
    // Weekday.ORDER, so the target day has an entry to replace.
    var items = list
    if (items.isEmpty()) {
        items = Weekday.ORDER.map { SlotContentLambda(it.wire, false, emptyList()) }
    }
    // Every entry whose day matches is replaced. If none matches, for example replacing Wednesday
    // in a list with only Monday and Tuesday, a copy of the list comes back without the slot.
    return items.mapTo(ArrayList(items.size)) { if (Weekday.fromWire(it.day) == day) slot else it }
}

/** Bitmap byte size. */
fun bitmapByteSize(bitmap: Bitmap): Int {
    // A recycled bitmap throws IllegalStateException instead of returning a size.
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }
    // When allocationByteCount throws, the size is estimated as width × height × bytes per pixel.
    val allocationByteCount = try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        // Configs not listed here, including a null config, count as 4 bytes per pixel.
        val bytesPerPixel = when (bitmap.config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        // For example, a 100 × 50 RGB_565 bitmap gives 100 × 50 × 2 = 10000 bytes.
        bitmap.width * bitmap.height * bytesPerPixel
    }
    return allocationByteCount
}

/** Replaces the item at the index. */
fun <T> List<T>.listWithReplacedAt(index: Int, value: T): ArrayList<T> {
    // For example, [a, b, c] with index 1 and x gives [a, x, c]. An index outside 0 until size
    // matches nothing and returns an unchanged copy.
    return mapIndexedTo(ArrayList(size)) { i, v -> if (i == index) value else v }
}

/**
 * The dish editor's sections for compiled-style callers (the tab host renderEntryByType), each run
 * as a composable through the call-style bridge: Basics, Availability, Photo and Stock.
 */
object DishEditorScreens {
    /**
     * Runs the name, description, status, category and nutrition fields.
     */
    fun mainSection(
        s: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        viewModel: AuthViewModel,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { DishDetailsFields(s, draft, onDraft, viewModel) }

    /**
     * Runs the availability, weekly hours and pricing rules form.
     */
    fun detailsSection(
        s: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        viewModel: AuthViewModel,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { DraftDishForm(s, draft, onDraft, viewModel) }

    /**
     * Runs the photo section with the given preview bitmap and optional photo sink.
     */
    fun photoSection(
        s: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        viewModel: AuthViewModel,
        bitmap: Bitmap?,
        photoSink: PhotoSink?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { PhotoSection(s, draft, onDraft, viewModel, bitmap, photoSink) }

    /**
     * Runs the stock tracking and storage attributes section.
     */
    fun attributesSection(
        s: ButtonStrings,
        draft: ProductDraft,
        onDraft: (ProductDraft) -> Unit,
        attrs: DishProductAttrs,
        onAttrs: (DishProductAttrs) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = run(composer) { AttributesSection(s, draft, onDraft, attrs, onAttrs) }

    /**
     * Calls content as a function of Composer and Int, passing the caller's composer and a changed
     * mask of 0. The changed value given to the section functions is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) {
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
