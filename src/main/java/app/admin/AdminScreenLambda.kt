/*
 * Renders several Compose screens from one `Function2<Composer, Int, Unit>` class: the sign-in and
 * register flows, the admin area, the account panel, and a set of admin forms, chips and picker
 * parts. The integer `kind` picks which body `invoke` runs. The untyped fields `owner`, `state`,
 * `callback` and `holder` carry that body's inputs, and each branch casts them back to the types
 * it expects, so a constructor call and its `kind` must agree on what sits in each field. On every
 * call a branch either skips to the end of its group or rebuilds its UI, keeping click and change
 * handlers in remembered slots so recompositions reuse them. Kinds 7 and 9 are delegated to two
 * private helpers, and any `kind` outside 0 to 9 draws a weighted box around a slot content
 * lambda.
 */
package app.admin

import android.content.Context
import android.support.v4.media.session.LocalizedText
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.ComposeGroups
import app.analytics.screen.AccountPanel
import app.analytics.screen.LabeledTextField
import app.analytics.screen.ModeSelectionScreen
import app.analytics.screen.QrCodeScreen
import app.analytics.screen.RegisterScreen
import app.analytics.screen.RestaurantAdminScreen
import app.analytics.screen.ShopAdminScreen
import app.analytics.screen.SignInScreen
import app.analytics.screen.TranslatedNameField
import app.analytics.screen.rememberScroll
import app.analytics.screen.verticalScrollable
import app.cart2.AdminViewModel
import app.cart2.AuthState
import app.choice.SelectAction
import app.compose.LayoutOutlines
import app.dates.DateButtonLabel
import app.forms.SubmitAction
import app.i18n.AccountStrings
import app.i18n.AdminStrings
import app.i18n.ModeLabels
import app.input.InputMasks
import app.input.MaskedInput
import app.labels.ButtonLabel
import app.layout.Arrangements
import app.layout.BoxPolicy
import app.layout.ColumnPolicy
import app.layout.RowPolicy
import app.layout.RowSlotScope
import app.login.ComposerEmpty
import app.material.Buttons
import app.material.CalendarMonth
import app.material.Chips
import app.material.ContentPaddings
import app.material.PickerColors
import app.material.PickerFormatter
import app.material.PickerLayouts
import app.material.PickerSelection
import app.material.PickerState
import app.material.PickerStateSetter
import app.material.ProgressIndicators
import app.material.TextFields
import app.material.Texts
import app.material.Typography
import app.material.TypographyLocal
import app.measure.Materializers
import app.menu.AdminMode
import app.menu.LocationType as BusinessType
import app.menu.FormField
import app.menu.FormSpec
import app.menu.LocalizedName
import app.menu.Location
import app.menu.MenuConstants
import app.menu.SocialLinkFilter
import app.node.NodeOps
import app.options.OptionLabel
import app.options.OptionSelect
import app.payments.StateAction
import app.payments.StringsContent
import app.qr.QrScanStrings
import app.remote.ComposableLambda
import app.remote.ComposableLambdaKt
import app.remote.ComposeRuntime
import app.remote.SnapshotPolicies
import app.salon.ContentBlock
import app.salon.MapUpdate
import app.salon.SalonAdminScreen
import app.salon.StateUpdate
import app.salon.ViewModelAction
import app.scan.QrStringsFactory
import app.slot.SlotOutlines
import app.state.StateMap
import app.theme.AppColors
import com.lanmevia.admin.MainActivity
import java.util.Locale
import kotlin.Function2

/**
 * The fields are set once in a constructor and never reassigned, so the body an instance draws is
 * fixed when it is built. Between calls, only the values inside the states it captured can change.
 */
class AdminScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of `invoke`. Kinds 0 to 9 are handled explicitly, and every other value,
     * including the 10 set by the slot constructor, falls to the row-slot box branch.
     */
    @JvmField
    val kind: Int

    /**
     * The primary input, whose type depends on `kind`. For example, it is the activity for kind 0,
     * a strings object for kinds 1, 2 and 4, a picker state for kinds 8 and 9, and the row scope
     * for the slot branch.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val state: Any?

    @JvmField
    val holder: Any?

    constructor(strings: AccountStrings, onDismiss: Function0<*>, signedInState: MutableState<*>, viewModel: AdminViewModel) {
        // Account-panel constructor. It puts the dismiss callback in `callback`, the signed-in
        // flag state in `state` and the view model in `holder`, which is exactly where branch 1
        // reads them.
        kind = 1
        owner = strings
        callback = onDismiss
        state = signedInState
        holder = viewModel
    }

    constructor(leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, content: ComposableLambda) {
        // Slot constructor: `owner` is fixed to `RowSlotScope`. A non-null `leading` or `trailing`
        // lambda only adds horizontal padding on that side; neither lambda is ever invoked by this
        // class.
        kind = 10
        owner = RowSlotScope
        state = leading
        callback = trailing
        holder = content
    }

    constructor(owner: Any?, state: Any?, callback: Any?, holder: Any?, kind: Int) {
        // General constructor that stores arguments in the order owner, state, callback, holder.
        // The next two overloads take `MutableState` in set positions, so the static argument
        // types decide which overload runs, and with it which field receives which argument.
        this.kind = kind
        this.owner = owner
        this.state = state
        this.callback = callback
        this.holder = holder
    }

    constructor(owner: Any?, state: Any?, holder: MutableState<*>, callback: Any?, kind: Int) {
        // Picked when the third argument is a `MutableState`; that argument goes to `holder` and
        // the fourth goes to `callback`. If the second argument is also a `MutableState`, the
        // following overload is the more specific match and wins instead.
        this.kind = kind
        this.owner = owner
        this.state = state
        this.holder = holder
        this.callback = callback
    }

    constructor(owner: Any?, holder: MutableState<*>, state: MutableState<*>, callback: Any?, kind: Int) {
        // Here the second argument becomes `holder` and the third becomes `state`, the reverse of
        // the positions the preceding overload uses. Callers in kinds 4, 5 and 8 rely on this to
        // land name, environment or date states in `holder`.
        this.kind = kind
        this.owner = owner
        this.holder = holder
        this.state = state
        this.callback = callback
    }

    /**
     * Each branch first tests the change bits. When the masked value equals 2 and the composer
     * reports it is skipping, none of the branch's inputs changed, so `skipToGroupEnd` keeps the
     * previous output. Most branches mask with 11; kind 9 and the slot branch mask with 3.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // The language state is read here for the group key and again in the
                    // admin-mode branch further down, where it keys the remembered mode labels.
                    val languageState = state as State<*>
                    val language = languageState.value as String
                    // The movable group is keyed by the language string. A language change yields
                    // a new key, so the composition treats the content as a new group, and
                    // everything remembered inside it, including the restored admin mode and
                    // cached handlers, is created afresh.
                    composer.startMovableGroup(-44563966, language)
                    val activity = owner as MainActivity
                    // `strings` comes from the activity's language resolver, while
                    // `registerLabels` comes from the view model. Both feed the sign-in, register
                    // and QR screens below.
                    val strings = MainActivity.languageResolverOf(activity).strings()
                    val registerLabels = activity.viewModel.registerLabels()
                    val authState = (callback as State<*>).value as AuthState
                    // The auth state's ordinal picks what is shown. Ordinal 0 draws a centred
                    // spinner, 1 the sign-in or register flows, 2 the admin area, and any other
                    // ordinal only an empty group.
                    val index = authState.ordinal
                    when (index) {
                        0 -> {
                            composer.startReplaceableGroup(-44561427)
                            val modifier = Modifier.fillMaxSize()
                            val alignment = Alignment.Center
                            // The following steps emit a full-size Box node by hand. They fetch a
                            // measure policy, read the compound key hash and composition locals,
                            // then create a node on first insertion or reuse the existing one. The
                            // measure policy and locals are pushed on every pass, while the key
                            // hash is written only on insertion or when it differs from the
                            // remembered value.
                            composer.startReplaceableGroup(733328855)
                            val measurePolicy = BoxPolicy.measurePolicy(alignment, false, composer)
                            composer.startReplaceableGroup(-1323940314)
                            val keyHash = composer.compoundKeyHash
                            val locals = composer.currentCompositionLocalMap
                            val factory = NodeOps.constructor
                            val materializer = Materializers.of(modifier)
                            // A composer whose applier is not a node applier cannot host layout
                            // nodes, so `invalidApplier` is called before any node is started.
                            if (composer.applier !is Applier<*>) {
                                ComposeRuntime.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            ComposeRuntime.setNodeValue(NodeOps.setMeasurePolicy, measurePolicy, composer)
                            ComposeRuntime.setNodeValue(NodeOps.setLocals, locals, composer)
                            val setKeyHash = NodeOps.setCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                            }
                            // The materializer built from the modifier is handed over only after
                            // the node's measure policy, locals and key hash are set. The child
                            // content is emitted after that.
                            LayoutOutlines.materializeContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                            ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                            // Closes the node and the groups started for it. The
                            // `endReplaceableGroup` that follows then closes the ordinal-0 group,
                            // leaving start and end calls balanced.
                            LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            // `ComposerEmpty.value` is what an unwritten remembered slot returns.
                            // Every remember below compares against it by identity, so a value is
                            // built on the first pass and reused afterwards.
                            val empty = ComposerEmpty.value
                            when (index) {
                                1 -> {
                                    composer.startReplaceableGroup(-1381226109)
                                    // This state chooses which auth screen shows. The navigation
                                    // handlers built below all capture this same state object.
                                    val screenState = holder as MutableState<*>
                                    val screen = screenState.value as AuthScreen
                                    when (screen) {
                                        AuthScreen.SignIn -> {
                                            composer.startReplaceableGroup(-44554708)
                                            val title = registerLabels.signInTitle
                                            // Bound references to view-model methods are passed
                                            // straight through. The sign-in screen calls them;
                                            // this class never does.
                                            val signIn = activity.viewModel::signIn
                                            composer.startReplaceableGroup(-44549596)
                                            // Handlers are cached in remembered slots so
                                            // recomposition hands `SignInScreen` the same
                                            // instances. Without the cache, a fresh lambda on each
                                            // pass would count as a changed argument.
                                            var navigateHolder = composer.rememberedValue()
                                            if (navigateHolder === empty) {
                                                navigateHolder = NavigationAction(screenState, 5)
                                                composer.updateRememberedValue(navigateHolder)
                                            }
                                            val onNavigate = navigateHolder as Function0<*>
                                            // The value returned here is compared with the empty
                                            // sentinel just like `rememberedValue`, so it serves
                                            // as the second handler's slot. The single
                                            // `endReplaceableGroup` below then closes the inner
                                            // group.
                                            var navigateAltHolder = ComposeGroups.restartGroup(composer, false, -44546652)
                                            if (navigateAltHolder === empty) {
                                                navigateAltHolder = NavigationAction(screenState, 6)
                                                composer.updateRememberedValue(navigateAltHolder)
                                            }
                                            val onNavigateAlt = navigateAltHolder as Function0<*>
                                            composer.endReplaceableGroup()
                                            SignInScreen(strings, title, signIn, onNavigate, onNavigateAlt, composer, 28160)
                                            composer.endReplaceableGroup()
                                        }
                                        AuthScreen.SignInQr -> {
                                            composer.startReplaceableGroup(-44542351)
                                            composer.startReplaceableGroup(-44540645)
                                            // Unlike the navigation handlers, the QR texts depend
                                            // on `strings`. They are rebuilt on first use and
                                            // whenever `changed` reports a different strings
                                            // object.
                                            val stringsChanged = composer.changed(strings)
                                            var qrStringsHolder = composer.rememberedValue()
                                            if (stringsChanged || qrStringsHolder === empty) {
                                                qrStringsHolder = QrStringsFactory.from(strings)
                                                composer.updateRememberedValue(qrStringsHolder)
                                            }
                                            val qrStrings = qrStringsHolder as QrScanStrings
                                            var backHolder = ComposeGroups.restartGroup(composer, false, -44538270)
                                            if (backHolder === empty) {
                                                backHolder = NavigationAction(screenState, 7)
                                                composer.updateRememberedValue(backHolder)
                                            }
                                            val onBack = backHolder as Function0<*>
                                            composer.endReplaceableGroup()
                                            // The sign-in QR screen passes `false` for the boolean
                                            // flag and the register QR screen passes `true`.
                                            // Otherwise both branches call the same screen with
                                            // different texts and view-model handlers.
                                            QrCodeScreen(qrStrings, onBack, activity.viewModel::signInWithQrCode, false, composer, 560, 8)
                                            composer.endReplaceableGroup()
                                        }
                                        AuthScreen.Register -> {
                                            composer.startReplaceableGroup(-44531625)
                                            // Registration hands over three view-model handlers,
                                            // one per sign-up path, plus two navigation handlers
                                            // remembered the same way as in the sign-in branch.
                                            val signUp = activity.viewModel::signUp
                                            val confirmSignUp = activity.viewModel::confirmSignUp
                                            val signUpWithGoogle = activity.viewModel::signUpWithGoogle
                                            composer.startReplaceableGroup(-44521914)
                                            var navigateHolder = composer.rememberedValue()
                                            if (navigateHolder === empty) {
                                                navigateHolder = NavigationAction(screenState, 0)
                                                composer.updateRememberedValue(navigateHolder)
                                            }
                                            val onNavigate = navigateHolder as Function0<*>
                                            var navigateAltHolder = ComposeGroups.restartGroup(composer, false, -44519198)
                                            if (navigateAltHolder === empty) {
                                                navigateAltHolder = NavigationAction(screenState, 1)
                                                composer.updateRememberedValue(navigateAltHolder)
                                            }
                                            val onNavigateAlt = navigateAltHolder as Function0<*>
                                            composer.endReplaceableGroup()
                                            RegisterScreen(strings, registerLabels, signUp, confirmSignUp, signUpWithGoogle, onNavigate, onNavigateAlt, composer, 1806848)
                                            composer.endReplaceableGroup()
                                        }
                                        AuthScreen.RegisterQr -> {
                                            composer.startReplaceableGroup(-44514822)
                                            composer.startReplaceableGroup(-44513173)
                                            // Using `or` rather than `||` makes both `changed`
                                            // calls run on every pass. This keeps the composer's
                                            // slot reads in the same order whatever the first
                                            // result is.
                                            val inputsChanged = composer.changed(strings) or composer.changed(registerLabels)
                                            var qrStringsHolder = composer.rememberedValue()
                                            if (inputsChanged || qrStringsHolder === empty) {
                                                // Same scanner texts as sign-in, with the registration title and button.
                                                val registerQrStrings = QrStringsFactory.from(strings).copy(
                                                    title = registerLabels.qrTitle,
                                                    submit = registerLabels.qrSubmit
                                                )
                                                // The new texts are stored before being used, so
                                                // later passes reuse them until `strings` or
                                                // `registerLabels` changes.
                                                composer.updateRememberedValue(registerQrStrings)
                                                qrStringsHolder = registerQrStrings
                                            }
                                            val qrStrings = qrStringsHolder as QrScanStrings
                                            var backHolder = ComposeGroups.restartGroup(composer, false, -44510300)
                                            if (backHolder === empty) {
                                                backHolder = NavigationAction(screenState, 2)
                                                composer.updateRememberedValue(backHolder)
                                            }
                                            val onBack = backHolder as Function0<*>
                                            composer.endReplaceableGroup()
                                            QrCodeScreen(qrStrings, onBack, activity.viewModel::registerWithQrCode, true, composer, 3632, 0)
                                            composer.endReplaceableGroup()
                                        }
                                        else -> {
                                            // An unmatched screen still opens and closes a group
                                            // of its own, so each branch keeps a distinct group
                                            // and switching screens replaces the previous content.
                                            composer.startReplaceableGroup(-1379597214)
                                            composer.endReplaceableGroup()
                                        }
                                    }
                                    composer.endReplaceableGroup()
                                }
                                2 -> {
                                    composer.startReplaceableGroup(-1379508616)
                                    // The Android context comes from the composition local. Here
                                    // it is only used to open the admin-mode preferences.
                                    val context: Context = composer.consume(LocalContext)
                                    composer.startReplaceableGroup(-44488108)
                                    var modeHolder = composer.rememberedValue()
                                    // Preferences are read only when the slot is empty. After the
                                    // first pass the remembered state is returned, and the saved
                                    // value is not read again until the group is recreated, for
                                    // example by a language change.
                                    if (modeHolder === empty) {
                                        // Restore the persisted admin mode; an unknown name counts as none.
                                        val savedName = context.getSharedPreferences("lanmevia_admin_mode", 0)
                                            .getString("admin_mode", null)
                                        val savedMode = if (savedName != null) {
                                            // `valueOf` throws for a name that is not an
                                            // `AdminMode` constant. `runCatching` turns that into
                                            // null, so an unrecognised saved name simply leads to
                                            // the mode selection screen.
                                            runCatching { AdminMode.valueOf(savedName) }.getOrNull()
                                        } else {
                                            null
                                        }
                                        // The structural policy means that writing a mode equal to
                                        // the current one does not trigger recomposition. A
                                        // different mode in this state switches the branch below.
                                        modeHolder = ComposeRuntime.mutableStateOf(savedMode, SnapshotPolicies.structural)
                                        composer.updateRememberedValue(modeHolder)
                                    }
                                    val modeState = modeHolder as MutableState<*>
                                    composer.endReplaceableGroup()
                                    // A null mode shows the selection screen; each of the three
                                    // handled modes shows its own admin screen.
                                    val mode = modeState.value as AdminMode?
                                    when (mode) {
                                        null -> {
                                            composer.startReplaceableGroup(-44483256)
                                            // The mode labels are keyed on the current language
                                            // string, so a language change builds new labels.
                                            val currentLanguage = languageState.value as String
                                            composer.startReplaceableGroup(-44481383)
                                            val languageChanged = composer.changed(currentLanguage)
                                            var labelsHolder = composer.rememberedValue()
                                            if (languageChanged || labelsHolder === empty) {
                                                labelsHolder = ModeLabels.forLanguage(languageState.value as String)
                                                composer.updateRememberedValue(labelsHolder)
                                            }
                                            val modeLabels = labelsHolder as ModeLabels
                                            composer.endReplaceableGroup()
                                            val viewModel = activity.viewModel
                                            // The selected location wins. Without one, the first
                                            // entry of the locations list is used, and an empty
                                            // list leaves the business type name null.
                                            val selectedLocation = viewModel.selectedLocation.value as Location?
                                            val businessTypeName = selectedLocation?.businessType
                                                ?: ((viewModel.locations.value as List<*>).firstOrNull() as Location?)?.businessType
                                            // Trimming and lowercasing with `Locale.ROOT` makes "
                                            // Beauty " map to `BEAUTY` and "Retail" to `RETAIL`. A
                                            // null or unlisted name, such as "spa", falls back to
                                            // `RESTAURANT`.
                                            val normalized = businessTypeName?.trim()?.lowercase(Locale.ROOT)
                                            val businessType = when (normalized) {
                                                "beauty" -> BusinessType.BEAUTY
                                                "retail" -> BusinessType.RETAIL
                                                "bar" -> BusinessType.BAR
                                                "cafe" -> BusinessType.CAFE
                                                "hotel" -> BusinessType.HOTEL
                                                else -> BusinessType.RESTAURANT
                                            }
                                            // Preselect the mode that fits the location's business type.
                                            val defaultMode = when (businessType) {
                                                // Only `BEAUTY` and `RETAIL` preselect a mode
                                                // (`SALON` and `SHOP`). A hotel, bar, café or
                                                // restaurant location passes null, leaving the
                                                // choice open.
                                                BusinessType.BEAUTY -> AdminMode.SALON
                                                BusinessType.RETAIL -> AdminMode.SHOP
                                                else -> null
                                            }
                                            // The selection handler receives the context and the
                                            // same mode state whose value chooses this branch.
                                            ModeSelectionScreen(modeLabels, defaultMode, AdminModeSelection(context, modeState, 0), composer, 0)
                                            composer.endReplaceableGroup()
                                        }
                                        AdminMode.RESTAURANT -> {
                                            composer.startReplaceableGroup(-44471123)
                                            // The restaurant screen takes only the view model.
                                            // Unlike the salon and shop screens, it gets no back
                                            // handler.
                                            RestaurantAdminScreen(activity.viewModel, composer, 8)
                                            composer.endReplaceableGroup()
                                        }
                                        AdminMode.SALON -> {
                                            composer.startReplaceableGroup(-44468883)
                                            val viewModel = activity.viewModel
                                            composer.startReplaceableGroup(-44467985)
                                            var backHolder = composer.rememberedValue()
                                            if (backHolder === empty) {
                                                // The salon back handler captures the mode state
                                                // rather than the auth screen state. It is
                                                // remembered once, since that state object is fixed
                                                // for the group's lifetime.
                                                backHolder = NavigationAction(modeState, 3)
                                                composer.updateRememberedValue(backHolder)
                                            }
                                            val onBack = backHolder as Function0<*>
                                            composer.endReplaceableGroup()
                                            SalonAdminScreen(viewModel, onBack, composer, 56)
                                            composer.endReplaceableGroup()
                                        }
                                        AdminMode.SHOP -> {
                                            composer.startReplaceableGroup(-44465684)
                                            val viewModel = activity.viewModel
                                            composer.startReplaceableGroup(-44464817)
                                            var backHolder = composer.rememberedValue()
                                            if (backHolder === empty) {
                                                // Same shape as the salon branch; only the integer
                                                // passed to `NavigationAction` and the screen called
                                                // differ.
                                                backHolder = NavigationAction(modeState, 4)
                                                composer.updateRememberedValue(backHolder)
                                            }
                                            val onBack = backHolder as Function0<*>
                                            composer.endReplaceableGroup()
                                            ShopAdminScreen(viewModel, onBack, composer, 56)
                                            composer.endReplaceableGroup()
                                        }
                                        else -> {
                                            composer.startReplaceableGroup(-1378360190)
                                            composer.endReplaceableGroup()
                                        }
                                    }
                                    composer.endReplaceableGroup()
                                }
                                else -> {
                                    composer.startReplaceableGroup(-1378304638)
                                    composer.endReplaceableGroup()
                                }
                            }
                        }
                    }
                    // Closes the language-keyed group. Every path through the auth-state switch
                    // opens and closes its groups in matching pairs before this point.
                    composer.endMovableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // The signed-in flag is read on each call, so a change in that state
                    // recomposes the panel with the new value.
                    val signedIn = (state as MutableState<*>).value as Boolean
                    val viewModel = holder as AdminViewModel
                    // The view-model action is built anew on every pass here rather than
                    // remembered.
                    val onAction = ViewModelAction(viewModel, 9)
                    val onDismiss = callback as Function0<*>
                    AccountPanel(owner as AccountStrings, signedIn, onDismiss, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Emits a Column aligned to the top and start, the same way the Box above is
                    // emitted, then places three labelled text fields inside it.
                    composer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    val measurePolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.of(modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(NodeOps.setMeasurePolicy, measurePolicy, composer)
                    ComposeRuntime.setNodeValue(NodeOps.setLocals, locals, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutOutlines.materializeContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val strings = owner as AdminStrings
                    val nameLabel = strings.newLocationNameLabel
                    // Name, address and phone each live in their own `MutableState`, held in
                    // `holder`, `state` and `callback` respectively. Each field's change handler
                    // is remembered without keys because the state it captures is fixed for this
                    // instance.
                    val nameState = holder as MutableState<*>
                    val name = nameState.value as String
                    composer.startReplaceableGroup(-1609230382)
                    var nameChangeHolder = composer.rememberedValue()
                    val empty = ComposerEmpty.value
                    if (nameChangeHolder === empty) {
                        nameChangeHolder = StateUpdate(nameState, 22)
                        composer.updateRememberedValue(nameChangeHolder)
                    }
                    val onNameChange = nameChangeHolder as Function1<*, *>
                    composer.endReplaceableGroup()
                    // Only the name field passes a tag string; the address and phone fields pass
                    // null in that position.
                    LabeledTextField(nameLabel, name, onNameChange, false, "new-location-name", composer, 24960, 8)
                    val addressState = state as MutableState<*>
                    val address = addressState.value as String
                    composer.startReplaceableGroup(-1609227274)
                    var addressChangeHolder = composer.rememberedValue()
                    if (addressChangeHolder === empty) {
                        addressChangeHolder = StateUpdate(addressState, 23)
                        composer.updateRememberedValue(addressChangeHolder)
                    }
                    val onAddressChange = addressChangeHolder as Function1<*, *>
                    composer.endReplaceableGroup()
                    LabeledTextField(strings.addressLabel, address, onAddressChange, false, null, composer, 384, 24)
                    val phoneState = callback as MutableState<*>
                    val phone = phoneState.value as String
                    composer.startReplaceableGroup(-1609224971)
                    var phoneChangeHolder = composer.rememberedValue()
                    if (phoneChangeHolder === empty) {
                        phoneChangeHolder = StateUpdate(phoneState, 24)
                        composer.updateRememberedValue(phoneChangeHolder)
                    }
                    val onPhoneChange = phoneChangeHolder as Function1<*, *>
                    composer.endReplaceableGroup()
                    LabeledTextField(strings.phoneLabel, phone, onPhoneChange, false, null, composer, 384, 24)
                    LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(1720085616)
                    // The click handler is rebuilt only when `onSubmit` changes. It also captures
                    // the name state and the detail state at the moment it is built.
                    val onSubmit = owner as Function2<*, *, *>
                    val submitChanged = composer.changed(onSubmit)
                    var clickHolder = composer.rememberedValue()
                    val nameState = holder as MutableState<*>
                    if (submitChanged || clickHolder === ComposerEmpty.value) {
                        val detailState = state as MutableState<*>
                        clickHolder = SubmitAction(onSubmit, nameState, detailState, 8)
                        composer.updateRememberedValue(clickHolder)
                    }
                    val onClick = clickHolder as Function0<*>
                    composer.endReplaceableGroup()
                    // The button is enabled only when the name has a non-whitespace character.
                    // "Spa" enables it, while "   " leaves it disabled.
                    val enabled = !(nameState.value as String).isBlank()
                    val strings = callback as AdminStrings
                    // The label is a composable lambda created through `composableLambda` with a
                    // fixed key, and it draws text from the admin strings.
                    Buttons.button(
                        onClick, null, enabled, null, null, null, null, null, null,
                        ComposableLambdaKt.composableLambda(composer, 710153234, ButtonLabel(strings, 11)),
                        composer, 805306368, 506
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // This column scrolls vertically through a remembered scroll state, which sets
                    // it apart from the other columns in this class.
                    val modifier = verticalScrollable(Modifier, rememberScroll(composer))
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.of(modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(NodeOps.setMeasurePolicy, measurePolicy, composer)
                    ComposeRuntime.setNodeValue(NodeOps.setLocals, locals, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutOutlines.materializeContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val strings = owner as AdminStrings
                    val categoryLabel = strings.categoryNameLabel
                    val nameState = holder as MutableState<*>
                    val name = nameState.value as String
                    val translationsState = callback as MutableState<*>
                    val translations = translationsState.value as Map<*, *>
                    composer.startReplaceableGroup(-1186974227)
                    var changeHolder = composer.rememberedValue()
                    if (changeHolder === ComposerEmpty.value) {
                        // A single remembered handler captures both the name state and the
                        // translations state, so edits to the base name and to per-language
                        // entries both go through `onChange`.
                        changeHolder = ContentBlock(nameState, translationsState, 5)
                        composer.updateRememberedValue(changeHolder)
                    }
                    val onChange = changeHolder as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    // In this kind `state` holds the view model, which supplies the language list
                    // and the current language for the translation field.
                    val viewModel = state as AdminViewModel
                    val languages = viewModel.languages()
                    val language = viewModel.currentLanguage()
                    TranslatedNameField(
                        categoryLabel, strings.translationsLabel, name, translations, onChange, languages, language,
                        strings.languageLabel, null, 0, "category-name", composer, 290816, 6, 768
                    )
                    LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Builds a Column holding a Row of two environment chips, then one outlined
                    // field per form field, then an optional setup note.
                    composer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    val measurePolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.of(modifier)
                    // The applier check result is kept and reused for the nested Row node. The
                    // node factory and setters are shared with the Row as well.
                    val hasNodeApplier = composer.applier is Applier<*>
                    if (!hasNodeApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeRuntime.setNodeValue(setMeasurePolicy, measurePolicy, composer)
                    val setLocals = NodeOps.setLocals
                    ComposeRuntime.setNodeValue(setLocals, locals, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutOutlines.materializeContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // The Row of chips gets an 8.dp gap below it.
                    val rowModifier = modifier.padding(bottom = 8.dp)
                    composer.startReplaceableGroup(693286680)
                    val rowMeasurePolicy = RowPolicy.measurePolicy(Arrangements.start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterializer = Materializers.of(rowModifier)
                    if (!hasNodeApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(setMeasurePolicy, rowMeasurePolicy, composer)
                    ComposeRuntime.setNodeValue(setLocals, rowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        LayoutOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    LayoutOutlines.materializeContent(0, rowMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val environmentState = holder as MutableState<*>
                    // The chips reflect a plain string value: "test" selects the first chip and
                    // "live" the second. Any other value, such as "sandbox", selects neither.
                    val isTest = (environmentState.value as String) == "test"
                    composer.startReplaceableGroup(-898962224)
                    var testHolder = composer.rememberedValue()
                    val empty = ComposerEmpty.value
                    if (testHolder === empty) {
                        // Both chip handlers capture the same environment state and are remembered
                        // without keys.
                        testHolder = StateAction(environmentState, 11)
                        composer.updateRememberedValue(testHolder)
                    }
                    val onTest = testHolder as Function0<*>
                    composer.endReplaceableGroup()
                    val strings = state as AdminStrings
                    Chips.filter(
                        isTest, onTest, ComposableLambdaKt.composableLambda(composer, 1906289895, StringsContent(strings, 17)),
                        modifier.padding(end = 6.dp), false, null,
                        null, null, null, null, null, null, composer, 3504, 0, 4080
                    )
                    val isLive = (environmentState.value as String) == "live"
                    composer.startReplaceableGroup(-898957040)
                    var liveHolder = composer.rememberedValue()
                    if (liveHolder === empty) {
                        liveHolder = StateAction(environmentState, 12)
                        composer.updateRememberedValue(liveHolder)
                    }
                    val onLive = liveHolder as Function0<*>
                    composer.endReplaceableGroup()
                    Chips.filter(
                        isLive, onLive, ComposableLambdaKt.composableLambda(composer, 783619408, StringsContent(strings, 18)),
                        null, false, null, null, null, null,
                        null, null, null, composer, 432, 0, 4088
                    )
                    // This call closes the Row's groups. The Column stays open for the fields and
                    // is closed after the setup note.
                    LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
                    composer.startReplaceableGroup(-782307756)
                    // The field loop sits in a group of its own, which is opened just above and
                    // closed after the loop.
                    val spec = owner as FormSpec
                    for (field in spec.fields) {
                        val key = field.key
                        val values = callback as StateMap
                        // A key with no stored value is shown as empty text rather than null.
                        var text = values.get(key) as String?
                        if (text == null) {
                            text = ""
                        }
                        // Fields flagged secret get a masking transformation; all other fields use
                        // the plain one.
                        val transformation = if (field.isSecret) MaskedInput() else InputMasks.plain
                        val fieldModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 3.dp)
                        composer.startReplaceableGroup(-898948907)
                        // Each field's change handler is keyed on the field itself, so a replaced
                        // field spec at this position gets a new handler.
                        val fieldChanged = composer.changed(field)
                        var valueChangeHolder = composer.rememberedValue()
                        if (fieldChanged || valueChangeHolder === empty) {
                            // The handler captures the shared values map and the field, tying
                            // edits to the same key that was read into `text` above.
                            valueChangeHolder = MapUpdate(values, 9, field)
                            composer.updateRememberedValue(valueChangeHolder)
                        }
                        val onValueChange = valueChangeHolder as Function1<*, *>
                        composer.endReplaceableGroup()
                        TextFields.outlined(
                            text, onValueChange, fieldModifier, false, false, null,
                            ComposableLambdaKt.composableLambda(composer, 2070341875, ContentBlock(field, 9, strings)), null,
                            null, null, null, null, null, false, transformation, null, null, true, 0, 0, null, null, null,
                            composer, 1573248, 12582912, 0, 8241080
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-782287632)
                    // When the spec is not configured, a muted note in the theme's `bodySmall`
                    // style is drawn below the fields.
                    if (!spec.isConfigured) {
                        val note = strings.paymentStrings.setupNote
                        val style = (composer.consume(TypographyLocal.current) as Typography).bodySmall
                        Texts.styled(
                            note, null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 384, 0, 65530
                        )
                    }
                    LayoutOutlines.endLayoutGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Title choice works as follows. A null category id shows `noCategory`.
                    // Otherwise, a missing name or one that resolves to blank shows `unnamed`, and
                    // any other resolved text, such as "Starters", is shown as it is.
                    val categoryId = owner as String?
                    val strings = state as AdminStrings
                    val title: String?
                    if (categoryId == null) {
                        title = strings.noCategory
                    } else {
                        val localizedName = callback as LocalizedName?
                        if (localizedName != null) {
                            val language = (holder as AdminViewModel).currentLanguage()
                            // Resolution uses the view model's current language together with the
                            // name's own fallback text.
                            var resolved: String? = LocalizedText.resolve(localizedName.translations, language, localizedName.fallback)
                            if (resolved.isNullOrBlank()) {
                                resolved = strings.unnamed
                            }
                            if (resolved == null) {
                                resolved = strings.unnamed
                            }
                            title = resolved
                        } else {
                            title = strings.unnamed
                        }
                    }
                    Texts.styled(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 7 and 9 are drawn by private helpers that read the same four fields under
            // their own meanings.
            7 -> renderOptions(composer, changed)
            8 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(-1544739299)
                    // The confirm handler is rebuilt when the picker state changes. It captures
                    // that state along with the date state and the visibility state.
                    val pickerState = owner as PickerState
                    val stateChanged = composer.changed(pickerState)
                    var confirmHolder = composer.rememberedValue()
                    if (stateChanged || confirmHolder === ComposerEmpty.value) {
                        val visibleState = state as MutableState<*>
                        val dateState = holder as MutableState<*>
                        confirmHolder = SubmitAction(pickerState, dateState, visibleState, 17)
                        composer.updateRememberedValue(confirmHolder)
                    }
                    val onConfirm = confirmHolder as Function0<*>
                    composer.endReplaceableGroup()
                    val strings = callback as AdminStrings
                    // Confirm is enabled once a date is selected.
                    Buttons.button(
                        onConfirm, null, pickerState.selectedMillis() != null, null, null, null, null, null, null,
                        ComposableLambdaKt.composableLambda(composer, -1342855981, DateButtonLabel(strings, 1)),
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> renderPickerPanel(composer, changed)
            else -> {
                // The slot branch masks the change bits with 3 rather than 11 before deciding
                // whether to skip.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val modifier = Modifier
                    // Padding depends only on which side lambdas exist. With a leading lambda and
                    // no trailing one, start gets `ContentPaddings.horizontal` and end gets 0.dp;
                    // with neither, both sides are 0.dp.
                    val boxModifier = (owner as RowSlotScope).weighted(modifier, true).padding(
                        start = if (state != null) ContentPaddings.horizontal else 0.dp,
                        end = if (callback != null) ContentPaddings.horizontal else 0.dp
                    )
                    composer.startReplaceableGroup(733328855)
                    // The box aligns its content at the vertical centre of the start edge, and its
                    // width comes from the row scope's weighting applied above.
                    val measurePolicy = BoxPolicy.measurePolicy(Alignment.CenterStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.of(boxModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(NodeOps.setMeasurePolicy, measurePolicy, composer)
                    ComposeRuntime.setNodeValue(NodeOps.setLocals, locals, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutOutlines.materializeContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Only the content lambda in `holder` is invoked inside the box.
                    SlotOutlines.invokeContent(holder as Function2<*, *, *>, composer, 0, false, true)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Draws a run of filter chips. An "all" chip is selected when the filter has no key, then one
     * chip per social-link key is selected when it matches the filter's key. `owner` holds the
     * filter, `state` the key-selection callback, `callback` the strings, and `holder` a map that
     * each key chip's label reads.
     */
    private fun renderOptions(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val selection = owner as SocialLinkFilter
            val nothingSelected = selection.selectedKey == null
            composer.startReplaceableGroup(-1435338854)
            val onSelectKey = state as Function1<*, *>
            // The clear handler depends on both the selection callback and the filter, so a change
            // to either rebuilds it. The `or` keeps both `changed` checks running on every pass.
            val clearChanged = composer.changed(onSelectKey) or composer.changed(selection)
            var clearHolder = composer.rememberedValue()
            val empty = ComposerEmpty.value
            if (clearChanged || clearHolder === empty) {
                clearHolder = SelectAction(onSelectKey, 24, selection)
                composer.updateRememberedValue(clearHolder)
            }
            val onClear = clearHolder as Function0<*>
            composer.endReplaceableGroup()
            val allLabel = ComposableLambdaKt.composableLambda(composer, -1856494398, OptionLabel(callback as AdminStrings, 2))
            val modifier = Modifier
            val spacing = 6.dp
            Chips.filter(
                nothingSelected, onClear, allLabel, modifier.padding(end = spacing), false, null,
                null, null, null, null, null, null, composer, 3456, 0, 4080
            )
            for (key in MenuConstants.socialLinkKeys) {
                // If `selectedKey` equals this key, only this chip is selected and the "all" chip
                // is not. A null `selectedKey` selects only the "all" chip.
                val isSelected = selection.selectedKey == key
                composer.startReplaceableGroup(1095793526)
                // Each loop pass keys its handler on the callback, the filter and the key, so a
                // different key at this position in the list rebuilds the handler.
                val keyChanged = composer.changed(onSelectKey) or composer.changed(selection) or composer.changed(key)
                var selectHolder = composer.rememberedValue()
                if (keyChanged || selectHolder === empty) {
                    selectHolder = OptionSelect(onSelectKey, selection, key, 1)
                    composer.updateRememberedValue(selectHolder)
                }
                val onSelect = selectHolder as Function0<*>
                composer.endReplaceableGroup()
                Chips.filter(
                    isSelected, onSelect, ComposableLambdaKt.composableLambda(composer, -1161510792, ContentBlock(holder as Map<*, *>, 14, key)),
                    modifier.padding(end = spacing), false, null, null, null,
                    null, null, null, null, composer, 3456, 0, 4080
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Draws the date picker body from a `PickerState`. The selected millis, the displayed month's
     * start and the mode are read fresh on each pass and handed to `PickerLayouts.content` with
     * two remembered setters. `state` carries the colours, `callback` the formatter and `holder`
     * the selection.
     */
    private fun renderPickerPanel(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            val pickerState = owner as PickerState
            val selectedMillis = pickerState.selectedMillis()
            val monthStartMillis = (pickerState.displayedMonth.value as CalendarMonth).startMillis
            val mode = pickerState.mode()
            composer.startReplaceableGroup(-1036919665)
            // Both setters are keyed on the picker state and differ only in the integer they are
            // built with. The second one is passed as the month-change handler.
            val selectChanged = composer.changed(pickerState)
            var selectHolder = composer.rememberedValue()
            val empty = ComposerEmpty.value
            if (selectChanged || selectHolder === empty) {
                selectHolder = PickerStateSetter(pickerState, 1)
                composer.updateRememberedValue(selectHolder)
            }
            val onSelect = selectHolder as Function1<*, *>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1036919567)
            val monthChanged = composer.changed(pickerState)
            var monthHolder = composer.rememberedValue()
            if (monthChanged || monthHolder === empty) {
                monthHolder = PickerStateSetter(pickerState, 2)
                composer.updateRememberedValue(monthHolder)
            }
            val onMonthChange = monthHolder as Function1<*, *>
            composer.endReplaceableGroup()
            val selection = holder as PickerSelection
            PickerLayouts.content(
                selectedMillis, monthStartMillis, mode, onSelect, onMonthChange, state as PickerColors, pickerState.yearRange,
                callback as PickerFormatter, pickerState.selectableDates, selection, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
