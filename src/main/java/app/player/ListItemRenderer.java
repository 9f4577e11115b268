/*
 * Composable item body for a lazily built list of groups: for each index it draws the group's
 * header and then either a lock card or the group's tiles. Header and lock clicks are remembered
 * StringForwarder callbacks, rebuilt only when onKey or the group changes. For unlocked groups,
 * the tiles come from the shared lists map under the group key. A remembered KeyedMapFiller is
 * passed as an effect keyed on the group, loading state, count and several store revisions, and a
 * placeholder is drawn until the key has a list.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.List;

public final class ListItemRenderer implements j4.g {
    public final ArrayList items;
    public final j4.c_2 onKey;
    public final T.x_2 lists;
    public final int count;
    public final PlayerDatabase store;
    public final Provider repo;
    public final String category;
    public final j4.c_2 onItemClick;
    public final j4.c_2 onItemLong;

    public ListItemRenderer(ArrayList items, j4.c_2 onKey, T.x_2 lists, int count, PlayerDatabase store, Provider repo, String category, j4.c_2 onItemClick, j4.c_2 onItemLong) {
        this.items = items;
        this.onKey = onKey;
        this.lists = lists;
        this.count = count;
        this.store = store;
        this.repo = repo;
        this.category = category;
        this.onItemClick = onItemClick;
        this.onItemLong = onItemLong;
    }

    @Override
    public final Object j(Object scope, Object index, Object composerArg, Object changedArg) {
        y.c_2 itemScope = (y.c_2) scope;
        int itemIndex = ((Number) index).intValue();
        J.r_2 composer = (J.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        k4.h_2.e(itemScope, "$this$items");
        int dirty = changed;
        // When the caller leaves the index bits (48) unset, they are derived here: 32 if
        // composer.d(itemIndex) returns true, else 16.
        if ((changed & 48) == 0) {
            dirty = changed | (composer.d(itemIndex) ? 32 : 16);
        }
        // 145 masks bits 1, 16 and 128; the body is skipped via composer.T only when 16 and 128
        // are set, bit 1 is clear and composer.D() is true.
        if ((dirty & 145) == 144 && composer.D()) {
            composer.T();
        } else {
            GroupItem groupItem = (GroupItem) this.items.get(itemIndex);
            String name = groupItem.name;
            String key = groupItem.key;
            k4.h_2.e(key, "key");
            // Maps the key to a section tag: an empty key gives new, *resume gives resume, *fav
            // gives mylist, and any other key, e.g. kids, gives g-kids. Each hash match is
            // confirmed with equals, so a key with a colliding hash still falls back to the g-
            // prefix.
            int keyHash = key.hashCode();
            String section;
            if (keyHash == 0) {
                section = key.equals("") ? "new" : "g-" + key;
            } else if (keyHash != 1352369) {
                section = (keyHash == 1980989655 && key.equals("*resume")) ? "resume" : "g-" + key;
            } else {
                section = key.equals("*fav") ? "mylist" : "g-" + key;
            }
            // Every composer.Z group opened in this method is closed by a later composer.q(false),
            // in nested order, on each branch.
            composer.Z(-480865655);
            j4.c_2 onKey = this.onKey;
            boolean headerChanged = composer.f(onKey) | composer.f(groupItem);
            Object headerClick = composer.O();
            Object empty = J.m_2.a;
            // The stored callback is reused unless an input changed or the slot still holds
            // J.m_2.a; a new callback is stored with j0 so later passes read it back.
            if (headerChanged || headerClick == empty) {
                // Selector 0 here and 1 on the lock card give two forwarders over the same onKey
                // and group, distinguished only by that selector.
                headerClick = new StringForwarder(onKey, groupItem, 0);
                composer.j0(headerClick);
            }
            j4.a_2 onHeaderClick = (j4.a_2) headerClick;
            composer.q(false);
            HomeScreenKt.SectionHeader(name, groupItem.count, section, onHeaderClick, composer, 0);
            V.i_2 modifierCompanion = V.i_2.a;
            // Locked groups never read lists or pass the loading effect, so their tiles stay
            // unloaded while the group is locked.
            if (groupItem.locked) {
                composer.Z(-480864115);
                V.l_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.j(modifierCompanion, 14, 0.0f, 2), 1.0f), 72), ThemeColors.BACKGROUND, C.e.b(10));
                composer.Z(-480860087);
                boolean lockChanged = composer.f(onKey) | composer.f(groupItem);
                Object lockClick = composer.O();
                if (lockChanged || lockClick == empty) {
                    lockClick = new StringForwarder(onKey, groupItem, 1);
                    composer.j0(lockClick);
                }
                j4.a_2 onLockClick = (j4.a_2) lockClick;
                composer.q(false);
                V.l_2 clickableModifier = SearchScreenKt.clickable(background, onLockClick);
                // Inline Box holding the lock hint.
                s0.D_2 measurePolicy = x.n_2.e(V.a_2.n, false);
                // Node setup order: create a new node when composer.O is true, otherwise reuse the
                // current one; then set the measure policy and locals, set the composite key hash
                // when inserting or when it changed, and set the modifier last. composer.q(true)
                // closes the node after the text.
                int compositeKeyHash = composer.P;
                J.p0_2 localMap = composer.m();
                V.l_2 materialized = V.m_2.d(composer, clickableModifier);
                u0.i_2 nodeFactory = u0.j.b;
                composer.d0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, u0.j.f, measurePolicy);
                J.d_2.b0(composer, u0.j.e, localMap);
                u0.h_2 setCompositeKeyHash = u0.j.g;
                if (composer.O || !k4.h_2.a(composer.O(), compositeKeyHash)) {
                    J1.v.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                J.d_2.b0(composer, u0.j.d, materialized);
                long secondary = ThemeColors.SECONDARY;
                long textSize = Q2.a_2.q(14);
                G.h_2.a("\ud83d\udd12 Locked \u00b7 tap to enter the PIN", null, secondary, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Z(-2021583642);
                T.x_2 lists = this.lists;
                List list = (List) lists.get(key);
                // loading is true while lists has no entry for this key, and it feeds the effect
                // keys below.
                boolean loading = list != null ? false : true;
                ParentalLockStore parentalLockStore = ParentalLockStore.instance;
                // A change to any of these six values, including the parental lock and history
                // revisions, gives a different key array for the effect.
                Object[] effectKeys = {groupItem.key, Boolean.valueOf(loading), Integer.valueOf(this.count), Integer.valueOf(ParentalLockStore.revision.e()), Integer.valueOf(ParentalLockStore.historyRevision.e()), Integer.valueOf(DefaultStates.defaultState.e())};
                composer.Z(-480846655);
                boolean listChanged = composer.h(list);
                boolean effectChanged = composer.f(lists) | listChanged | composer.f(groupItem);
                PlayerDatabase playerDatabase = this.store;
                // composer.h checks the list and the database, and composer.f checks the rest; a
                // change to any of them rebuilds the filler.
                boolean anyChanged = effectChanged | composer.h(playerDatabase) | composer.f(this.repo) | composer.f(this.category);
                Object effect = composer.O();
                if (anyChanged || effect == empty) {
                    KeyedMapFiller filler = new KeyedMapFiller(list, this.lists, groupItem, playerDatabase, this.repo, this.category, null);
                    composer.j0(filler);
                    effect = filler;
                }
                j4.e loadEffect = (j4.e) effect;
                composer.q(false);
                J.d_2.i(effectKeys, loadEffect, composer);
                // A null list shows a placeholder sized with 190; once lists holds a list for the
                // key, TileRow draws it with the click handlers.
                if (list == null) {
                    composer.Z(-480834603);
                    m4.a_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 190));
                } else {
                    composer.Z(-480833424);
                    HomeScreenKt.TileRow(list, this.onItemClick, this.onItemLong, composer, 0, 0);
                }
                composer.q(false);
                composer.q(false);
            }
        }
        return W3.n_2.a;
    }
}
