/*
 * Builds a row of chip buttons over a channel guide: a search chip, a guide chip, a feed chip
 * labeled with the selected group's name, one chip for each filter key other than the current
 * selection, and shortcut chips for stored phone groups. Each chip's click action is stored in a
 * composer slot and rebuilt only when its changed flag is set or the slot still holds emptyMarker.
 * selectedChannelId is read on every pass. It picks the feed label, and it removes the current
 * selection from the filter and shortcut lists. It is also captured by the filter and shortcut
 * actions.
 */
package app.player;

import app.guide.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GuideContent2 implements j4.e {
    public final j4.a_2 onSearch;
    public final J.e0_2 channelsState;
    public final j4.e loadPrograms;
    public final int dayOffset;
    /**
     * Supplies the phone group ids that become shortcut chips.
     */
    public final PrefsStore repo;
    public final J.e0_2 channels;
    /**
     * Holds a key that is compared both with GroupItem keys and with the filter keys "", "*fav"
     * and "*recent".
     */
    public final J.e0_2 selectedChannelId;
    public final J.e0_2 selectedFeed;
    public final Provider request;
    public final J.e0_2 favorites;
    public final J.e0_2 recents;

    public GuideContent2(j4.a_2 onSearch, J.e0_2 channelsState, j4.e loadPrograms, int dayOffset, J.e0_2 unusedState, PrefsStore repo, J.e0_2 channels, J.e0_2 selectedChannelId, J.e0_2 selectedFeed, J.e0_2 spareState, J.e0_2 extraState, Provider request, J.e0_2 favorites, J.e0_2 recents) {
        this.onSearch = onSearch;
        this.channelsState = channelsState;
        this.loadPrograms = loadPrograms;
        this.dayOffset = dayOffset;
        this.repo = repo;
        this.channels = channels;
        this.selectedChannelId = selectedChannelId;
        this.selectedFeed = selectedFeed;
        this.request = request;
        this.favorites = favorites;
        this.recents = recents;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        J.r_2 composer = (J.r_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.D() is true, composer.T() runs
        // instead and no chips are emitted on this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.T();
        } else {
            V.l_2 rowModifier = androidx.compose.foundation.layout.a_2.i(y3.a_2.z(androidx.compose.foundation.layout.c_2.d(V.i_2.a, 1.0F), y3.a_2.K(composer)), 12, 2);
            x.Z_2 measurePolicy = x.Y_2.b(x.i_2.g(8), V.a_2.t, composer, 54);
            int compoundKey = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, rowModifier);
            u0.k_2.h.getClass();
            u0.i_2 nodeFactory = u0.j.b;
            // The row node is created from nodeFactory while composer.O is set and is otherwise
            // taken through m0. Then measurePolicy, localMap, the compound key and the
            // materialized modifier are written in that order. composer.q(true) at the end of the
            // branch closes this node.
            composer.d0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, measurePolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setCompoundKey = u0.j.g;
            // The compound key is written only while inserting, or when the stored value differs
            // from compoundKey.
            if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(compoundKey))) {
                J1.v.q(compoundKey, composer, compoundKey, setCompoundKey);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            // Each composer.Z with a constant is matched by a composer.q(false) after the cached
            // action is read, so adding or removing a chip means keeping these pairs balanced.
            composer.Z(69422766);
            j4.a_2 callback = this.onSearch;
            boolean searchChanged = composer.f(callback);
            Object cachedSearch = composer.O();
            Object emptyMarker = J.m_2.a;
            if (searchChanged || cachedSearch == emptyMarker) {
                cachedSearch = new DelegatingAction(callback, 17);
                composer.j0(cachedSearch);
            }
            j4.a_2 searchClick = (j4.a_2) cachedSearch;
            composer.q(false);
            GuideActions.INSTANCE.Chip("🔍", false, (kotlin.jvm.functions.Function0) searchClick, composer, 54);
            composer.Z(69426720);
            J.e0_2 mutableState = this.channelsState;
            // The non-short-circuit | makes every composer.f and composer.d call run on each pass,
            // whatever the earlier results. The guide action is then rebuilt when channelsState,
            // loadPrograms or dayOffset is reported changed.
            boolean guideChanged = composer.f(mutableState) | composer.f(this.loadPrograms);
            int day = this.dayOffset;
            boolean guideOrDayChanged = guideChanged | composer.d(day);
            Object cachedGuide = composer.O();
            if (guideOrDayChanged || cachedGuide == emptyMarker) {
                cachedGuide = new ActionRunner(this.loadPrograms, day, this.channelsState);
                composer.j0(cachedGuide);
            }
            j4.a_2 guideClick = (j4.a_2) cachedGuide;
            composer.q(false);
            GuideActions.INSTANCE.Chip("Guide", false, (kotlin.jvm.functions.Function0) guideClick, composer, 54);
            J.e0_2 channelList = this.channels;
            // Linear search for the first GroupItem whose key equals the selected id. found ends
            // as null when the list runs out without a match.
            Iterator it = ((List) channelList.getValue()).iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (k4.h_2.a(((GroupItem) next).key, (String) this.selectedChannelId.getValue())) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            GroupItem selectedGroup = (GroupItem) found;
            String groupName = selectedGroup != null ? selectedGroup.name : null;
            // Falls back when no group key matches, for example when the selection is "*recent",
            // which gives the label "All channels ▾".
            if (groupName == null) {
                groupName = "All channels";
            }
            String feedLabel = groupName + " ▾";
            composer.Z(69432368);
            Object cachedFeed = composer.O();
            // The feed action is built only when the slot still holds emptyMarker, because its
            // only input, selectedFeed, is the same state object on every pass.
            if (cachedFeed == emptyMarker) {
                cachedFeed = new SettingUpdater(4, this.selectedFeed);
                composer.j0(cachedFeed);
            }
            j4.a_2 feedClick = (j4.a_2) cachedFeed;
            composer.q(false);
            GuideActions.INSTANCE.Chip(feedLabel, true, (kotlin.jvm.functions.Function0) feedClick, composer, 432);
            composer.Z(69433205);
            composer.q(false);
            composer.Z(69439731);
            // The filter key equal to the current selection is dropped. For example, with "*fav"
            // selected, only the "All" and "Recent" chips are shown.
            String[] strings = {"", "*fav", "*recent"};
            Iterable iterable = X3.o_2.X(strings);
            java.util.Collection arrayList = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object key = it2.next();
                    if (!k4.h_2.a((String) key, (String) this.selectedChannelId.getValue())) {
                        arrayList.add(key);
                    }
                } else {
                    break;
                }
            }
            Iterator it3 = ((ArrayList) arrayList).iterator();
            while (it3.hasNext()) {
                String filterKey = (String) it3.next();
                // Every key other than "*fav" and "*recent", which here means "", is labeled
                // "All".
                String filterLabel = k4.h_2.a(filterKey, "*fav") ? "Favorites" : k4.h_2.a(filterKey, "*recent") ? "Recent" : "All";
                composer.Z(1661185835);
                // The cache is per key inside the loop, so each filter chip keeps its own action
                // and rebuilds it when the selection state or its key changes.
                boolean filterChanged = composer.f(this.selectedChannelId) | composer.f(filterKey);
                Object cachedFilter = composer.O();
                if (filterChanged || cachedFilter == emptyMarker) {
                    cachedFilter = new PlayerTask2(filterKey, 6, this.selectedChannelId);
                    composer.j0(cachedFilter);
                }
                j4.a_2 filterClick = (j4.a_2) cachedFilter;
                composer.q(false);
                GuideActions.INSTANCE.Chip(filterLabel, false, (kotlin.jvm.functions.Function0) filterClick, composer, 48);
            }
            composer.q(false);
            composer.Z(69446873);
            // The shortcut candidates are the phone groups minus the selected id. Each id is
            // resolved to a GroupItem from channels by key, and ids with no matching item are
            // dropped.
            ArrayList<String> phoneGroups = this.repo.getPhoneGroups();
            java.util.Collection arrayList2 = new ArrayList();
            for (Object group : phoneGroups) {
                String groupId = (String) group;
                if (!k4.h_2.a(groupId, (String) this.selectedChannelId.getValue())) {
                    arrayList2.add(group);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            Iterator it4 = ((ArrayList) arrayList2).iterator();
            while (it4.hasNext()) {
                String groupId = (String) it4.next();
                Iterator it5 = ((List) channelList.getValue()).iterator();
                Object match;
                while (true) {
                    if (it5.hasNext()) {
                        Object next2 = it5.next();
                        if (k4.h_2.a(((GroupItem) next2).key, groupId)) {
                            match = next2;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                GroupItem groupItem = (GroupItem) match;
                if (groupItem != null) {
                    arrayList3.add(groupItem);
                }
            }
            // Only the list returned by X3.n_2.F0 for arrayList3 and 3 is turned into shortcut
            // chips, each labeled with the group's name.
            for (GroupItem shortcut : (List<GroupItem>) X3.n_2.F0(arrayList3, 3)) {
                String shortcutName = shortcut.name;
                composer.Z(1661190931);
                boolean channelsChanged = composer.f(channelList);
                Provider provider = this.request;
                // The shortcut action is rebuilt if the channel list, provider, selection state or
                // the shortcut item itself is reported changed.
                boolean shortcutChanged = channelsChanged | composer.f(provider) | composer.f(this.selectedChannelId) | composer.f(shortcut);
                Object cachedShortcut = composer.O();
                if (shortcutChanged || cachedShortcut == emptyMarker) {
                    cachedShortcut = new TaskRunner2(shortcut, provider, channelList, this.favorites, this.recents, this.selectedChannelId, 2);
                    composer.j0(cachedShortcut);
                }
                j4.a_2 shortcutClick = (j4.a_2) cachedShortcut;
                composer.q(false);
                GuideActions.INSTANCE.Chip(shortcutName, false, (kotlin.jvm.functions.Function0) shortcutClick, composer, 48);
            }
            composer.q(false);
            composer.q(true);
        }
        return W3.n_2.a;
    }
}
