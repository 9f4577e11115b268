/*
 * Handles callbacks for the home screen and settings lists, choosing its job by the variant it was
 * built with. Variants 0 and 1 pass a tapped Tile to HomeSlot.handleSelection along with the held
 * states and database, and differ only in the ActionSequence and StateSetter codes they attach.
 * The last variant fills a lazy list scope. It first scans the item list for the first channel or
 * page entry and for the row that removes the current provider, then passes both indexes into a
 * SettingsListContent that builds each row.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LazyListBuilder3 implements j4.c_2 {
    public final int variant;
    public final Provider provider;
    public final J.e0_2 firstState;
    public final J.e0_2 secondState;
    public final J.e0_2 thirdState;
    /**
     * The generic Object fields hold different types per constructor and are cast back in c, so
     * the cast in each branch must match the constructor that built the object.
     */
    public final Object scopeOrIntState;
    public final Object itemsOrState;
    public final Object stateOrAction;
    public final Object stateOrMap;
    public final Object stateOrPrefs;
    public final Object databaseOrIntState;

    /**
     * Used for the Tile branches, so variant should be 0 or 1, since any other value reaches the
     * list branch, whose casts expect the other constructor's field types.
     */
    public LazyListBuilder3(Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, t4.v coroutineScope, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, PlayerDatabase playerDatabase, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.scopeOrIntState = coroutineScope;
        this.itemsOrState = mutableState4;
        this.stateOrAction = mutableState5;
        this.stateOrMap = mutableState6;
        this.stateOrPrefs = mutableState7;
        this.databaseOrIntState = playerDatabase;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.variant) {
            case 0:
                Tile channelEntry2 = (Tile) obj;
                // Variant 0 attaches ActionSequence code 1 and StateSetter code 20, while variant
                // 1 attaches codes 0 and 19, both over the same three states.
                HomeSlot.handleSelection((t4.v) this.scopeOrIntState, (J.e0_2) this.itemsOrState, (J.e0_2) this.stateOrAction, (J.e0_2) this.stateOrMap, (J.e0_2) this.stateOrPrefs, (PlayerDatabase) this.databaseOrIntState, this.provider, channelEntry2, new ActionSequence(1, this.firstState, this.secondState, this.thirdState), new StateSetter(20, this.thirdState));
                return W3.n_2.a;
            case 1:
                Tile channelEntry22 = (Tile) obj;
                HomeSlot.handleSelection((t4.v) this.scopeOrIntState, (J.e0_2) this.itemsOrState, (J.e0_2) this.stateOrAction, (J.e0_2) this.stateOrMap, (J.e0_2) this.stateOrPrefs, (PlayerDatabase) this.databaseOrIntState, this.provider, channelEntry22, new ActionSequence(0, this.firstState, this.secondState, this.thirdState), new StateSetter(19, this.thirdState));
                return W3.n_2.a;
            default:
                y.h_2 lazyListScope = (y.h_2) obj;
                List items = (List) this.itemsOrState;
                // Index of the first channel or page entry, -1 if none
                Iterator it = items.iterator();
                // Example: for items [header, header, ChannelItem, PageEntry] the loop stops at 2,
                // and a list with no ChannelItem or PageEntry gives -1.
                int firstEntryIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        firstEntryIndex = -1;
                        break;
                    }
                    AbstractPlaceholder abstractPlaceholder = (AbstractPlaceholder) it.next();
                    if ((abstractPlaceholder instanceof ChannelItem) || (abstractPlaceholder instanceof PageEntry)) {
                        break;
                    }
                    firstEntryIndex++;
                }
                // Index of the entry that removes the current provider, -1 if none
                Iterator it2 = items.iterator();
                int removeIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        removeIndex = -1;
                        break;
                    }
                    AbstractPlaceholder abstractPlaceholder2 = (AbstractPlaceholder) it2.next();
                    // Example: with a provider named "Kids", a ChannelItem titled "Remove Kids"
                    // matches, and so does a title accepted by s4.q_2.T against the confirmation
                    // text. With no provider nothing matches and the index is -1.
                    if ((abstractPlaceholder2 instanceof ChannelItem) && (this.provider != null && (k4.h_2.a(((ChannelItem) abstractPlaceholder2).title, "Remove ".concat(this.provider.name)) || s4.q_2.T(((ChannelItem) abstractPlaceholder2).title, "Press OK again to remove", false)))) {
                        break;
                    }
                    removeIndex++;
                }
                SettingsListContent settingsListContent = new SettingsListContent(items, firstEntryIndex, (a0.p_2) this.stateOrAction, (HashMap) this.stateOrMap, this.firstState, (PrefsStore) this.stateOrPrefs, (J.i0_2) this.scopeOrIntState, (J.i0_2) this.databaseOrIntState, removeIndex, this.secondState, this.thirdState);
                // The row count passed in is items.size(), so both indexes above refer to
                // positions in this same list.
                y.h_2.e0(lazyListScope, items.size(), null, new R.a_2(settingsListContent, true, 1709000166), 6);
                return W3.n_2.a;
        }
    }

    /**
     * Always sets variant 2. It stores the int states where the other constructor stores the scope
     * and database, matching the casts in the list branch.
     */
    public LazyListBuilder3(List list, Provider provider, a0.p_2 action, HashMap map, J.e0_2 mutableState, PrefsStore prefsStore, J.i0_2 intState, J.i0_2 intState2, J.e0_2 mutableState2, J.e0_2 mutableState3) {
        this.variant = 2;
        this.itemsOrState = list;
        this.provider = provider;
        this.stateOrAction = action;
        this.stateOrMap = map;
        this.firstState = mutableState;
        this.stateOrPrefs = prefsStore;
        this.scopeOrIntState = intState;
        this.databaseOrIntState = intState2;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }
}
