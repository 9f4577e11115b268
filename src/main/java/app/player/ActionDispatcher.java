/*
 * Packs several UI click handlers into one Function0. Each constructor stores its five arguments
 * in the generic fields first to fifth, in its own order, and fixes branch. invoke then switches
 * on branch and casts the fields back to the types that constructor stored there. The six-argument
 * constructor takes branch from its caller and is the only way to reach branches 0 and 7. Branch
 * 8, and any value no case names, runs the default star-pick path, and every branch returns Unit.
 */
package app.player;

import android.content.Intent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazylist.internal.LazyListUtils;

/** Click action picked by {@code branch}; the constructor used decides what the fields hold. */
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the case in invoke. The same slot holds different types per branch, so a field may
     * only be read with the cast its branch uses.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Branch 3 closes the tips editing flow. The tips step counter goes to second, and the three
     * states cleared afterwards go to third, fourth and fifth.
     */
    public ActionDispatcher(PrefsStore settings,
                             MutableIntState pendingTipsEditItem,
                             MutableState editingItem,
                             MutableState tipsEditFlow,
                             MutableState tipsMovieFlow) {
        this.branch = 3;
        this.first = settings;
        this.second = pendingTipsEditItem;
        this.third = editingItem;
        this.fourth = tipsEditFlow;
        this.fifth = tipsMovieFlow;
    }

    /**
     * Branch 1 unlocks an item. The provider lands in fifth and the tile in second, not in
     * argument order, to match the slots invoke reads.
     */
    public ActionDispatcher(Provider scope,
                             String categoryLock,
                             String tlAdultLock,
                             Function1 afterRecord,
                             Tile tile) {
        this.branch = 1;
        this.fifth = scope;
        this.first = categoryLock;
        this.third = tlAdultLock;
        this.fourth = afterRecord;
        this.second = tile;
    }

    /**
     * Branch 4 passes the search text state in third, so invoke can read its current value at
     * click time instead of at construction.
     */
    public ActionDispatcher(MutableState searchText,
                             Provider provider,
                             MutableState tipsEditFlow,
                             MutableState tipsMovieFlow,
                             MutableState tipsEditItem) {
        this.branch = 4;
        this.third = searchText;
        this.fifth = provider;
        this.fourth = tipsEditFlow;
        this.first = tipsMovieFlow;
        this.second = tipsEditItem;
    }

    /**
     * Branch 2 resolves a channel to a list and a position, then calls pickHandler with both.
     */
    public ActionDispatcher(Channel mapTarget,
                             MutableState mapPickState,
                             MutableState rawData,
                             MutableState categoryList,
                             Function2 pickHandler) {
        this.branch = 2;
        this.first = mapTarget;
        this.third = mapPickState;
        this.fourth = rawData;
        this.second = categoryList;
        this.fifth = pickHandler;
    }

    /**
     * Branch 6 unlocks a channel, clears the pending unlock, runs onUnlocked and then moves focus.
     */
    public ActionDispatcher(Provider provider,
                             Channel channel,
                             Function0 onUnlocked,
                             MutableState pendingUnlock,
                             a0.p_2 focusTarget) {
        this.branch = 6;
        this.fifth = provider;
        this.first = channel;
        this.fourth = onUnlocked;
        this.third = pendingUnlock;
        this.second = focusTarget;
    }

    /**
     * Branch 5 toggles a favorite for the item at the current index. The index state is read when
     * clicked, not when built.
     */
    public ActionDispatcher(Function1 favoriteToggle,
                             List sorted,
                             MutableIntState index,
                             MutableIntState favoriteIndex,
                             MutableState favoriteMessage) {
        this.branch = 5;
        this.first = favoriteToggle;
        this.fourth = sorted;
        this.second = index;
        this.fifth = favoriteIndex;
        this.third = favoriteMessage;
    }

    /**
     * Generic constructor for branches 0 and 7. In branch 0, first is a y4.e, second a
     * PlayerDatabase, third and fourth Boolean states and fifth a Provider. In branch 7, first is
     * an optional Function1, second a d.j, third a state, fourth a state holding a Function0, and
     * fifth the prompt String.
     */
    public ActionDispatcher(Object keyValue,
                             MutableState allKeysList,
                             Object jointMovieKey,
                             Object accent,
                             MutableState sortedKeys,
                             int branch) {
        this.branch = branch;
        this.first = keyValue;
        this.third = allKeysList;
        this.second = jointMovieKey;
        this.fifth = accent;
        this.fourth = sortedKeys;
    }

    /**
     * Branch 8 has no case of its own and is handled by default. There the two strings in first
     * and third are joined into one category key.
     */
    public ActionDispatcher(String searchId, String category, Provider favs,
            Channel sectionId, Function1 addedCallback) {
        this.branch = 8;
        this.first = searchId;
        this.third = category;
        this.fifth = favs;
        this.fourth = sectionId;
        this.second = addedCallback;
    }

    /**
     * The casts assume fields were filled by the constructor matching branch. A mismatched branch
     * passed to the six-argument constructor fails with ClassCastException.
     */
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (branch) {

            case 3 -> {
                MutableIntState tipsEditStep = (MutableIntState) second;
                // A non-negative step means phone tips are still showing. Only then are they
                // marked done, so an already finished sequence does not rewrite preferences.
                if (tipsEditStep.getIntValue() >= 0) {
                    tipsEditStep.setIntValue(-1);
                    PrefsStore settings = (PrefsStore) first;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the click does not wait on storage.
                    settings.prefs.edit().putBoolean("tipsPhone", true).apply();
                }
                ((MutableState) third).setValue(Boolean.FALSE);
                ((MutableState) fourth).setValue(null);
                ((MutableState) fifth).setValue(null);
                return unit;
            }

            // Two-tap confirmation. The first call only raises the confirm flag; a call while it
            // is raised lowers it and starts the clear task. So false, then true, then back to
            // false with the task launched.
            case 0 -> {
                MutableState showClearRecentConfirm = (MutableState) third;
                // Unboxing needs the state to hold a non-null Boolean; null here throws
                // NullPointerException.
                boolean current = ((Boolean) showClearRecentConfirm.getValue()).booleanValue();
                if (!current) {
                    showClearRecentConfirm.setValue(Boolean.TRUE);
                } else {
                    showClearRecentConfirm.setValue(Boolean.FALSE);
                    PlayerDatabase guideDatabase = (PlayerDatabase) second;
                    MutableState showClearWarningConfirm = (MutableState) fourth;
                    Provider pid = (Provider) fifth;
                    ClearRecentTask task = new ClearRecentTask(guideDatabase, pid, showClearWarningConfirm, null);
                    // The task receives the database, provider and warning state; it is started
                    // through t4.w_2.q together with the y4.e from first.
                    t4.w_2.q((y4.e) first, null, 0, task, 3);
                }
                return unit;
            }

            case 1 -> {
                ParentalLockStore instance = ParentalLockStore.instance;
                Provider provider = (Provider) fifth;
                String categoryLock = (String) first;
                String categoryId = (String) third;
                // The unlock is recorded before the callback runs, so the callback already sees
                // the item unlocked.
                ParentalLockStore.unlockItem(provider.id, categoryLock, categoryId);
                Function1 tipsEditCheckCompletion = (Function1) fourth;
                Tile channelId = (Tile) second;
                tipsEditCheckCompletion.invoke(channelId);
                return unit;
            }

            case 2 -> {
                ((MutableState) third).setValue(null);
                // The pick state in third has already been reset to null, so it is cleared even
                // when the lookup below finds nothing.
                MutableState rawData = (MutableState) fourth;
                Channel mapTarget = (Channel) first;
                Pair resolved = GuideActions.locateItem(rawData, (MutableState) second, mapTarget);
                // A null pair means the channel was not found; the handler is then skipped and the
                // click only clears the pick state.
                if (resolved != null) {
                    List items = (List) resolved.getFirst();
                    int previewList = ((Number) resolved.getSecond()).intValue();
                    Function2 handler = (Function2) fifth;
                    handler.invoke(items, previewList);
                }
                return unit;
            }

            case 4 -> {
                MutableState searchText = (MutableState) third;
                String value = (String) searchText.getValue();
                MutableState tipsMovieFlow = (MutableState) first;
                MutableState tipsEditItem = (MutableState) second;
                // Both the state and its current value are passed, so the callee can use the text
                // and still change the state.
                GuideActions.onChannelSelected((Provider) fifth, (MutableState) fourth, tipsMovieFlow, tipsEditItem, searchText, value);
                return unit;
            }

            case 5 -> {
                List sectionsList = (List) fourth;
                MutableIntState section = (MutableIntState) second;
                MutableIntState pendingFavoritesIndex = (MutableIntState) fifth;
                Function1 favoritesApply = (Function1) first;
                MutableState pendingFavoritesMessage = (MutableState) third;
                int index = section.getIntValue();
                // The current section index must lie inside the list, otherwise get throws
                // IndexOutOfBoundsException.
                Object channel = sectionsList.get(index);
                Object added = favoritesApply.invoke(channel);
                // The toggle must return a non-null Boolean; true means the item is now a
                // favorite.
                boolean result = (Boolean) added;
                // The pending index is advanced by one on every click, even if the toggle removed
                // the item.
                LazyListUtils.advanceIndex(J.i0_2.of(pendingFavoritesIndex), 1);
                // Example: a toggle returning true shows "Added to Favorites", false shows
                // "Removed from Favorites".
                String msg = result ? "Added to Favorites" : "Removed from Favorites";
                pendingFavoritesMessage.setValue(msg);
                return unit;
            }

            case 6 -> {
                a0.p_2 focusTarget = (a0.p_2) second;
                ParentalLockStore instance = ParentalLockStore.instance;
                Provider provider = (Provider) fifth;
                Channel channel = (Channel) first;
                // Channel unlocks use the fixed kind "l" with the channel id; branch 1 passes its
                // kind in from the caller instead.
                ParentalLockStore.unlockItem(provider.id, "l", channel.id);
                ((MutableState) third).setValue(null);
                ((Function0) fourth).invoke();
                // Moving focus runs last, after state is cleared and the callback has run. Any
                // Throwable from it goes to n_2.s and is dropped, so the unlock already done is
                // not undone.
                try {
                    focusTarget.b();
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                return unit;
            }

            case 7 -> {
                d.j voiceLauncher = (d.j) second;
                String prompt = (String) fifth;
                Function1 startVoiceBackend = (Function1) first;
                // A supplied voice backend takes priority; it receives a StateCallback of kind 11
                // wrapping the state in third.
                if (startVoiceBackend != null) {
                    startVoiceBackend.invoke(new StateCallback(11, (MutableState) third));
                } else {
                    // Fall back to the system speech recognizer; on failure run the stored handler.
                    Object outcome;
                    try {
                        // Standard RecognizerIntent extras: a free-form language model and the
                        // prompt text from fifth.
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                                .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                                .putExtra("android.speech.extra.PROMPT", prompt);
                        voiceLauncher.M(intent);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = com.google.android.gms.internal.cast.n_2.s(e);
                    }
                    // The handler is read from the state at failure time, so the latest stored
                    // Function0 runs, not the one current when this object was built.
                    if (W3.j.a(outcome) != null) {
                        ((Function0) ((MutableState) fourth).getValue()).invoke();
                    }
                }
                return unit;
            }

            default -> {
                // Example: "a" and "b" give "a|b". A null string becomes "null" through Java
                // string concatenation.
                String categoryId = (String) first + "|" + ((String) third);
                GuideScreens.saveStarPick(
                    (Provider) fifth,
                    (Channel) fourth,
                    (Function1) second,
                    categoryId);
                return unit;
            }
        }
    }
}
