/*
 * Item-content lambda for a lazy list: for each index it takes that entry of channels as a
 * Programme and draws it with SearchScreenKt.ProgramProgressItem for one fixed channel and
 * provider. For each item it derives the favourite flag from the favorites set and hands the focus
 * requester only to the very first item. It also remembers two click callbacks so they keep their
 * identity across recompositions.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ChannelRow3 extends Lambda implements Function4 {
    /**
     * Holds Programme entries; invoke indexes it directly with the item index, so the list must
     * cover every index the lazy list asks for.
     */
    public final ArrayList channels;
    public final Provider group;
    public final Channel channel;
    public final boolean selected;
    public final long time;
    public final Set favorites;
    public final boolean focused;
    public final int index;
    public final a0.p_2 focusRequester;
    public final Function2 onPrevious;
    public final Function1 stateLookup;
    public final Function2 onNext;

    public ChannelRow3(ArrayList arrayList, Provider provider, Channel channel, boolean z, long j, Set set, boolean z2, int i, a0.p_2 focusRequester, Function2 function2, Function1 function1, Function2 function22) {
        super(4);
        this.channels = arrayList;
        this.group = provider;
        this.channel = channel;
        this.selected = z;
        this.time = j;
        this.favorites = set;
        this.focused = z2;
        this.index = i;
        this.focusRequester = focusRequester;
        this.onPrevious = function2;
        this.stateLookup = function1;
        this.onNext = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Compose changed flags: when the caller gave no info about a parameter, the composer is
        // asked and the answer is recorded as 4 for changed or 2 for unchanged, under mask 6 for
        // the scope and mask 48 for the index.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer2.changed(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer2.changed(iIntValue) ? 32 : 16;
        }
        // Masking with 147 must leave exactly 146 (the unchanged marks 2 and 16 plus bit 128, with
        // bit 1 clear) and the composer must allow skipping; otherwise the item is composed again.
        if ((iIntValue2 & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Programme programme = (Programme) this.channels.get(iIntValue);
            composer2.startReplaceableGroup(941237867);
            Channel channel = this.channel;
            // The favourite key joins the channel id and programme start with '|', e.g. id 42 and
            // start 1700 give "42|1700".
            String str = channel.id + "|" + programme.start;
            boolean zContains = this.favorites.contains(str);
            // Only item 0 of the row with index 0 gets the focus requester; every other item gets
            // null.
            a0.p_2 action = (this.index == 0 && iIntValue == 0) ? this.focusRequester : null;
            composer2.startReplaceableGroup(307460440);
            Function2 function2 = this.onPrevious;
            // The callback is rebuilt only on first composition or when onPrevious, the channel or
            // the programme changes; otherwise the remembered instance is reused.
            boolean zChanged = composer2.changed(function2) | composer2.changed(channel) | composer2.changed(programme);
            Object objRememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new DeferredInvoke(function2, channel, programme, 0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            Function0 callback = (Function0) objRememberedValue;
            composer2.endReplaceableGroup();
            String str2 = "p:" + channel.id + "|" + programme.start;
            // stateLookup gets the same id|start key with a "p:" prefix and returns the Modifier
            // for this programme.
            Modifier modifier = (Modifier) this.stateLookup.invoke(str2);
            composer2.startReplaceableGroup(307462167);
            Function2 function22 = this.onNext;
            boolean zChanged2 = composer2.changed(function22) | composer2.changed(channel) | composer2.changed(programme);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new DeferredInvoke(function22, channel, programme, 1);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            Function0 callback2 = (Function0) objRememberedValue2;
            composer2.endReplaceableGroup();
            boolean z2 = this.focused;
            SearchScreenKt.ProgramProgressItem(this.group, channel, programme, this.selected, this.time, zContains, z2, action, callback, modifier, callback2, composer2, 0, 0);
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
