/*
 * Acts as one of two callbacks, chosen by kind, and each kind is set up by its own constructor.
 * The shared fields hold different types for each kind. Kind 0 fills a LazyColumn scope: it adds
 * one row per element of the list in itemsState, and when extraState holds true it also adds a
 * leading item, one item per element of the constructor's list, and a trailing ActionButtons item.
 * Kind 1 takes a guide choice string for a channel, clears itemsState and writes a status label
 * into extraState. It then builds a StateSyncTask over the shared states and passes it, with the
 * stored scope, to t4.w_2.q.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.List;

public final class GuideContent implements j4.c_2 {

    /**
     * 0 comes from the list constructor and 1 from the channel constructor; c branches on it, and
     * the casts in each branch hold only for fields filled by the matching constructor.
     */
    public final int kind;
    /**
     * A List under kind 0, a Channel under kind 1.
     */
    public final Object source;
    /**
     * The a0.p_2 action under kind 0, the t4.v scope under kind 1.
     */
    public final Object handle;
    public final J.e0_2 itemsState;
    public final J.e0_2 extraState;
    /**
     * An ExoPlayer under kind 0, a PlayerDatabase under kind 1.
     */
    public final Object resource;
    public final Provider provider;
    /**
     * A Context under kind 0, a LatestRequestGate under kind 1.
     */
    public final Object context;
    public final J.e0_2 selection;
    public final J.e0_2 focusState;
    public final J.e0_2 playState;
    public final J.e0_2 queueState;
    public final J.e0_2 statusState;
    /**
     * A j4.a_2 under kind 0, a J.e0_2 under kind 1; each branch casts it back to its own type.
     */
    public final Object callback;

    public GuideContent(List list, J.e0_2 itemsState, J.e0_2 extraState, J.e0_2 selection, J.e0_2 focusState, a0.p_2 action, ExoPlayer exoPlayer, Context context, J.e0_2 playState, J.e0_2 queueState, Provider provider, j4.a_2 callback, J.e0_2 statusState) {
        this.kind = 0;
        this.source = list;
        this.itemsState = itemsState;
        this.extraState = extraState;
        this.selection = selection;
        this.focusState = focusState;
        this.handle = action;
        this.resource = exoPlayer;
        this.context = context;
        this.playState = playState;
        this.queueState = queueState;
        this.provider = provider;
        this.callback = callback;
        this.statusState = statusState;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0: {
                y.h_2 lazyListScope = (y.h_2) obj;
                k4.h_2.e(lazyListScope, "$this$LazyColumn");
                // The rows are read from itemsState on every call, so their count follows the
                // state's current list. The extra block below uses the list fixed at construction
                // instead.
                List list = (List) this.itemsState.getValue();
                int size = list.size();
                IndexGetter indexGetter = new IndexGetter(0, list);
                ItemRowContent2 rowContent = new ItemRowContent2(0, list);
                lazyListScope.d0(size, null, indexGetter, new R.a_2(rowContent, true, -632812321));
                // Under kind 0 extraState must hold a Boolean; when it is false, only the rows
                // added above appear.
                if ((Boolean) this.extraState.getValue()) {
                    y.h_2.c0(lazyListScope, null, PlaybackDefaults.defaultSettings, 3);
                    List list2 = (List) this.source;
                    ItemListContent itemListContent = new ItemListContent(list2, this.selection, this.focusState, (a0.p_2) this.handle, (ExoPlayer) this.resource, (Context) this.context, this.playState, this.queueState);
                    y.h_2.e0(lazyListScope, list2.size(), null, new R.a_2(itemListContent, true, 1964185913), 6);
                    ActionButtons actionButtons = new ActionButtons(this.provider, this.statusState, this.selection, this.focusState, (Context) this.context, (j4.a_2) this.callback, list2);
                    y.h_2.c0(lazyListScope, null, new R.a_2(actionButtons, true, -1379988825), 3);
                }
                return W3.n_2.a;
            }
            default: {
                String str = (String) obj;
                k4.h_2.e(str, "v");
                this.itemsState.setValue(null);
                // An empty string selects the automatic label, "-" selects the no-guide label, and
                // any other value selects the chosen label. Each label passes a prefix, the
                // channel name and a suffix to J1.v.x.
                boolean automatic = str.equals("");
                String name = ((Channel) this.source).name;
                String label;
                if (automatic) {
                    label = J1.v.x("\u2605 guide: automatic for \"", name, "\"");
                } else if (!str.equals("-")) {
                    label = J1.v.x("\u2605 guide chosen for \"", name, "\" \u00b7 the guide updates in a moment");
                } else {
                    label = J1.v.x("No \u2605 guide for \"", name, "\"");
                }
                this.extraState.setValue(label);
                // The task gets the same state objects this callback writes to, plus null as its
                // last argument, so its work acts on the states just updated above.
                StateSyncTask stateSyncTask = new StateSyncTask((LatestRequestGate) this.context, this.provider, (PlayerDatabase) this.resource, this.selection, this.focusState, this.playState, this.queueState, this.statusState, (J.e0_2) this.callback, null);
                t4.w_2.q((t4.v) this.handle, null, 0, stateSyncTask, 3);
                return W3.n_2.a;
            }
        }
    }

    public GuideContent(Channel channel, t4.v coroutineScope, J.e0_2 itemsState, J.e0_2 extraState, PlayerDatabase playerDatabase, Provider provider, LatestRequestGate contextHolder, J.e0_2 selection, J.e0_2 focusState, J.e0_2 playState, J.e0_2 queueState, J.e0_2 statusState, J.e0_2 callbackState) {
        this.kind = 1;
        this.source = channel;
        this.handle = coroutineScope;
        this.itemsState = itemsState;
        this.extraState = extraState;
        this.resource = playerDatabase;
        this.provider = provider;
        this.context = contextHolder;
        this.selection = selection;
        this.focusState = focusState;
        this.playState = playState;
        this.queueState = queueState;
        this.statusState = statusState;
        this.callback = callbackState;
    }
}
