/*
 * Lays out items from an ItemProvider under Compose's restart-group protocol. It records which
 * arguments changed and fills defaults for spacing, reverse, outline and enabled. It remembers an
 * ItemContentState built from the provider, vertical arrangement and spacing, then forwards
 * everything to DateTimeFormats.format. When the composer is skipping and the flags show nothing
 * changed, it skips the body and only re-registers the restart scope.
 */
package app.orders.ui;

import app.menu2.ModePickerContent;
import functions.Function1;
import grid.ItemContentState;
import grid.ItemProvider;
import grid.LayoutBlock;
import grid.ListState;
import layout.HorizontalArrangement;
import layout.Spacing;
import layout.SpacingValues;
import layout.VerticalArrangement;
import modifier.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ScopeUpdateScope;
import scroll.Outline;
import scroll.OutlineDefaults;

public abstract class ContentContainer {
    public static final void layoutContent(ItemProvider itemProvider, Modifier modifier, ListState listState, Spacing spacing, boolean reverse, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, Outline outline, boolean enabled, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(1485410512);
        int startDefaults;
        // Each parameter owns a three-bit slot in i. When the caller left a slot empty, the
        // composer is asked and 4 (changed) or 2 (same) is written there; for example,
        // itemProvider uses mask 14.
        if ((i & 14) == 0) {
            startDefaults = (composer.changed(itemProvider) ? 4 : 2) | i;
        } else {
            startDefaults = i;
        }
        if ((i & 112) == 0) {
            startDefaults |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            startDefaults |= composer.changed(listState) ? 256 : 128;
        }
        // Fixed bits fill the spacing and reverse slots (masks 7168 and 57344) without asking the
        // composer.
        startDefaults |= 27648;
        if ((458752 & i) == 0) {
            startDefaults |= composer.changed(horizontalArrangement) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            startDefaults |= composer.changed(verticalArrangement) ? 1048576 : 524288;
        }
        if ((i & 29360128) == 0) {
            startDefaults |= 4194304;
        }
        startDefaults |= 100663296;
        if ((i & 1879048192) == 0) {
            startDefaults |= composer.changedInstance(function1) ? 536870912 : 268435456;
        }
        // The body runs unless the composer is skipping and the masked flags equal the fixed
        // pattern.
        if ((startDefaults & 1533916891) != 306783378 || !composer.getSkipping()) {
            composer.startDefaults();
            // If bit 0 is clear or the defaults are invalid, spacing, outline, reverse and enabled
            // are overwritten, whatever the caller passed.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                spacing = new SpacingValues(0.0f, 0.0f, 0.0f, 0.0f);
                outline = OutlineDefaults.defaultOutline(composer);
                startDefaults &= -29360129;
                reverse = false;
                enabled = true;
            } else {
                composer.skipToGroupEnd();
                startDefaults &= -29360129;
            }
            composer.endDefaults();
            int shiftedFlags = startDefaults >> 3;
            composer.startReplaceableGroup(1632454918);
            composer.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three changed calls run on every pass. Any change,
            // or nothing remembered yet, rebuilds the state.
            boolean changed = (composer.changed(itemProvider) | composer.changed(verticalArrangement)) | composer.changed(spacing);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ItemContentState(new ModePickerContent(spacing, itemProvider, verticalArrangement, 9));
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ItemContentState itemContentState = (ItemContentState) rememberedValue;
            composer.endReplaceableGroup();
            // Flags are repacked for the callee: >>3 moves modifier from mask 112 to 14, and
            // function1's bits move into the second int through >>27 and & 14.
            DateTimeFormats.format(modifier, listState, itemContentState, spacing, reverse, outline, enabled, horizontalArrangement, verticalArrangement, function1, composer, (shiftedFlags & 29360128) | (shiftedFlags & 14) | 196608 | (shiftedFlags & 112) | (startDefaults & 7168) | (startDefaults & 57344) | ((startDefaults << 9) & 234881024) | ((startDefaults << 9) & 1879048192), (startDefaults >> 27) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a LayoutBlock with the current arguments, defaults included, and
        // the original flags i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutBlock(itemProvider, modifier, listState, spacing, reverse, horizontalArrangement, verticalArrangement, outline, enabled, function1, i));
        }
    }
}
