/*
 * Renders the form sections of a location editor with Jetpack Compose. Each section reads one
 * LocationDraft and reports a field edit by passing a new draft, built with copy, to onDraft. The
 * sections keep no draft state of their own, so an edit appears only after the caller passes the
 * new draft back in. The top-level functions take ready-made values. The LocationEditorSections
 * object adapts them to the tab callers' argument lists, for example by decoding image addresses
 * into bitmaps or supplying a fallback location. Connecting an integration keeps its own
 * remembered state and ends in a view model call, not a draft edit.
 */
package app.editor

import app.i18n.ButtonStrings
import app.analytics.screen.labeledTextField
import app.analytics.screen.TranslationPicker
import app.cart2.AuthViewModel
import app.components.ColorTokens
import app.images.ImagePickerLauncher
import app.menu.Integration
import app.menu.IntegrationCatalog
import app.menu.LocationDraft
import app.menu.LocationInfo
import app.menu.MenuConstants
import app.menu.TimeRange
import app.menu.WorkingDay
import app.menu.ImageRepository

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** Display names for social link, tracking and share keys. */
val socialLinkLabels: Map<String, String> = mapOf(
    "facebookUrl" to "Facebook",
    "instagramUrl" to "Instagram",
    "youtubeUrl" to "YouTube",
    "tiktokUrl" to "TikTok",
    "whatsappNumber" to "WhatsApp",
    "twitterUrl" to "X / Twitter",
    "telegramUrl" to "Telegram",
    "tripadvisorUrl" to "TripAdvisor",
    "googleMapsUrl" to "Google Maps",
    "yandexMapsUrl" to "Yandex Maps",
    "yelpUrl" to "Yelp",
    "woltUrl" to "Wolt",
    "glovoUrl" to "Glovo",
    "boltFoodUrl" to "Bolt Food",
    "bookingUrl" to "Booking.com",
    "googleTrackingId" to "Google Tag / GA4",
    "facebookPixelId" to "Facebook Pixel",
    "yandexMetrikaId" to "Yandex Metrika",
    "vkPixelId" to "VK Pixel",
    "tiktokPixelId" to "TikTok Pixel",
    "twitterPixelId" to "X Pixel",
    "snapPixelId" to "Snap Pixel",
    "pinterestTagId" to "Pinterest Tag",
    "linkedInInsightTagId" to "LinkedIn Insight",
    "microsoftClarityId" to "Microsoft Clarity",
    "instagram" to "Instagram",
    "pinterest" to "Pinterest",
    "twitter" to "X / Twitter",
    "facebook" to "Facebook",
    "whatsapp" to "WhatsApp",
    "telegram" to "Telegram",
    "vk" to "VKontakte",
    "copy" to "Copy link",
)

/** Display names for font keys. */
val fontLabels: Map<String, String> = mapOf(
    "inter" to "Inter",
    "roboto" to "Roboto",
    "open-sans" to "Open Sans",
    "montserrat" to "Montserrat",
    "nunito" to "Nunito",
    "comfortaa" to "Comfortaa",
    "lora" to "Lora",
    "playfair-display" to "Playfair Display",
    "merriweather" to "Merriweather",
    "oswald" to "Oswald",
)

/**
 * Contact tab body. The address and its language come from the translation picker. Phone and email
 * are plain text fields. Latitude and longitude share a row as numeric fields. Extra contacts are
 * key/value entries restricted to MenuConstants.contactKeys. Every callback copies the draft it
 * was composed with, so the caller must pass the updated draft back before the next edit can build
 * on it.
 */
@Composable
fun contactSection(
    s: ButtonStrings,
    draft: LocationDraft,
    onDraft: (LocationDraft) -> Unit,
    viewModel: AuthViewModel,
) {
    // The picker reports the entries and the default language together, so both are written in one
    // copy and neither can overwrite the other.
    TranslationPicker(
        label = s.addressLabel,
        addLabel = s.addTranslation,
        entries = draft.addressTranslations,
        defaultLang = draft.addressLanguage,
        onChange = { entries, lang -> onDraft(draft.copy(addressTranslations = entries, addressLanguage = lang)) },
        languages = viewModel.languages(),
        organizationSlug = viewModel.organizationSlug(),
        defaultLanguageLabel = s.defaultLanguageLabel,
    )
    labeledTextField(
        label = s.phoneLabel,
        value = draft.phone,
        onValueChange = { onDraft(draft.copy(phone = it)) },
    )
    labeledTextField(
        label = s.emailLabel,
        value = draft.email,
        onValueChange = { onDraft(draft.copy(email = it)) },
    )
    Row {
        // Both boxes take weight 1f, so the two coordinate fields split the row width evenly on
        // either side of the 8 dp spacer.
        Box(modifier = Modifier.weight(1f)) {
            labeledTextField(
                label = s.locationEditor.latitudeLabel,
                value = draft.latitude,
                onValueChange = { onDraft(draft.copy(latitude = it)) },
                numeric = true,
            )
        }
        Spacer(Modifier.width(8.dp))
        Box(modifier = Modifier.weight(1f)) {
            labeledTextField(
                label = s.locationEditor.longitudeLabel,
                value = draft.longitude,
                onValueChange = { onDraft(draft.copy(longitude = it)) },
                numeric = true,
            )
        }
    }
    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))
    // keyLabel returns the key unchanged, so contact keys are shown under their raw names. Social
    // links, by contrast, go through the socialLinkLabels table.
    keyValueEditor(
        label = s.locationEditor.extraContactsLabel,
        keys = MenuConstants.contactKeys,
        keyLabel = { it },
        entries = draft.extraContacts,
        onEntriesChange = { onDraft(draft.copy(extraContacts = it)) },
        addLabel = s.locationEditor.addContactLabel,
    )
}

/**
 * Details tab body. It covers the name and its translations, the city, country and postal code,
 * the menu language, the service mode and table count, the fee type, an optional notice and the
 * action buttons. Of the two save callbacks, only the one matching loc.isNew is wired to a button.
 * The menu button appears only when the location has a menu URL.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun detailsSection(
    s: ButtonStrings,
    draft: LocationDraft,
    onDraft: (LocationDraft) -> Unit,
    viewModel: AuthViewModel,
    loc: LocationInfo,
    onSaveNew: () -> Unit,
    onSaveExisting: () -> Unit,
) {
    // The context is captured here in composable scope because composition locals cannot be read
    // inside the click lambdas that later call startActivity.
    val context = LocalContext.current

    // ── Name & translations ──
    labeledTextField(
        label = s.nameLabel,
        value = draft.name,
        onValueChange = { onDraft(draft.copy(name = it)) },
        helper = "location-name",
    )

    TranslationPicker(
        label = s.locationEditor.nameTranslationsLabel,
        addLabel = s.addTranslation,
        entries = draft.nameTranslations,
        defaultLang = draft.nameLanguage,
        onChange = { entries, lang -> onDraft(draft.copy(nameTranslations = entries, nameLanguage = lang)) },
        languages = viewModel.languages(),
        organizationSlug = viewModel.organizationSlug(),
        defaultLanguageLabel = s.defaultLanguageLabel,
    )

    sectionHeader(s.locationEditor.locationSectionTitle, null)
    labeledTextField(
        label = s.cityLabel,
        value = draft.city,
        onValueChange = { onDraft(draft.copy(city = it)) },
    )
    labeledTextField(
        label = s.countryLabel,
        value = draft.country,
        onValueChange = { onDraft(draft.copy(country = it)) },
    )
    labeledTextField(
        label = s.postalCodeLabel,
        value = draft.postalCode,
        onValueChange = { onDraft(draft.copy(postalCode = it)) },
    )
    // ── Language select ──
    dropdownField(
        label = s.menuLanguageLabel,
        value = draft.menuLanguage,
        options = languages,
        onChanged = { onDraft(draft.copy(menuLanguage = it)) },
        helper = "menu-language",
    )

    // ── Service mode ──
    sectionHeader(s.serviceModeTitle, null)
    // The two chips behave as a single choice. Each is selected only when serviceMode equals its
    // literal ("table" or "bar"), so any other stored value leaves both unselected until one is
    // clicked.
    Row(modifier = Modifier.padding(bottom = 6.dp)) {
        FilterChip(
            selected = draft.serviceMode == "table",
            onClick = { onDraft(draft.copy(serviceMode = "table")) },
            label = { Text(s.tableServiceLabel) },
            modifier = Modifier.padding(end = 6.dp),
        )
        FilterChip(
            selected = draft.serviceMode == "bar",
            onClick = { onDraft(draft.copy(serviceMode = "bar")) },
            label = { Text(s.barServiceLabel) },
        )
    }
    labeledTextField(
        label = s.tableCountLabel,
        value = draft.tableCount,
        onValueChange = { onDraft(draft.copy(tableCount = it)) },
        numeric = true,
    )

    // ── Fee type ──
    Text(
        s.feeTypeHint,
        color = ColorTokens.textMuted,
        style = MaterialTheme.typography.labelMedium,
    )
    // Same pattern as the service mode chips. The fee type is selected only when it equals
    // "percentage" or "fixed", and a click writes that literal.
    Row(modifier = Modifier.padding(bottom = 6.dp)) {
        FilterChip(
            selected = draft.feeType == "percentage",
            onClick = { onDraft(draft.copy(feeType = "percentage")) },
            label = { Text(s.percentageLabel) },
            modifier = Modifier.padding(end = 6.dp),
        )
        FilterChip(
            selected = draft.feeType == "fixed",
            onClick = { onDraft(draft.copy(feeType = "fixed")) },
            label = { Text(s.fixedLabel) },
        )
    }

    // ── Notice ──
    sectionHeader(s.noticeTitle, null)
    toggleRow(
        s.noticeTitle,
        draft.noticeEnabled,
        onChanged = { onDraft(draft.copy(noticeEnabled = it)) },
    )
    // Turning the notice off hides the text and dismissible fields. The copy only changes
    // noticeEnabled, so noticeText and noticeDismissible stay in the draft and reappear when the
    // notice is enabled again.
    if (draft.noticeEnabled) {
        labeledTextField(
            label = s.noticeTextLabel,
            value = draft.noticeText,
            onValueChange = { onDraft(draft.copy(noticeText = it)) },
        )
        toggleRow(
            s.noticeDismissibleLabel,
            draft.noticeDismissible,
            onChanged = { onDraft(draft.copy(noticeDismissible = it)) },
        )
    }

    Spacer(Modifier.height(12.dp))
    HorizontalDivider()
    Spacer(Modifier.height(12.dp))

    // ── Actions ──
    if (loc.menuUrl != null) {
        // The click lambda reads menuUrl again when it runs, so it null-checks again with let
        // instead of relying on the outer check made during composition.
        Button(
            onClick = { loc.menuUrl?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(s.openMenuLabel)
        }
        Spacer(Modifier.height(8.dp))
    }
    // loc.isNew picks the button. A new location gets Create wired to onSaveNew, and an existing
    // one gets Save wired to onSaveExisting. The Create button also takes the accent content
    // color.
    if (loc.isNew) {
        Button(
            onClick = onSaveNew,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(contentColor = ColorTokens.onAccent),
        ) {
            Text(s.createLabel)
        }
    } else {
        Button(
            onClick = onSaveExisting,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(s.saveLabel)
        }
    }
}

/**
 * Media tab body. It covers the welcome text with its hint and translations, the display toggles
 * and theme, the appearance settings (colors, font, button shape, footer), three image slots and
 * the background mode. Appearance edits are nested: each one copies draft.appearance with one
 * field changed and puts the result back into a draft copy. The slot names "hero", "logo" and
 * "background" serve both as keys into localImages and as the argument given to
 * onImagePicked.launch.
 */
@Composable
fun mediaSection(
    s: ButtonStrings,
    draft: LocationDraft,
    onDraft: (LocationDraft) -> Unit,
    viewModel: AuthViewModel,
    loc: LocationInfo,
    localImages: Map<String, Bitmap>,
    onImagePicked: ImagePickerLauncher,
) {
    // ── Info ──
    labeledTextField(
        label = s.locationEditor.welcomeTextLabel,
        value = draft.welcomeText,
        onValueChange = { onDraft(draft.copy(welcomeText = it)) },
    )
    Text(
        s.locationEditor.welcomeTextHint,
        color = ColorTokens.textMuted,
        style = MaterialTheme.typography.bodySmall,
    )
    Spacer(Modifier.height(8.dp))
    TranslationPicker(
        label = s.locationEditor.welcomeTranslationsLabel,
        addLabel = s.addTranslation,
        entries = draft.welcomeTranslations,
        defaultLang = draft.welcomeLanguage,
        onChange = { entries, lang -> onDraft(draft.copy(welcomeTranslations = entries, welcomeLanguage = lang)) },
        languages = viewModel.languages(),
        organizationSlug = viewModel.organizationSlug(),
        defaultLanguageLabel = s.defaultLanguageLabel,
    )

    // ── Display ──
    sectionHeader(s.locationEditor.displayTitle, null)
    toggleRow(
        s.showLogoLabel,
        draft.showLogo,
        onChanged = { onDraft(draft.copy(showLogo = it)) },
    )
    toggleRow(
        s.showSearchLabel,
        draft.showSearch,
        onChanged = { onDraft(draft.copy(showSearch = it)) },
    )
    toggleRow(
        s.showCategoriesLabel,
        draft.showCategories,
        onChanged = { onDraft(draft.copy(showCategories = it)) },
    )
    toggleRow(
        s.locationEditor.showLanguageSwitchLabel,
        draft.showLanguageSwitch,
        onChanged = { onDraft(draft.copy(showLanguageSwitch = it)) },
    )
    // Each theme key is paired with itself, so the dropdown shows the raw theme keys as their
    // labels.
    dropdownField(
        label = s.locationEditor.themeLabel,
        value = draft.theme,
        options = MenuConstants.themeKeys.map { it to it },
        onChanged = { onDraft(draft.copy(theme = it)) },
    )

    // ── Colors & fonts ──
    sectionHeader(s.locationEditor.appearanceTitle, null)
    // Captured once per composition. Every appearance callback below copies this snapshot, so the
    // appearance fields that an edit does not touch are carried over unchanged.
    val appearance = draft.appearance
    colorField(
        label = s.locationEditor.primaryColorLabel,
        value = appearance.primaryColor,
        onChanged = { onDraft(draft.copy(appearance = appearance.copy(primaryColor = it))) },
    )
    colorField(
        label = s.locationEditor.accentColorLabel,
        value = appearance.accentColor,
        onChanged = { onDraft(draft.copy(appearance = appearance.copy(accentColor = it))) },
    )
    // Font labels fall back to the key. For example, "inter" is shown as "Inter", and a key
    // missing from fontLabels is shown as the key itself.
    dropdownField(
        label = s.locationEditor.fontLabel,
        value = appearance.font,
        options = MenuConstants.fontKeys.map { it to (fontLabels[it] ?: it) },
        onChanged = { onDraft(draft.copy(appearance = appearance.copy(font = it))) },
    )
    // Only "sharp" and "pill" get their own labels. Every other shape key, including any added
    // later to MenuConstants.buttonShapes, is labelled with the rounded text.
    val shapes = MenuConstants.buttonShapes.map {
        it to when (it) {
            "sharp" -> s.locationEditor.sharpLabel
            "pill" -> s.locationEditor.pillLabel
            else -> s.locationEditor.roundedLabel
        }
    }
    dropdownField(
        label = s.locationEditor.buttonShapeLabel,
        value = appearance.buttonShape,
        options = shapes,
        onChanged = { onDraft(draft.copy(appearance = appearance.copy(buttonShape = it))) },
    )
    // Both footer values go into one nested copy of the appearance snapshot, so the translations
    // and the footer language change together.
    TranslationPicker(
        label = s.locationEditor.footerLabel,
        addLabel = s.addTranslation,
        entries = appearance.footerTranslations,
        defaultLang = appearance.footerLanguage,
        onChange = { entries, lang ->
            onDraft(draft.copy(appearance = appearance.copy(footerTranslations = entries, footerLanguage = lang)))
        },
        languages = viewModel.languages(),
        organizationSlug = viewModel.organizationSlug(),
        defaultLanguageLabel = s.defaultLanguageLabel,
        rows = 2,
    )

    // ── Images ──
    sectionHeader(s.locationEditor.imagesTitle, null)

    // The server image is shown only once an image id has been saved.
    ImagePicker(
        label = s.locationEditor.heroImageLabel,
        serverName = draft.heroImageId?.let {
            // The URL is built from the image repository, the location id, the slot name "hero"
            // and the saved id. The slot's local preview is passed to ImagePicker alongside it.
            ImageRepository.buildImageUrl(
                viewModel.imageRepository,
                loc.id,
                "hero",
                it,
            )
        },
        localPreview = localImages["hero"],
        onPick = { onImagePicked.launch("hero") },
    )

    ImagePicker(
        label = s.locationEditor.logoImageLabel,
        serverName = draft.logoImageId?.let {
            // Same construction as the hero slot, with the slot name "logo" and logoImageId.
            ImageRepository.buildImageUrl(
                viewModel.imageRepository,
                loc.id,
                "logo",
                it,
            )
        },
        localPreview = localImages["logo"],
        onPick = { onImagePicked.launch("logo") },
    )

    // The background slot passes no server name, so the only image given to ImagePicker is the
    // local preview under "background".
    ImagePicker(
        label = s.locationEditor.backgroundImageLabel,
        serverName = null,
        localPreview = localImages["background"],
        onPick = { onImagePicked.launch("background") },
    )

    // Only "repeat" gets the repeat label. Every other mode key is labelled with the cover text.
    val backgroundModes = MenuConstants.backgroundModes.map {
        it to if (it == "repeat") s.locationEditor.repeatLabel else s.locationEditor.coverLabel
    }
    dropdownField(
        label = s.locationEditor.backgroundModeLabel,
        value = draft.backgroundMode,
        options = backgroundModes,
        onChanged = { onDraft(draft.copy(backgroundMode = it)) },
    )
}

/**
 * Hours tab body. The working hours list appears only while showWorkingHours is on. The special
 * days editor below it is always shown, whatever that toggle says.
 */
@Composable
fun workingHoursSection(
    s: ButtonStrings,
    draft: LocationDraft,
    onDraft: (LocationDraft) -> Unit,
) {
    toggleRow(
        s.showWorkingHoursLabel,
        draft.showWorkingHours,
        onChanged = { onDraft(draft.copy(showWorkingHours = it)) },
    )
    if (draft.showWorkingHours) {
        // An empty workingHours map is shown as the defaults from defaultToggleStates. The
        // defaults are not written to the draft until settingsList reports a change, and whatever
        // it reports then replaces workingHours as a whole.
        settingsList(
            states = draft.workingHours.ifEmpty { defaultToggleStates() },
            onStatesChanged = { onDraft(draft.copy(workingHours = it)) },
            strings = s,
        )
    }

    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))

    // The special days editor replaces draft.specialDays with whatever list it reports.
    sectionHeader(s.locationEditor.specialDaysTitle, s.locationEditor.specialDaysSubtitle)
    specialDaysEditor(
        entries = draft.specialDays,
        onEntriesChange = { onDraft(draft.copy(specialDays = it)) },
        strings = s,
    )
}

/**
 * Social tab body. It has key/value link entries restricted to MenuConstants.socialLinkKeys,
 * followed by a chip group that selects share targets. Both use socialLinkLabels for display
 * names.
 */
@Composable
fun socialLinksSection(
    s: ButtonStrings,
    draft: LocationDraft,
    onDraft: (LocationDraft) -> Unit,
) {
    // Link keys missing from socialLinkLabels are shown as the raw key.
    keyValueEditor(
        label = s.locationEditor.socialLinksLabel,
        keys = MenuConstants.socialLinkKeys,
        keyLabel = { socialLinkLabels[it] ?: it },
        entries = draft.socialLinks,
        onEntriesChange = { onDraft(draft.copy(socialLinks = it)) },
        addLabel = s.locationEditor.addSocialLinkLabel,
    )

    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))

    // Each share key is paired with its display name. For example, "copy" becomes "Copy link", and
    // a key missing from the table is shown as itself.
    chipGroup(
        label = s.locationEditor.shareTargetsLabel,
        options = MenuConstants.shareTargetKeys.map { it to socialLinkLabels.getOrDefault(it, it) },
        selected = draft.shareTargets,
        onSelectedChange = { onDraft(draft.copy(shareTargets = it)) },
    )
}

/**
 * Options tab body. It covers integrations filtered by the draft's country, reviews, payments,
 * features and the admin links. Only the integrations toggle edits the draft; connecting and
 * disconnecting an integration call the view model instead. The reviews and payments details show
 * only while their enabled toggle is on, but the copies keep the hidden values in the draft.
 */
@Composable
fun filterableOptionsSection(
    s: ButtonStrings,
    draft: LocationDraft,
    onDraft: (LocationDraft) -> Unit,
    viewModel: AuthViewModel,
    loc: LocationInfo,
) {
    val context = LocalContext.current

    // ── Integrations ──
    sectionHeader(s.locationEditor.integrationsTitle, null)
    val integrations = draft.integrations
    toggleRow(
        s.locationEditor.integrationsEnabledLabel,
        integrations.enabled,
        onChanged = { onDraft(draft.copy(integrations = integrations.copy(enabled = it))) },
    )

    // Remembered across recompositions. Null means no dialog is open. A Connect button sets it,
    // and the dialog's dismissal clears it.
    var pickedIntegration by remember { mutableStateOf<Integration?>(null) }

    // Without a country every integration is listed; otherwise only those
    // without a country list or supporting that country.
    val country = draft.country?.trim()?.uppercase() ?: ""
    // Worked example: a country of " de " becomes "DE". An integration with a null countries list
    // is kept, one listing "DE" is kept, and one listing only other codes is dropped. A null
    // country gives "", which is blank, so the full catalog is used.
    val filtered = if (country.isBlank()) {
        IntegrationCatalog.all
    } else {
        IntegrationCatalog.all.filter { it.countries?.contains(country) ?: true }
    }

    for (integration in filtered) {
        // An integration counts as connected when its id is a key in integrations.connected,
        // whatever value is stored under that key.
        val connected = integrations.connected.containsKey(integration.id)
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(integration.name, color = ColorTokens.textPrimary)
                // The status text checks connected first. A connected integration shows the
                // connected label in the success color even if it is not marked available.
                // Otherwise the label is available or coming soon, in the muted color.
                Text(
                    if (connected) {
                        s.locationEditor.connectedLabel
                    } else if (integration.available) {
                        s.locationEditor.availableLabel
                    } else {
                        s.locationEditor.comingSoonLabel
                    },
                    color = if (connected) ColorTokens.success else ColorTokens.textMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Disconnect calls the view model immediately, with no confirmation and no draft
            // change. Connect only records the pick, which opens the dialog below.
            if (connected) {
                OutlinedButton(onClick = { viewModel.disconnectIntegration(loc, integration) }) {
                    Text(s.disconnectLabel)
                }
            } else {
                OutlinedButton(onClick = { pickedIntegration = integration }) {
                    Text(s.connectLabel)
                }
            }
        }
    }

    // The dialog is composed only while an integration is picked. Its remembered field values are
    // therefore dropped once pickedIntegration returns to null, and the next Connect starts with
    // empty fields.
    pickedIntegration?.let { opt ->
        optionDetailSheet(
            s = s,
            viewModel = viewModel,
            loc = loc,
            integration = opt,
            onDismiss = { pickedIntegration = null },
        )
    }
    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))

    // ── Reviews ──
    sectionHeader(s.locationEditor.reviewsTitle, null)
    val reviews = draft.reviews
    toggleRow(
        s.locationEditor.enabledLabel,
        reviews.enabled,
        onChanged = { onDraft(draft.copy(reviews = reviews.copy(enabled = it))) },
    )
    // The heading and message are hidden while reviews are off, but the copy keeps them in
    // reviews.
    if (reviews.enabled) {
        labeledTextField(
            label = s.locationEditor.reviewsHeadingLabel,
            value = reviews.heading,
            onValueChange = { onDraft(draft.copy(reviews = reviews.copy(heading = it))) },
        )
        labeledTextField(
            label = s.locationEditor.reviewsMessageLabel,
            value = reviews.message,
            onValueChange = { onDraft(draft.copy(reviews = reviews.copy(message = it))) },
        )
    }

    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))

    // ── Payment ──
    sectionHeader(s.locationEditor.paymentsTitle, null)
    val payments = draft.payments
    toggleRow(
        s.locationEditor.enabledLabel,
        payments.enabled,
        onChanged = { onDraft(draft.copy(payments = payments.copy(enabled = it))) },
    )
    // The four method toggles, the numeric minimum amount and the instructions appear only while
    // payments are enabled. Each one writes a copy of the payments snapshot taken above.
    if (payments.enabled) {
        toggleRow(
            s.locationEditor.cardLabel,
            payments.card,
            onChanged = { onDraft(draft.copy(payments = payments.copy(card = it))) },
        )
        toggleRow(
            s.locationEditor.cashLabel,
            payments.cash,
            onChanged = { onDraft(draft.copy(payments = payments.copy(cash = it))) },
        )
        toggleRow(
            s.locationEditor.payAtTableLabel,
            payments.payAtTable,
            onChanged = { onDraft(draft.copy(payments = payments.copy(payAtTable = it))) },
        )
        toggleRow(
            s.locationEditor.payOnPickupLabel,
            payments.payOnPickup,
            onChanged = { onDraft(draft.copy(payments = payments.copy(payOnPickup = it))) },
        )
        labeledTextField(
            label = s.locationEditor.minimumAmountLabel,
            value = payments.minimumAmount,
            onValueChange = { onDraft(draft.copy(payments = payments.copy(minimumAmount = it))) },
            numeric = true,
        )
        labeledTextField(
            label = s.locationEditor.instructionsLabel,
            value = payments.instructions,
            onValueChange = { onDraft(draft.copy(payments = payments.copy(instructions = it))) },
        )
    }

    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))

    // ── Features ──
    sectionHeader(s.locationEditor.featuresTitle, null)
    val features = draft.features
    toggleRow(
        s.locationEditor.listedLabel,
        features.listed,
        onChanged = { onDraft(draft.copy(features = features.copy(listed = it))) },
    )
    toggleRow(
        s.locationEditor.pinnedLabel,
        features.pinned,
        onChanged = { onDraft(draft.copy(features = features.copy(pinned = it))) },
    )

    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))

    // ── Admin links ──
    sectionHeader(s.locationEditor.adminLinksTitle, s.locationEditor.adminLinksSubtitle)
    // The admin address joins a fixed base, the organization slug and a locations path. It is
    // rebuilt on every composition, and both buttons below use the same string.
    val adminUrl = "https://admin.example/" + viewModel.organizationSlug() + "/locations"
    Button(
        onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adminUrl))) },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(s.openAdminLabel)
    }
    Spacer(Modifier.height(6.dp))
    // The share button sends the address as plain text through the system chooser. The chooser is
    // given a null title.
    Button(
        onClick = {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, adminUrl)
            context.startActivity(Intent.createChooser(send, null))
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(s.shareLinkLabel)
    }
}

/**
 * Credentials dialog for one integration. Save sets saving, passes a plain copy of the entered
 * values together with the mode to connectIntegration, and then dismisses. Cancel and an outside
 * dismissal only call onDismiss. Because the state is remembered inside the dialog, it lasts only
 * as long as the caller keeps composing this function.
 */
@Composable
fun optionDetailSheet(
    s: ButtonStrings,
    viewModel: AuthViewModel,
    loc: LocationInfo,
    integration: Integration,
    onDismiss: () -> Unit,
) {
    // Values are keyed by mode. The single text field reads and writes the entry for the current
    // mode, so connectIntegration receives a map holding that key.
    val fieldValues = remember { mutableStateMapOf<String, String>() }
    val mode by remember { mutableStateOf("test") }
    var saving by remember { mutableStateOf(false) }

    // saving is set before the view model call, so the Save button is disabled for any
    // recomposition that still shows the dialog. toMap hands over a copy rather than the live
    // state map.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    saving = true
                    viewModel.connectIntegration(loc, integration, fieldValues.toMap(), mode)
                    onDismiss()
                },
                enabled = !saving,
            ) {
                Text(s.saveLabel)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(s.cancelLabel)
            }
        },
        title = { Text(integration.name) },
        text = {
            Column {
                labeledTextField(
                    label = s.credentialsLabel,
                    value = fieldValues[mode] ?: "",
                    onValueChange = { fieldValues[mode] = it },
                )
            }
        },
    )
}

/**
 * Services tab body. Takeaway and delivery each show a numeric minimum order field and a prepaid
 * toggle only while they are on. Reservations show a contact field while on. Wifi, parking and
 * accessibility are plain toggles. Hidden fields keep their values, because each copy changes only
 * the toggled field.
 */
@Composable
fun servicesSection(
    s: ButtonStrings,
    draft: LocationDraft,
    onDraft: (LocationDraft) -> Unit,
) {
    toggleRow(
        s.dineInLabel,
        draft.dineIn,
        onChanged = { onDraft(draft.copy(dineIn = it)) },
    )
    toggleRow(
        s.takeawayLabel,
        draft.takeaway,
        onChanged = { onDraft(draft.copy(takeaway = it)) },
    )
    if (draft.takeaway) {
        // The takeaway and delivery minimum order fields share one label but write different draft
        // fields: takeawayMinOrder here and deliveryMinOrder below.
        labeledTextField(
            label = s.minOrderLabel,
            value = draft.takeawayMinOrder,
            onValueChange = { onDraft(draft.copy(takeawayMinOrder = it)) },
            numeric = true,
        )
        toggleRow(
            s.prepaidLabel,
            draft.takeawayPrepaid,
            onChanged = { onDraft(draft.copy(takeawayPrepaid = it)) },
        )
    }

    // ── Delivery ──
    toggleRow(
        s.deliveryLabel,
        draft.delivery,
        onChanged = { onDraft(draft.copy(delivery = it)) },
    )
    if (draft.delivery) {
        // Writes deliveryMinOrder, under the same label as the takeaway field.
        labeledTextField(
            label = s.minOrderLabel,
            value = draft.deliveryMinOrder,
            onValueChange = { onDraft(draft.copy(deliveryMinOrder = it)) },
            numeric = true,
        )
        toggleRow(
            s.prepaidLabel,
            draft.deliveryPrepaid,
            onChanged = { onDraft(draft.copy(deliveryPrepaid = it)) },
        )
    }

    toggleRow(
        s.reservationsLabel,
        draft.reservations,
        onChanged = { onDraft(draft.copy(reservations = it)) },
    )
    if (draft.reservations) {
        labeledTextField(
            label = s.reservationsContactLabel,
            value = draft.reservationsContact,
            onValueChange = { onDraft(draft.copy(reservationsContact = it)) },
        )
    }

    Spacer(Modifier.height(8.dp))
    HorizontalDivider()
    Spacer(Modifier.height(8.dp))

    // ── Other ──
    toggleRow(
        s.wifiLabel,
        draft.wifi,
        onChanged = { onDraft(draft.copy(wifi = it)) },
    )

    toggleRow(
        s.parkingLabel,
        draft.parking,
        onChanged = { onDraft(draft.copy(parking = it)) },
    )

    toggleRow(
        s.accessibleLabel,
        draft.accessible,
        onChanged = { onDraft(draft.copy(accessible = it)) },
    )
}

/** Default working hours: every weekday with one default time range. */
fun defaultToggleStates(): LinkedHashMap<String, WorkingDay> {
    // Builds a new map on every call, so callers never share one. Iteration order follows
    // MenuConstants.weekdays, and each day gets its own WorkingDay instance holding one default
    // TimeRange and false.
    return MenuConstants.weekdays
        .associateWithTo(LinkedHashMap()) { WorkingDay(listOf(TimeRange()), false) }
}

/**
 * The sections under the argument lists the location dialog's tabs (ScanContent) pass: the contact
 * tab also gets the archive and activate actions, the details tab works on the view model's
 * selected location, and the media tab gets the picked images as addresses (slot to URI) and the
 * picker as a one-argument function taking the slot.
 */
object LocationEditorSections {
    /**
     * Contact tab wrapper. It adds an archive or restore button below the shared contact fields.
     */
    @Composable
    fun contactSection(
        s: ButtonStrings,
        draft: LocationDraft,
        onDraft: (LocationDraft) -> Unit,
        viewModel: AuthViewModel,
        loc: LocationInfo,
        onArchive: (() -> Unit)?,
        onActivate: (() -> Unit)?,
    ) {
        // Inside this object an unqualified contactSection would resolve to this member and call
        // itself. The package-qualified name reaches the top-level function instead. The other
        // wrappers call their top-level counterparts the same way.
        app.editor.contactSection(s, draft, onDraft, viewModel)
        Spacer(Modifier.height(12.dp))
        HorizontalDivider()
        Spacer(Modifier.height(12.dp))
        // An active location offers archiving, an archived one restoring.
        val action = if (loc.active) onArchive else onActivate
        // Worked example: an active location with onArchive set to null shows no button, even when
        // onActivate is set. An archived location needs onActivate to show the restore button.
        if (action != null) {
            OutlinedButton(onClick = action, modifier = Modifier.fillMaxWidth()) {
                Text(if (loc.active) s.archiveLocation else s.restoreLocation)
            }
        }
    }

    /**
     * The details of the view model's selected location; the dialog saves through its own top
     * bar, so the section's save buttons do nothing more.
     */
    @Composable
    fun detailsSection(
        s: ButtonStrings,
        draft: LocationDraft,
        onDraft: (LocationDraft) -> Unit,
        viewModel: AuthViewModel,
    ) {
        // With no selected location, a placeholder LocationInfo is built around draft.name so that
        // the details section still gets a loc to read.
        val loc = viewModel.locationStateValue.value
            ?: LocationInfo("", draft.name, "", "", null, true, null, null)
        app.editor.detailsSection(s, draft, onDraft, viewModel, loc, {}, {})
    }

    /** The hours tab. */
    @Composable
    fun featuresSection(s: ButtonStrings, draft: LocationDraft, onDraft: (LocationDraft) -> Unit) {
        workingHoursSection(s, draft, onDraft)
    }

    /**
     * Media tab wrapper. It turns picked image addresses into bitmaps and adapts the one-argument
     * picker to the launcher the shared section expects.
     */
    @Composable
    fun mediaSection(
        s: ButtonStrings,
        draft: LocationDraft,
        onDraft: (LocationDraft) -> Unit,
        viewModel: AuthViewModel,
        loc: LocationInfo,
        localAssets: Map<String, String>,
        imagePicker: (Any?) -> Any?,
    ) {
        val context = LocalContext.current
        // A picked image that can no longer be read is left out of the previews.
        val localImages = remember(localAssets) {
            // Worked example: for "hero" mapped to a readable image and "logo" mapped to an
            // address that fails to open, only "hero" ends up in the map. A null stream or a null
            // decode result is dropped too, because the let only runs on a non-null bitmap.
            localAssets.mapNotNull { (slot, address) ->
                runCatching {
                    // Decoding is remembered with localAssets as the key, so it runs again only
                    // when the caller passes a different address map, not on every recomposition.
                    context.contentResolver.openInputStream(Uri.parse(address))?.use { BitmapFactory.decodeStream(it) }
                }.getOrNull()?.let { slot to it }
            }.toMap()
        }
        // The trailing lambda serves as the ImagePickerLauncher. It forwards each slot name, such
        // as "hero", to imagePicker.
        app.editor.mediaSection(s, draft, onDraft, viewModel, loc, localImages) { imagePicker(it) }
    }

    @Composable
    fun servicesSection(s: ButtonStrings, draft: LocationDraft, onDraft: (LocationDraft) -> Unit) {
        app.editor.servicesSection(s, draft, onDraft)
    }

    @Composable
    fun socialLinksSection(s: ButtonStrings, draft: LocationDraft, onDraft: (LocationDraft) -> Unit) {
        app.editor.socialLinksSection(s, draft, onDraft)
    }

    @Composable
    fun filterableOptionsSection(
        s: ButtonStrings,
        draft: LocationDraft,
        onDraft: (LocationDraft) -> Unit,
        viewModel: AuthViewModel,
        loc: LocationInfo,
    ) {
        app.editor.filterableOptionsSection(s, draft, onDraft, viewModel, loc)
    }
}
