/*
 * Gathers many single-argument callbacks into one class. kind picks the branch in c, and the four
 * Object fields hold whatever that branch captured, cast back to concrete types on every call. The
 * branches build a load-statistics snapshot, launch a channel coroutine, apply guarded editor and
 * selection updates, and react to focus. Others run a filtered live search, fill lazy columns, or
 * register a player or lifecycle listener and return a matching dispose action. The general
 * constructor stores its fields in argument order, while the four-argument constructor fixes kind
 * 7 and maps player, flags, state and counter onto third, first, second and fourth.
 */
package app.player;

import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.support.DisposeAction;
import app.ui.AnimatableValueKt;
import app.work.TaskRunnable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind is fixed at construction, and the meaning of first through fourth differs from branch to
 * branch, so each branch's casts must match the constructor call that built it.
 */
public final class PlayerActions implements j4.c_2 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * This constructor fixes kind 7, so the disposable-effect branch reads the player from third,
     * the flags from first, the state from second and the counter from fourth.
     */
    public PlayerActions(J.e0_2 state, J.i0_2 counter, ExoPlayer player, boolean[] flags) {
        kind = 7;
        this.third = player;
        this.first = flags;
        this.second = state;
        fourth = counter;
    }

    @Override
    public final Object c(Object o) {
        switch (kind) {
            case 0:
                {
                    Ref.ObjectRef statsRef = (Ref.ObjectRef) this.first;
                    PlaybackStats meter = (PlaybackStats) this.second;
                    ExoPlayer player = (ExoPlayer) this.third;
                    PlayerSession kit = (PlayerSession) fourth;
                    LoadSample sample = (LoadSample) o;
                    long elapsedMs = sample.elapsedMs;
                    // When elapsed is zero or more, 15000 minus elapsed and 0 are passed to
                    // a.a_2.m. For example, an elapsed time of 4000 passes 11000 and 0. A negative
                    // elapsed time skips this and uses 25000 directly.
                    long remainingMs = elapsedMs >= 0L ? a.a_2.m(15000L - elapsedMs, 0L) : 25000L;
                    int attempts = sample.attempts;
                    Intrinsics.checkNotNullParameter(player, "p");
                    Intrinsics.checkNotNullParameter(kit, "kit");
                    long bandwidth = kit.loader.averageBitrate();
                    long reading = meter.estimateBitrate(player);
                    long bufferedPosition = ((F1.E_2) player).j();
                    int switches = kit.loader.retryCount;
                    int stalls = kit.loader.errors.get();
                    long usedBytes = kit.getCache().peakBytes;
                    // Bytes become whole megabytes through integer division, so 3,500,000 bytes
                    // gives 3, and anything under 1048576 gives 0.
                    long megabyte = 1048576;
                    long usedMb = usedBytes / megabyte;
                    long maxMb = kit.getCache().getTargetBufferSize() / megabyte;
                    boolean covered = kit.getCache().isNearRebuffer(30000L);
                    // The snapshot is published through the captured Ref rather than returned, so
                    // the caller reads statsRef.element once the callback has run.
                    statsRef.element = new VodLoadSnapshot(bandwidth, reading, bufferedPosition, remainingMs, switches, stalls,
                            attempts, usedMb, maxMb, covered);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Channel channel = (Channel) o;
                    Intrinsics.checkNotNullParameter(channel, "c");
                    Provider provider = (Provider) this.third;
                    PlayerDatabase database = (PlayerDatabase) fourth;
                    Function4 onResult = (Function4) this.second;
                    // The launch is built with a null continuation and passed, together with the
                    // captured scope, to t4.w_2.q. The callback then returns Unit.
                    ChannelLaunch launch = new ChannelLaunch(onResult, provider, database, channel, null);
                    t4.w_2.q((CoroutineScope) this.first, null, 0, launch, 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String key = (String) o;
                    Intrinsics.checkNotNullParameter(key, "k");
                    // The key is stored only when canApply accepts the three captured states.
                    // Otherwise the call changes nothing.
                    if (EditorChecks.canApply((J.e0_2) this.first, (J.e0_2) this.second, (J.e0_2) this.third)) {
                        ((J.e0_2) fourth).setValue(key);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    a0.s_2 focusState = (a0.s_2) o;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    // The focus result is written into slot 0 of the shared array on every call,
                    // whether focus was gained or lost.
                    boolean focused = focusState.a();
                    ((boolean[]) this.first)[0] = focused;
                    if (focusState.a()) {
                        J.a1_2 state = (J.e0_2) this.third;
                        // When focus is gained and the state holds true, the TaskRunnable is
                        // posted to the view rather than run here, so it runs later on the view's
                        // message queue.
                        if ((Boolean) state.getValue()) {
                            boolean[] flags = (boolean[]) fourth;
                            TaskRunnable action = new TaskRunnable(flags, 8, state);
                            ((View) this.second).post(action);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The argument is only null-checked. Second is set to false and third to null,
                    // and then the captured item's value, not the argument's, is written into
                    // fourth.
                    Intrinsics.checkNotNullParameter((OptionItem) o, "it");
                    ((J.e0_2) this.second).setValue(Boolean.FALSE);
                    ((J.e0_2) this.third).setValue(null);
                    OptionItem item = (OptionItem) this.first;
                    ((J.e0_2) fourth).setValue(item.value);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    y.h_2 scope = (y.h_2) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    // size entries are emitted. Keys and content types are both derived by index
                    // from the same list, and each row receives the selected group and both
                    // callbacks.
                    ActionDispatch keys = new ActionDispatch(2);
                    List items = (List) this.first;
                    int size = items.size();
                    A.g0_2 itemKey = new A.g0_2(keys, 2, items);
                    var types = new IndexGetter(2, items);
                    String selected = (String) this.third;
                    j4.Function1 onSelect = (j4.Function1) fourth;
                    j4.Function1 onFocus = (j4.Function1) this.second;
                    GroupListItem content = new GroupListItem(items, onFocus, selected, onSelect);
                    scope.d0(size, itemKey, types, new R.a_2(content, true, -1091073711));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // The flag goes false and the chosen value goes into the state before it is
                    // persisted as the provider's last group, so the UI and the stored preference
                    // end up with the same group.
                    String value = (String) o;
                    Intrinsics.checkNotNullParameter(value, "it");
                    ((J.e0_2) this.first).setValue(Boolean.FALSE);
                    PrefsStore store = (PrefsStore) this.second;
                    ((J.e0_2) fourth).setValue(value);
                    store.setLastGroup(((Provider) this.third).id, value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter((J.K_2) o, "$this$DisposableEffect");
                    J.e0_2 state = (J.e0_2) this.second;
                    J.i0_2 counter = (J.i0_2) fourth;
                    boolean[] flags = (boolean[]) this.first;
                    ExoPlayer player = (ExoPlayer) this.third;
                    // The listener is attached to the player for the lifetime of the effect. The
                    // returned DisposeAction holds that same player and listener so the effect can
                    // undo the attachment.
                    CaptionsListener listener = new CaptionsListener(state, counter, player, flags);
                    F1.E_2 playerImpl = (F1.E_2) player;
                    playerImpl.getClass();
                    playerImpl.m.a(listener);
                    return new DisposeAction(player, 2, listener);
                }
            case 8:
                {
                    CancellationSignal signal = (CancellationSignal) o;
                    long providerId = ((Provider) this.second).id;
                    String query = (String) ((J.e0_2) this.third).getValue();
                    // The caller's CancellationSignal is passed through with the provider id and
                    // the current query text. Channels whose id is in the captured set are then
                    // dropped.
                    Iterable found = PlayerDatabase.searchLive((PlayerDatabase) this.first, providerId, query,
                            signal, 4);
                    ArrayList list = new ArrayList<>();
                    for (Object item : found) {
                        String channelId = ((Channel) item).id;
                        // Skip channels whose id is in the excluded set
                        if (!((Set) fourth).contains(channelId)) {
                            list.add(item);
                        }
                    }
                    SharedPreferences prefs = AppSettings.prefs;
                    // When clean names is on, each remaining channel is copied with its name
                    // passed through stripGuideLabels, and the result replaces the filtered list.
                    if (AppSettings.isCleanNames()) {
                        int capacity = X3.p_2.d0(list, 10);
                        ArrayList cleaned = new ArrayList<>(capacity);
                        for (Channel channel : (ArrayList<Channel>) list) {
                            s4.Regex pattern = TextCleaner.labelPrefix;
                            cleaned.add(Channel.copy(channel, TextCleaner.stripGuideLabels(channel.name), null, 0, 1021));
                        }
                        list = cleaned;
                    }
                    return list;
                }
            case 9:
                {
                    y.h_2 scope = (y.h_2) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    List entries = (List) this.first;
                    String current = (String) this.second;
                    String focusKey;
                    // Focus the current key only if one of the entries carries it
                    found: {
                        missing: {
                            // A non-empty list is scanned for an entry whose j field equals
                            // current. The first match sets focusKey to current.
                            if (entries == null || !entries.isEmpty()) {
                                Iterator iterator = entries.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break missing;
                                    }
                                } while (!Intrinsics.areEqual(((W3.g) iterator.next()).j, current));
                                focusKey = current;
                                break found;
                            }
                        }
                        // This is reached when the list is empty or no entry matched.
                        focusKey = "";
                    }
                    int size = entries.size();
                    var types = new IndexGetter(9, entries);
                    a0.p_2 focusRequester = (a0.p_2) this.third;
                    j4.c_2 onSelect = (j4.c_2) fourth;
                    ComposableItem row = new ComposableItem(entries, current, focusKey, focusRequester, onSelect, 0);
                    // Unlike the other lazy-column branches, no key function is passed here, only
                    // the index-based content types.
                    scope.d0(size, null, types, new R.a_2(row, true, -1091073711));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter((J.K_2) o, "$this$DisposableEffect");
                    k4.q_2 since = new k4.q_2();
                    // The shared holder's j field is set to -1 before the observer is built around
                    // it.
                    since.j = -1L;
                    J.j0_2 startState = (J.j0_2) this.third;
                    J.j0_2 endState = (J.j0_2) fourth;
                    J.e0_2 state = (J.e0_2) this.second;
                    ForegroundSyncObserver watcher = new ForegroundSyncObserver(since, state, startState, endState);
                    LifecycleOwner owner = (LifecycleOwner) this.first;
                    // The observer is added to the owner's lifecycle now. The returned
                    // AnimatableValueKt gets the same owner and observer so that the effect's
                    // disposal can act on both.
                    owner.getLifecycle().addObserver(watcher);
                    return new AnimatableValueKt(owner, 6, watcher);
                }
            default:
                {
                    y.h_2 scope = (y.h_2) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    // The fixed hint row is added before any of the value rows.
                    y.h_2.c0(scope, null, new R.a_2(ListItemContent2.groupsHintItem, false, -1415823529), 3);
                    SimpleDateFormat format = ChannelGuideKt.dateFormat;
                    // The values are read from the state at the moment this builder runs, and both
                    // the row count and the per-index keys come from that one list.
                    List values = (List) ((J.e0_2) this.first).getValue();
                    ActionDispatch keys = new ActionDispatch(21);
                    int size = values.size();
                    A.g0_2 itemKey = new A.g0_2(keys, 9, values);
                    var types = new IndexGetter(12, values);
                    J.e0_2 selectedState = (J.e0_2) this.second;
                    J.e0_2 targetState = (J.e0_2) fourth;
                    J.i0_2 counter = (J.i0_2) this.third;
                    GroupListItem content = new GroupListItem(values, selectedState, counter, targetState);
                    scope.d0(size, itemKey, types, new R.a_2(content, true, -1091073711));
                    return Unit.INSTANCE;
                }
        }
    }

    public PlayerActions(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
