/*
 * Runs a self-test of channel ordering as a coroutine body and returns a notice with the outcome.
 * It first sorts five fixed sample channels with ChannelFilters.filterByMode and compares the
 * resulting ids with expected lists, then checks which group keys count as plain. Next it loads
 * the provider's real channels under each order setting and requires each database result to match
 * sorting the provider-order list in memory. The user's order setting is changed during that step
 * and put back in a finally block. The problem list that addLineUnless fills decides whether the
 * run passes.
 */
package app.player;

import android.content.SharedPreferences;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelOrderCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Provider channel;
    public final PlayerDatabase store;

    public ChannelOrderCheck(Provider channel, PlayerDatabase guideDatabase, Continuation continuation) {
        super(2, continuation);
        this.store = guideDatabase;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerDatabase guideDatabase = this.store;
        return new ChannelOrderCheck(this.channel, guideDatabase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation and runs it at once with
        // Unit, so no state carries over between runs.
        return ((ChannelOrderCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long j = this.channel.id;
        PlayerDatabase guideDatabase = this.store;
        ArrayList arrayList = new ArrayList();
        Channel channel = new Channel("a", "Zed 10", "g", 1, 7, null, null, 0, null, null, 992);
        Channel channel2 = new Channel("b", "abc 2", "g", 2, 0, null, null, 0, null, null, 992);
        Channel channel3 = new Channel("c", "Écho", "g", 3, 3, null, null, 0, null, null, 992);
        Channel channel4 = new Channel("d", "zed 9", "g", 4, 7, null, null, 0, null, null, 992);
        // The expected name order b, e, c, d, a puts "abc 2" before "Abc 10" and "zed 9" before
        // "Zed 10", which ignores case and compares digits by value, and places "Écho" between the
        // a and z names, which ignores the accent.
        List listX = CollectionsKt.listOf(new Channel[]{channel, channel2, channel3, channel4, new Channel("e", "Abc 10", "g", 5, 0, null, null, 0, null, null, 992)});
        List orderOptions = ChannelFilters.chOrderOptions;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listX, 10));
        Iterator it = listX.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Channel) it.next()).id);
        }
        SelfTestChecks.addLineUnless("provider's order changed", arrayList, arrayList2.equals(CollectionsKt.listOf(new String[]{"a", "b", "c", "d", "e"})));
        Iterable iterableB = ChannelFilters.filterByMode(1, listX);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableB, 10));
        Iterator it2 = iterableB.iterator();
        while (it2.hasNext()) {
            arrayList3.add(((Channel) it2.next()).id);
        }
        SelfTestChecks.addLineUnless("name A–Z wrong", arrayList, arrayList3.equals(CollectionsKt.listOf(new String[]{"b", "e", "c", "d", "a"})));
        Iterable iterableB2 = ChannelFilters.filterByMode(2, listX);
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableB2, 10));
        Iterator it3 = iterableB2.iterator();
        while (it3.hasNext()) {
            arrayList4.add(((Channel) it3.next()).id);
        }
        // The expected order c, a, d, b, e follows the fifth constructor values 3, 7, 7, 0, 0. The
        // nonzero values rise, the two 7s keep list order a then d, and the zeros come last in
        // list order.
        SelfTestChecks.addLineUnless("channel number wrong", arrayList, arrayList4.equals(CollectionsKt.listOf(new String[]{"c", "a", "d", "b", "e"})));
        // Keys starting with * must not be plain, while the empty key and an ordinary group key
        // must be.
        SelfTestChecks.addLineUnless("Favorites would be re-ordered", arrayList, !ChannelFilters.isPlainKey("*fav") && !ChannelFilters.isPlainKey("*recent") && ChannelFilters.isPlainKey("") && ChannelFilters.isPlainKey("g1"));
        SharedPreferences sharedPreferences = AppSettings.prefs;
        int chOrder = AppSettings.getChOrder();
        int size;
        try {
            AppSettings.setChOrder(0);
            List listLoadEntries = ChannelGuideKt.channelsForGroup(guideDatabase, j, "", true);
            size = listLoadEntries.size();
            Iterator it4 = CollectionsKt.listOf(new Integer[]{1, 2}).iterator();
            while (it4.hasNext()) {
                int iIntValue = ((Number) it4.next()).intValue();
                SharedPreferences sharedPreferences2 = AppSettings.prefs;
                AppSettings.setChOrder(iIntValue);
                // For modes 1 and 2, the database load under that setting must equal the in-memory
                // sort of the mode-0 baseline, which holds both code paths to one ordering.
                boolean zEquals = ChannelGuideKt.channelsForGroup(guideDatabase, j, "", true).equals(ChannelFilters.filterByMode(iIntValue, listLoadEntries));
                String str = iIntValue != 1 ? iIntValue != 2 ? "Provider's order" : "Channel number" : "Name A–Z";
                SelfTestChecks.addLineUnless("All channels not in " + str, arrayList, zEquals);
            }
        } finally {
            SharedPreferences sharedPreferences3 = AppSettings.prefs;
            // Runs even if a load throws, so a failed test never leaves the user's order setting
            // changed.
            AppSettings.setChOrder(chOrder);
        }
        SelfTestChecks.addLineUnless("setting not put back", arrayList, AppSettings.getChOrder() == chOrder);
        List orderOptions2 = ChannelFilters.chOrderOptions;
        String str2 = chOrder != 1 ? chOrder != 2 ? "Provider's order" : "Channel number" : "Name A–Z";
        String str3 = "Provider's order · name A–Z · channel number ✓ (" + size + " channels · Favorites keep theirs · put back to " + str2 + ")";
        // Passes under id "ch_order" when no problem was recorded. Otherwise the text starts with
        // "Problem: " in place of the summary, which gives the channel count and the restored
        // order.
        return ChannelHits.buildNoticeDefaults("ch_order", arrayList.isEmpty(), !arrayList.isEmpty() ? "Problem: ".concat(X3.n_2.v0(arrayList, " · ", null, null, null, 62)) : str3, null, X3.n_2.v0(arrayList, " | ", null, null, null, 62), 8);
    }
}
