/*
 * One-argument callback whose kind picks one of fourteen separate jobs around playback and the
 * programme guide. These include disposable effects that attach player or lifecycle listeners,
 * building the video view, and working out a channel's current and next programme. Others batch
 * parsed programmes into database writes, react to search input and blank duplicated words in
 * channel names. The three Object fields are cast per kind, so the same slot may be a player, a
 * state holder or a callback. Any Throwable from a branch is rethrown unchanged through
 * sneakyThrow.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import app.guide.Channel;
import app.guide.ChannelNameMatcher;
import app.guide.GuideDbWriter;
import app.guide.Keys;
import app.guide.MatchException;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerLambda2 implements j4.c_2 {
    public final int kind;
    public final Object player;
    public final Object state;
    public final Object callback;

    public PlayerLambda2(ExoPlayer player, Object state, Object callback, int kind) {
        this.kind = kind;
        this.player = player;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object c(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    J.K_2 effectScope = (J.K_2) p1;
                    k4.h_2.e(effectScope, "$this$DisposableEffect");
                    // In kind 0, player holds the movie player, callback the live player and state
                    // the reporter, all handed to the returned CleanupAction.
                    ExoPlayer movie = (ExoPlayer) player;
                    ExoPlayer live = (ExoPlayer) callback;
                    FlexReporter reporter = (FlexReporter) state;
                    return new CleanupAction(reporter, movie, live, 0);
                }
                case 1: {
                    J.K_2 effectScope2 = (J.K_2) p1;
                    k4.h_2.e(effectScope2, "$this$DisposableEffect");
                    ExoPlayer exoPlayer = (ExoPlayer) player;
                    J.e0_2 lastLivePlayRef = (J.e0_2) callback;
                    // The observer is added to the owner's lifecycle right away; the returned
                    // object, given the owner and the observer, is the effect's result.
                    LifecycleCallback lifecycleCallback = new LifecycleCallback(exoPlayer, 0, lastLivePlayRef);
                    androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) state;
                    lifecycleOwner.getLifecycle().addObserver(lifecycleCallback);
                    return new app.ui.AnimatableValueKt(lifecycleOwner, 1, lifecycleCallback);
                }
                case 2: {
                    int index = (Integer) p1;
                    Object name = ((W3.g) ((List) state).get(index)).j;
                    // Maps the entry at index to name: status, with the note in parentheses when
                    // it is non-empty. The status number indexes the three labels, so status 1
                    // with note slow gives name: works (slow), and a value outside 0..2 makes get
                    // throw.
                    List optLabels = X3.o_2.X(new String[]{"not tried", "works", "PROBLEM"});
                    Object status = optLabels.get(((java.lang.Number) ((List) ((J.e0_2) player).getValue()).get(index)).intValue());
                    String note = (String) ((List) ((J.e0_2) callback).getValue()).get(index);
                    String suffix = note.length() > 0 ? J1.v.x(" (", note, ")") : "";
                    return name + ": " + status + suffix;
                }
                case 3: {
                    Channel it = (Channel) p1;
                    k4.h_2.e(it, "c");
                    j4.c_2 entriesFor = (j4.c_2) state;
                    String id = (String) entriesFor.c(it);
                    W3.g result = new W3.g(null, null);
                    if (id != null) {
                        // The window runs from now to six hours later (21600000 ms); a channel
                        // with no id gets a pair of two nulls.
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        Provider provider = (Provider) callback;
                        ArrayList rows = ((PlayerDatabase) this.player).programsInRange(provider.id, jCurrentTimeMillis, jCurrentTimeMillis + 21600000L, id);
                        Object current;
                        Object next = null;
                        // current is the first row, in the order returned, that has already
                        // started; next is the first row that starts after now.
                        Iterator iterator = rows.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                current = null;
                                break;
                            }
                            Object candidate = iterator.next();
                            if (((Programme) candidate).start <= jCurrentTimeMillis) {
                                current = candidate;
                                break;
                            }
                        }
                        for (Object row : rows) {
                            if (((Programme) row).start > jCurrentTimeMillis) {
                                next = row;
                                break;
                            }
                        }
                        result = new W3.g(current, next);
                    }
                    return result;
                }
                // The int argument is ignored; player is set to false and the other two states to
                // null.
                case 4: {
                    ((Integer) p1).intValue();
                    ((J.e0_2) state).setValue(null);
                    ((J.e0_2) player).setValue(Boolean.FALSE);
                    ((J.e0_2) callback).setValue(null);
                    return W3.n_2.a;
                }
                case 5: {
                    y.h_2 lazyRowScope = (y.h_2) p1;
                    k4.h_2.e(lazyRowScope, "$this$LazyRow");
                    PairCallback keyFunction = new PairCallback(5);
                    List items = (List) state;
                    int size = items.size();
                    // Keys come from PairCallback(5) and content types from IndexGetter, both over
                    // the same items list, and each item is drawn by ItemComposable with the
                    // content and callback functions.
                    A.g0_2 keyProvider = new A.g0_2(keyFunction, 5, items);
                    IndexGetter typeProvider = new IndexGetter(5, items);
                    j4.c_2 content = (j4.c_2) player;
                    j4.c_2 index2 = (j4.c_2) callback;
                    ItemComposable oa = new ItemComposable(items, content, index2);
                    lazyRowScope.d0(size, keyProvider, typeProvider, new R.a_2(oa, true, -1091073711));
                    return W3.n_2.a;
                }
                case 6: {
                    Context context = (Context) p1;
                    k4.h_2.e(context, "c");
                    final G2.C_2 view = new G2.C_2(context, null);
                    // The view shows no controller and does not take focus; its resize mode
                    // follows the aspect value in state, and content stays on screen when the
                    // player resets.
                    view.setUseController(false);
                    view.setResizeMode(AspectModes.mapAspect(((J.i0_2) state).e()));
                    view.setKeepScreenOn(true);
                    view.setShutterBackgroundColor(-16777216);
                    view.setPlayer((ExoPlayer) player);
                    view.setFocusable(false);
                    view.setKeepContentOnPlayerReset(true);
                    ((J.e0_2) callback).setValue(view);
                    // The view is stored in callback's state before any listeners are attached.
                    // Layout changes of the subtitle view, and of its parent when that parent is a
                    // View, both feed SubtitleLayoutListener, told apart by 0 and 1.
                    SubtitleView sv = view.getSubtitleView();
                    if (sv != null) {
                        sv.addOnLayoutChangeListener(new SubtitleLayoutListener(sv, view, 0));
                        ViewParent parent = sv.getParent();
                        if (!(parent instanceof View)) {
                            parent = null;
                        }
                        View overlay = (View) parent;
                        if (overlay != null) {
                            overlay.addOnLayoutChangeListener(new SubtitleLayoutListener(sv, view, 1));
                        }
                    }
                    return view;
                }
                case 7: {
                    Long time = (Long) p1;
                    long time2 = time;
                    j4.e onNow = (j4.e) state;
                    Channel highlighted = (Channel) this.player;
                    W3.g pair2;
                    Programme currentPlayable;
                    // The onNow callback is tried first, and its first element is taken as is.
                    // Only the fallback from callback is checked against the time, with the end
                    // exclusive: a programme running from 100 to 200 matches at 100 but not at
                    // 200.
                    if (onNow == null || (pair2 = (W3.g) onNow.i(highlighted, time)) == null || (currentPlayable = (Programme) pair2.j) == null) {
                        currentPlayable = (Programme) ((W3.g) ((j4.c_2) callback).c(highlighted)).j;
                        if (currentPlayable == null || currentPlayable.start > time2 || currentPlayable.end <= time2) {
                            return null;
                        }
                    }
                    return currentPlayable;
                }
                case 8: {
                    AtomicBoolean cancelled = (AtomicBoolean) state;
                    J.e0_2 statusText = (J.e0_2) player;
                    J.e0_2 detailEnabled = (J.e0_2) callback;
                    String query = (String) p1;
                    // Checked before any update, so once cancelled is set, the next progress
                    // report aborts the caller with MatchException.
                    if (cancelled.get()) {
                        throw new MatchException("Cancelled", 0);
                    }
                    statusText.setValue(query);
                    // The query is also written to StatusStore under channels, but only while
                    // detailEnabled is checked.
                    if (SearchScreenKt.isChecked(detailEnabled)) {
                        StatusStore.instance.setDetail(StatusStore.activeToken, "channels", query);
                    }
                    return W3.n_2.a;
                }
                case 9: {
                    J.K_2 effectScope3 = (J.K_2) p1;
                    k4.h_2.e(effectScope3, "$this$DisposableEffect");
                    J.i0_2 density2 = (J.i0_2) player;
                    J.e0_2 lifecycleState = (J.e0_2) callback;
                    LifecycleCallback lifecycleCallback3 = new LifecycleCallback(density2, 1, lifecycleState);
                    androidx.lifecycle.t_2 lifecycleOwner2 = (androidx.lifecycle.t_2) state;
                    lifecycleOwner2.getLifecycle().addObserver(lifecycleCallback3);
                    return new app.ui.AnimatableValueKt(lifecycleOwner2, 5, lifecycleCallback3);
                }
                case 10: {
                    Programme programme2 = (Programme) p1;
                    k4.h_2.e(programme2, "pg");
                    ArrayList batch2 = (ArrayList) state;
                    // Each programme is counted in player's j. At 2000 rows a copy goes to
                    // insertBatch and the list is cleared, so clearing does not touch the list
                    // handed over; fewer than 2000 leftover rows stay in state after the last
                    // call.
                    batch2.add(programme2);
                    ((k4.p_2) player).j++;
                    if (batch2.size() >= 2000) {
                        ArrayList batch = new ArrayList(batch2);
                        ((GuideDbWriter) callback).insertBatch(batch);
                        batch2.clear();
                    }
                    return W3.n_2.a;
                }
                case 11: {
                    J.K_2 effectScope4 = (J.K_2) p1;
                    k4.h_2.e(effectScope4, "$this$DisposableEffect");
                    ExoPlayer exoPlayer2 = (ExoPlayer) player;
                    VodPlayData currentVodPlayData = (VodPlayData) callback;
                    TrackSelectionHelper vodResumeHelper = (TrackSelectionHelper) state;
                    // The listener is passed to the player's m.a; the returned ListenerCleanup
                    // receives the player and the listener.
                    TrackLanguageListener trackLanguageListener = new TrackLanguageListener(vodResumeHelper, exoPlayer2, currentVodPlayData);
                    ((F1.E_2) exoPlayer2).m.a(trackLanguageListener);
                    return new lazylist.internal.ListenerCleanup(exoPlayer2, 10, trackLanguageListener);
                }
                case 12: {
                    String it3 = (String) p1;
                    k4.h_2.e(it3, "it");
                    ((J.e0_2) state).setValue(it3);
                    int length = it3.length();
                    J.e0_2 mode = (J.e0_2) player;
                    // Non-empty text switches mode to *search; empty text returns it to *rows only
                    // if mode was *search, leaving other modes alone; the selection then resets to
                    // index 0 either way.
                    if (length > 0) {
                        mode.setValue("*search");
                    } else if (k4.h_2.a((String) mode.getValue(), "*search")) {
                        mode.setValue("*rows");
                    }
                    CategoryStore.selectIndex((J.i0_2) callback, 0);
                    return W3.n_2.a;
                }
                default: {
                    s4.d_2 m = (s4.d_2) p1;
                    k4.h_2.e(m, "m");
                    // Group 1 of the match is the glued word run; it is kept as matched when it
                    // contains character 43, yields no tokens, or is a single token found in
                    // directionAliases.
                    String glued = (String) ((X3.D_2) m.a()).get(1);
                    ArrayList<String> fused = ChannelNameMatcher.tokenizeName(glued, false);
                    String replacement;
                    if (s4.j.Z(glued, (char) 43) || fused.isEmpty() || (fused.size() == 1 && ChannelNameMatcher.directionAliases.containsKey(fused.get(0)))) {
                        replacement = m.c();
                    } else {
                        String working = (String) state;
                        // Everything before the match start is tokenized to find the name that
                        // precedes the match.
                        String substring = working.substring(0, m.b().j);
                        k4.h_2.d(substring, "substring(...)");
                        ArrayList<String> duplicated = ChannelNameMatcher.tokenizeName(substring, false);
                        String gluedName = ChannelNameMatcher.joinNameWords(duplicated, false);
                        // repeat holds in two cases. One is a single token that s4.q_2.T accepts
                        // against a preceding name of at least two characters. The other is
                        // several tokens that, joined with true, equal the preceding tokens
                        // concatenated with no separator.
                        boolean repeat = (fused.size() == 1 && gluedName.length() >= 2 && s4.q_2.T((String) fused.get(0), gluedName, false)) || (fused.size() >= 2 && !duplicated.isEmpty() && ChannelNameMatcher.joinNameWords(fused, true).equals(X3.n_2.v0(duplicated, "", null, null, null, 62)));
                        Iterable goodTokens = (Set) player;
                        p4.b_2 range = m.b();
                        k4.h_2.e(range, "range");
                        int end = range.k + 1;
                        // The match range is inclusive, so k + 1 gives the exclusive end for the
                        // key lookup; known means the exact key is among goodTokens.
                        Keys keys = ChannelNameMatcher.parseNameKey(s4.j.p0(working, range.j, end).toString(), false);
                        boolean known = X3.n_2.l0(goodTokens, keys != null ? keys.exact : null);
                        boolean anyDigit = false;
                        if (known) {
                            for (int ci = 0; ci < glued.length(); ci++) {
                                if (Character.isDigit(glued.charAt(ci))) {
                                    anyDigit = true;
                                    break;
                                }
                            }
                        }
                        // A repeated name, or a known token without digits, is blanked out
                        if (repeat || (known && !anyDigit)) {
                            ((k4.n_2) callback).j = true;
                            // callback's j was set to true just above, recording that at least one
                            // match was blanked.
                            replacement = " ";
                        } else {
                            replacement = m.c();
                        }
                    }
                    return replacement;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, since c cannot declare checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor with an untyped player, for kinds whose player slot is not an ExoPlayer; the
     * arguments come in the order state, player, callback.
     */
    public PlayerLambda2(Object state, Object player, Object callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.player = player;
        this.callback = callback;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable, checked or not, is thrown as
     * is; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
