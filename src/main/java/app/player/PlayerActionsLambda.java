/*
 * Packs five channel-list actions into one class. Each constructor fixes stage and stores its
 * arguments, and c(value) switches on stage to run the matching action. The fields viewModel,
 * items and activity hold a different kind of object for each stage, and for some stages
 * dialogState and isLoading do too. c casts them back, so each field's content must match the
 * constructor that set stage. Stage 0 handles a chosen Channel, stage 1 a chosen Tile, stage 2
 * clears the selection and starts a RemoveEntryTask, stage 3 forwards to ChannelMenus, and stage 4
 * fills a lazy grid.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.jallero.player.MainActivity;

public final class PlayerActionsLambda implements j4.c_2 {
    /**
     * Set only by the constructors to 0, 1, 2, 3 or 4. Because no other value is produced, the
     * default branch handles stage 4.
     */
    public final int stage;
    public final Object viewModel;
    public final Provider channel;
    public final Object items;
    public final PlayerDatabase navigator;
    public final Object activity;
    public final J.e0_2 selection;
    public final J.e0_2 pendingState;
    public final J.e0_2 isLoading;
    public final J.e0_2 dialogState;

    public PlayerActionsLambda(PrefsStore viewModel, Provider channel, List items, PlayerDatabase navigator, MainActivity activity, J.e0_2 selection, J.e0_2 pendingState, J.e0_2 isLoading, J.e0_2 dialogState) {
        this.stage = 0;
        this.viewModel = viewModel;
        this.channel = channel;
        this.items = items;
        this.navigator = navigator;
        this.activity = activity;
        this.selection = selection;
        this.pendingState = pendingState;
        this.isLoading = isLoading;
        this.dialogState = dialogState;
    }

    @Override
    public final Object c(Object value) {
        J.e0_2 pendingState = this.pendingState;
        W3.g pending = null;
        J.e0_2 dialogState = this.dialogState;
        J.e0_2 selection = this.selection;
        Object unit = W3.n_2.a;
        Object activity = this.activity;
        Object items = this.items;
        Object viewModel = this.viewModel;
        switch (this.stage) {
            case 0: {
                Channel channelItem = (Channel) value;
                k4.h_2.e(channelItem, "c");
                Provider provider = this.channel;
                PrefsStore settings = (PrefsStore) viewModel;
                long providerId = provider.id;
                String channelId = channelItem.id;
                // The last channel is saved before any check, so every pick is persisted, even one
                // that opens nothing.
                settings.saveLastChannel(providerId, channelId);
                W3.g selectedPair;
                // pendingState gets a (provider id, channel id) pair only when nothing is
                // selected; otherwise it is set to null.
                if (selection.getValue() == null) {
                    Long timestamp = providerId;
                    selectedPair = new W3.g(timestamp, channelId);
                } else {
                    selectedPair = null;
                }
                pendingState.setValue(selectedPair);
                ExecutorService executor = RippleSync.executor;
                boolean needsRefresh = RippleSync.needsRefresh(provider);
                List list = (List) items;
                if (needsRefresh) {
                    // Refresh the guide for the channels around the selected one.
                    Iterator iterator = list.iterator();
                    // Linear search for the chosen id. A missing id ends the loop with -1, which
                    // is then treated as index 0.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (k4.h_2.a(((Channel) iterator.next()).id, channelId)) {
                            break;
                        }
                        index++;
                    }
                    if (index < 0) {
                        index = 0;
                    }
                    ExecutorService executor2 = RippleSync.executor;
                    // The refresh window runs from three channels before to three after the chosen
                    // one, clipped to the list. Index 10 in 12 channels gives subList(7, 12), and
                    // index 0 gives subList(0, 4).
                    int from = index - 3;
                    int start = from < 0 ? 0 : from;
                    index += 4;
                    int size = list.size();
                    List nearby = list.subList(start, index > size ? size : index);
                    RippleSync.refreshChannels(this.navigator, provider, nearby);
                }
                J.a1_2 loading = this.isLoading;
                // While loading is false, dialogState receives a W3.l_2 of the provider, the list
                // and the channel id.
                if (!(Boolean) loading.getValue()) {
                    dialogState.setValue(new W3.l_2(provider, list, channelId));
                }
                // MainActivity.pendingChannel gets the pair only when not loading and nothing is
                // selected. In any other case it is set to null, which replaces an earlier pending
                // channel.
                if (!(Boolean) loading.getValue() && selection.getValue() == null) {
                    Long timestamp = providerId;
                    pending = new W3.g(timestamp, channelId);
                }
                ((MainActivity) activity).pendingChannel = pending;
                return unit;
            }
            case 1: {
                Tile tile = (Tile) value;
                k4.h_2.e(tile, "t");
                // The selection is read once here and captured in SelectionAction, along with the
                // selection and pendingState holders.
                String value2 = (String) selection.getValue();
                SelectionAction selectAction = new SelectionAction(value2, selection, pendingState, 1);
                StatusUpdate statusUpdate = new StatusUpdate(21, pendingState);
                PlayerDatabase navigator = this.navigator;
                Provider provider = this.channel;
                // In stage 1, viewModel holds the t4.v, while items and activity hold the J.e0_2
                // states that the stage-1 constructor stored.
                HomeSlot.handleSelection((t4.v) viewModel, this.isLoading, this.dialogState, (J.e0_2) this.items, (J.e0_2) activity, navigator, provider, tile, selectAction, statusUpdate);
                return unit;
            }
            case 2: {
                ((Integer) value).getClass();
                PlayerDatabase navigator = this.navigator;
                Provider provider = this.channel;
                J.e0_2 isLoading = this.isLoading;
                J.e0_2 dialogState2 = this.dialogState;
                Channel channelItem = (Channel) viewModel;
                // The selection is cleared before RemoveEntryTask is built. The task is then
                // handed to t4.w_2.q together with the t4.v stored in items.
                selection.setValue(null);
                J.e0_2 pendingState2 = this.pendingState;
                J.i0_2 intState = (J.i0_2) activity;
                RemoveEntryTask task = new RemoveEntryTask(channelItem, navigator, provider, pendingState2, intState, isLoading, dialogState2, null);
                t4.w_2.q((t4.v) items, null, 0, task, 3);
                return unit;
            }
            case 3: {
                ((Integer) value).intValue();
                // Stage 3 only forwards its fields, cast back to the types its constructor took,
                // to launchPendingAction. The value is unboxed first and is unused.
                ChannelMenus.launchPendingAction((t4.v) viewModel, this.selection, (j4.a_2) activity, this.navigator, this.channel, (List) items, (J.i0_2) dialogState, this.pendingState, this.isLoading);
                return unit;
            }
            default: {
                z.i_2 gridScope = (z.i_2) value;
                k4.h_2.e(gridScope, "$this$LazyVerticalGrid");
                // In stage 4, selection holds the channel List; a null value here would make
                // size() throw.
                List channels = (List) selection.getValue();
                PairCallback pairCallback = new PairCallback(23);
                int size = channels.size();
                A.g0_2 itemsProvider = new A.g0_2(pairCallback, 14, channels);
                ItemTypeProvider typeProvider = new ItemTypeProvider(17, channels);
                PlayerDatabase navigator = this.navigator;
                J.e0_2 pendingState2 = this.pendingState;
                J.i0_2 intState = (J.i0_2) dialogState;
                J.e0_2 isLoading = this.isLoading;
                Provider provider = this.channel;
                j4.c_2 consumer = (j4.c_2) viewModel;
                J.i0_2 intState1 = (J.i0_2) items;
                J.i0_2 intState3 = (J.i0_2) activity;
                TrackRowContent row = new TrackRowContent(channels, navigator, provider, pendingState2, consumer, intState1, intState3, intState, isLoading);
                R.a_2 content = new R.a_2(row, true, 1229287273);
                z.h_2 spanHolder = z.h_2.l;
                z.g item = new z.g(itemsProvider, spanHolder, typeProvider, content);
                // Registers size grid items in one call. itemsProvider and typeProvider are both
                // built over channels, and TrackRowContent draws each cell.
                gridScope.e.b(size, item);
                return unit;
            }
        }
    }

    /**
     * Stage 2: viewModel holds the Channel to act on, and items holds the t4.v.
     */
    public PlayerActionsLambda(Channel channel, Provider provider, PlayerDatabase navigator, J.e0_2 selection, J.e0_2 pendingState, J.e0_2 isLoading, J.e0_2 dialogState, J.i0_2 activity, t4.v viewModel) {
        this.stage = 2;
        this.viewModel = channel;
        this.items = viewModel;
        this.selection = selection;
        this.navigator = navigator;
        this.channel = provider;
        this.pendingState = pendingState;
        this.activity = activity;
        this.isLoading = isLoading;
        this.dialogState = dialogState;
    }

    /**
     * Stage 1 stores the argument named items in isLoading and the J.e0_2 named navigator in
     * items. Case 1 reads them from those fields.
     */
    public PlayerActionsLambda(Provider channel, J.e0_2 selection, J.e0_2 pendingState, t4.v viewModel, J.e0_2 items, J.e0_2 dialogState, J.e0_2 navigator, J.e0_2 activity, PlayerDatabase navigator2) {
        this.stage = 1;
        this.channel = channel;
        this.selection = selection;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.isLoading = items;
        this.dialogState = dialogState;
        this.items = navigator;
        this.activity = activity;
        this.navigator = navigator2;
    }

    /**
     * Stage 4: viewModel holds the j4.c_2 given to each row, and items, activity and dialogState
     * hold J.i0_2 states.
     */
    public PlayerActionsLambda(J.e0_2 selection, PlayerDatabase navigator, Provider channel, J.e0_2 pendingState, j4.c_2 viewModel, J.i0_2 items, J.i0_2 activity, J.i0_2 dialogState, J.e0_2 isLoading) {
        this.stage = 4;
        this.selection = selection;
        this.navigator = navigator;
        this.channel = channel;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.items = items;
        this.activity = activity;
        this.dialogState = dialogState;
        this.isLoading = isLoading;
    }

    /**
     * Stage 3: activity holds a j4.a_2, and dialogState holds a J.i0_2.
     */
    public PlayerActionsLambda(t4.v viewModel, J.e0_2 selection, j4.a_2 activity, PlayerDatabase navigator, Provider channel, List items, J.i0_2 dialogState, J.e0_2 pendingState, J.e0_2 isLoading) {
        this.stage = 3;
        this.viewModel = viewModel;
        this.selection = selection;
        this.activity = activity;
        this.navigator = navigator;
        this.channel = channel;
        this.items = items;
        this.dialogState = dialogState;
        this.pendingState = pendingState;
        this.isLoading = isLoading;
    }
}
