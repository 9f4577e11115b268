/*
 * Draws one settings card for each list index, in two branches chosen by the constructor's last
 * argument. j reads the index and the composer from its second and third arguments and may skip
 * the row. Otherwise it emits a box node holding a card whose click action is cached in the
 * composer and rebuilt only when its inputs change. Branch 0 shows subtitle groups with a locked
 * state; every other branch value shows selectable ids and falls back to a default selection.
 */
package app.player;

import java.util.List;
import java.util.Set;

import app.guide.ChannelNameMatcher;
import app.guide.Provider;
import app.guide.SubtitleGroup;

public final class ListItemContent implements j4.g {
    public final int branch;
    public final List items;
    public final Object selected;
    public final Object defaultSelection;
    public final Provider repo;
    public final J.e0_2 flag;

    public ListItemContent(List items, Object selected, Object defaultSelection, Provider repo, J.e0_2 flag, int branch) {
        this.branch = branch;
        this.items = items;
        this.selected = selected;
        this.defaultSelection = defaultSelection;
        this.repo = repo;
        this.flag = flag;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        Object unit = W3.n_2.a;
        Object composerDefaults = J.m_2.a;
        V.l_2 modifier = V.i_2.a;

        int index = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        switch (branch) {
            case 0: {
                // The changed flags get bit 32 or 16 from composer.d(index) only when neither bit
                // of 0x30 is already set. The row is skipped through T() only if the masked value
                // is 144 and D() is true. Example: changed 128 with d(index) false gives 144, so
                // D() decides; changed 0 gives 16 and the card is drawn.
                if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.D()) {
                    composer.T();
                } else {
                    // Each item here is a triple of key, SubtitleGroup and group name.
                    W3.l_2 triple = (W3.l_2) this.items.get(index);
                    String key = (String) triple.j;
                    SubtitleGroup subtitleGroup = (SubtitleGroup) triple.k;
                    String groupName = (String) triple.l;
                    String combinedId = J1.v.i(key, ":", subtitleGroup.id);
                    // In this branch selected must be a Set. A group counts as locked when the set
                    // holds the id built from the key, ":" and the group id.
                    boolean isLocked = ((Set) this.selected).contains(combinedId);
                    V.l_2 cardModifier = androidx.compose.foundation.a_2.a(modifier, ThemeColors.BACKGROUND, C.e.b(10));
                    s0.D_2 boxMeasurePolicy = x.n_2.e(V.a_2.j, false);
                    int layoutId = composer.P;
                    J.p0_2 currentLocals = composer.m();
                    V.l_2 cardWithLock = V.m_2.d(composer, cardModifier);
                    u0.i_2 factory = u0.j.b;
                    composer.d0();
                    // When composer.O is set, the node is created from factory; otherwise m0() is
                    // called instead.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, u0.j.f, boxMeasurePolicy);
                    J.d_2.b0(composer, u0.j.e, currentLocals);
                    u0.h_2 setLayoutId = u0.j.g;
                    // The layout id is written again only when composer.O is set or the slot's
                    // stored value differs from it.
                    if (composer.O || !k4.h_2.a(composer.O(), layoutId)) {
                        J1.v.q(layoutId, composer, layoutId, setLayoutId);
                    }
                    J.d_2.b0(composer, u0.j.d, cardWithLock);

                    // The first row takes the screen's initial focus.
                    V.l_2 titleModifier = index == 0 ? androidx.compose.ui.focus.a_2.b(modifier, (a0.p_2) this.defaultSelection) : modifier;
                    // Locked rows get a non-empty icon and the "Locked" status; unlocked rows get
                    // empty strings for both.
                    String iconText = isLocked ? "\ud83d\udd12" : "";
                    String statusText = isLocked ? "Locked" : "";
                    composer.Z(-839241777);
                    Provider channel = this.repo;
                    boolean changed3 = composer.f(channel) | composer.f(key) | composer.f(subtitleGroup) | composer.g(isLocked);
                    Object tileAction = composer.O();
                    // The TileAction is rebuilt when the provider, key, group or lock state
                    // reports a change, or when the slot still holds J.m_2.a. Otherwise the cached
                    // action is reused.
                    if (changed3 || tileAction == composerDefaults) {
                        tileAction = new TileAction(channel, key, subtitleGroup, isLocked, (J.i0_2) this.flag);
                        composer.j0(tileAction);
                    }
                    j4.a_2 updateSample = (j4.a_2) tileAction;
                    composer.q(false);
                    SettingsComponents.settingsCard(subtitleGroup.name, titleModifier, iconText, groupName, false, null, statusText, 0.0F, 0, 0, 0, null, 0L, null, null,
                            (kotlin.jvm.functions.Function0) updateSample, composer, 0, 0, 32688);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.D()) {
                    composer.T();
                } else {
                    // In this branch items are String ids, and selected and defaultSelection are
                    // both J.e0_2 values holding lists.
                    String id = (String) this.items.get(index);
                    List selectedIds = (List) ((J.e0_2) this.selected).getValue();
                    // An empty explicit selection falls back to the default list. Example:
                    // selected [] with default ["de","fr"] marks "de" as selected; selected ["it"]
                    // marks only "it".
                    boolean isSelected = (selectedIds.isEmpty() ? (List) ((J.e0_2) this.defaultSelection).getValue() : selectedIds).contains(id);
                    V.l_2 cardModifier = androidx.compose.foundation.a_2.a(modifier, ThemeColors.BACKGROUND, C.e.b(10));
                    s0.D_2 boxMeasurePolicy = x.n_2.e(V.a_2.j, false);
                    int layoutId = composer.P;
                    J.p0_2 currentLocals = composer.m();
                    V.l_2 cardWithSelection = V.m_2.d(composer, cardModifier);
                    u0.i_2 factory = u0.j.b;
                    composer.d0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, u0.j.f, boxMeasurePolicy);
                    J.d_2.b0(composer, u0.j.e, currentLocals);
                    u0.h_2 setLayoutId = u0.j.g;
                    if (composer.O || !k4.h_2.a(composer.O(), layoutId)) {
                        J1.v.q(layoutId, composer, layoutId, setLayoutId);
                    }
                    J.d_2.b0(composer, u0.j.d, cardWithSelection);
                    String canonicalCode = ChannelNameMatcher.canonicalCode(id);
                    // The modifier is tagged with "starCountry-" plus the id, for example
                    // "starCountry-de".
                    V.l_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "starCountry-".concat(id));
                    String selectionIcon = isSelected ? "\u2713" : "\u2007";
                    J.e0_2 selected = (J.e0_2) this.selected;
                    // "Automatic" appears only on rows selected through the fallback, that is,
                    // when the explicit list is empty.
                    String statusText = isSelected && ((List) selected.getValue()).isEmpty() ? "Automatic" : "";
                    composer.Z(1934711413);
                    boolean selectionChanged = composer.g(isSelected);
                    Provider repo = this.repo;
                    boolean changed4 = selectionChanged | composer.f(repo) | composer.f(id);
                    Object adapter = composer.O();
                    // This uses the same caching rule as branch 0, here keyed on isSelected, the
                    // provider and the id.
                    if (changed4 || adapter == composerDefaults) {
                        J.e0_2 defaultSelection = (J.e0_2) this.defaultSelection;
                        adapter = new ListPicker(isSelected, id, selected, defaultSelection, repo, this.flag);
                        composer.j0(adapter);
                    }
                    j4.a_2 onClick = (j4.a_2) adapter;
                    composer.q(false);
                    SettingsComponents.settingsCard(canonicalCode, taggedModifier, selectionIcon, id, false, null, statusText, 0.0F, 0, 0, 0, null, 0L, null, null,
                            (kotlin.jvm.functions.Function0) onClick, composer, 0, 0, 32688);
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
