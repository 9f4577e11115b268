/*
 * Both constructors store their captured values in the same shared fields, whose meaning depends
 * on variant, and invoke casts them back inside its branch. The sort branch takes a key name and a
 * reverse flag. It updates the in-memory order map, saves the choice to SharedPreferences, sets
 * the menu state to false, posts a message and asks for focus to be restored. The tap branch takes
 * an x position and a time and works out a seek direction from the tap zone. It then steps or
 * cancels a swipe seek and returns whether the tap was handled.
 */
package app.player;

import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import strings.HashMath;

/**
 * Variant 0 applies a sort choice in search, variant 1 handles a tap gesture on the player.
 */
public final class SortHandler implements Function2 {
    public final int variant;
    /**
     * Each two-part field name gives the variant 0 role first and the variant 1 role second. For
     * example, this field holds the T.x_2 order map in variant 0 and the SubtitleController in
     * variant 1.
     */
    public final Object ordersOrController;
    public final Object prefsOrSwipe;
    public final MutableState sectionOrView;
    public final MutableState menuOrLock;
    public final Object focusOrPlayer;
    public final Object focusOrOverlay;
    public final MutableState messageState;
    public final MutableState stepState;
    public final MutableState pendingState;
    public final Object scopeOrState;

    /**
     * Tap-gesture constructor that sets variant 1; step and seekTarget are cast back to J.i0_2
     * inside invoke.
     */
    public SortHandler(SubtitleController controller, SwipeSeek swipe, MutableState view, MutableState lock, ExoPlayer player,
            SeekOverlay overlay, MutableState message, J.i0_2 step, MutableState pending, J.i0_2 seekTarget) {
        variant = 1;
        this.ordersOrController = controller;
        this.prefsOrSwipe = swipe;
        this.sectionOrView = view;
        this.menuOrLock = lock;
        this.focusOrPlayer = player;
        this.focusOrOverlay = overlay;
        this.messageState = message;
        this.stepState = step;
        this.pendingState = pending;
        this.scopeOrState = seekTarget;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        MutableState message = this.messageState;
        Object overlayOrFocus = this.focusOrOverlay;
        Object stateOrScope = this.scopeOrState;
        Object controllerOrOrders = this.ordersOrController;
        MutableState lock = this.menuOrLock;
        Object playerOrFocus = this.focusOrPlayer;
        Object swipeOrPrefs = this.prefsOrSwipe;
        State section = this.sectionOrView;
        switch (variant) {
            case 0:
                {
                    String key = (String) first;
                    boolean reversed = (Boolean) second;
                    Intrinsics.checkNotNullParameter(key, "k");
                    SortKey sortKey;
                    SortChoice choice = new SortChoice(sortKey = SortKey.valueOf(key), reversed);
                    SearchSection shownSection = (SearchSection) section.getValue();
                    T.x_2 orders = (T.x_2) controllerOrOrders;
                    // The previous choice is fetched before orders.put stores the new one, so the
                    // comparison below sees the old state.
                    SortChoice previous = SearchUi.currentChoice(orders, shownSection);
                    orders.put((SearchSection) section.getValue(), choice);
                    SearchSection savedSection = (SearchSection) section.getValue();
                    SearchPrefs prefs = (SearchPrefs) swipeOrPrefs;
                    Intrinsics.checkNotNullParameter(savedSection, "sec");
                    SharedPreferences sp = prefs.sp;
                    Intrinsics.checkNotNullExpressionValue(sp, "sp");
                    // Two keys per section are written: one built from "search_sort_" and the
                    // section name holds the key name, and "search_sort_rev_" plus the section
                    // name holds the reverse flag. apply writes to disk asynchronously, so the
                    // caller does not wait.
                    sp.edit().putString(HashMath.withPrefix("search_sort_", savedSection.name()), sortKey.name())
                            .putBoolean("search_sort_rev_" + savedSection.name(), reversed).apply();
                    // The menu state is set to false only after the choice is stored both in
                    // memory and in preferences.
                    lock.setValue(Boolean.FALSE);
                    // When the new choice equals the previous one, the message is the label
                    // followed by " has one order only"; otherwise it is "Sorted: " followed by
                    // the label.
                    message.setValue(choice.equals(previous)
                            ? HashMath.withSuffix(choice.label(), " has one order only")
                            : HashMath.withPrefix("Sorted: ", choice.label()));
                    MutableState step = this.stepState;
                    a0.p_2 focus = (a0.p_2) playerOrFocus;
                    // The list focus taken from focusOrOverlay goes in before the focus taken from
                    // focusOrPlayer, and 50 is passed as the delay argument.
                    SearchUi.refocusLater((CoroutineScope) stateOrScope, pendingState, (a0.p_2) overlayOrFocus, step, focus, 50L);
                    return Unit.INSTANCE;
                }
            default:
                {
                    float x = (Float) first;
                    long time = (Long) second;
                    // With no PlayerSurface in the view state, the tap is left unhandled and
                    // neither seek nor cancel runs.
                    View view = (PlayerSurface) section.getValue();
                    boolean handled = false;
                    if (view != null) {
                        float width = view.getWidth();
                        int ordinal = TapZones.zoneOf(x, width, true, true).ordinal();
                        // first zone maps to -1, second to +1, any other to 0
                        int direction;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                direction = 0;
                            } else {
                                direction = 1;
                            }
                        } else {
                            direction = -1;
                        }
                        boolean enabled = PlayerSettings.swipeSeekEnabled();
                        SwipeSeek swipe = (SwipeSeek) swipeOrPrefs;
                        ExoPlayer player = (ExoPlayer) playerOrFocus;
                        // A tap continues the swipe seek only when swipe seek is enabled, the lock
                        // is off, no download is running, the tap's direction equals
                        // swipe.direction and the time lies within the swipe's window. A tap in a
                        // zone past the second one gives direction 0, which passes only if
                        // swipe.direction is also 0.
                        if (enabled && !(Boolean) lock.getValue() && !((SubtitleController) controllerOrOrders).isDownloading()
                                && direction == swipe.direction && swipe.withinWindow(time)) {
                            // register decides whether this tap actually steps the seek. When it
                            // returns false, nothing is seeked or cancelled and the method returns
                            // false.
                            if (swipe.register(time, direction)) {
                                MutableState pending = pendingState;
                                J.i0_2 seekTarget = (J.i0_2) stateOrScope;
                                PlayerControls.seekBy(swipe, player, (J.i0_2) this.stepState, pending, seekTarget);
                                handled = true;
                            }
                        } else {
                            // A tap that fails any condition goes to cancelSeek with the swipe,
                            // player, overlay and message state, and is still reported as not
                            // handled.
                            PlayerControls.cancelSeek(swipe, player, (SeekOverlay) overlayOrFocus, message);
                        }
                    }
                    // The result is true only after seekBy has run for this tap.
                    return handled;
                }
        }
    }

    /**
     * Search-sort constructor that sets variant 0, storing the list focus in focusOrOverlay and
     * the coroutine scope in scopeOrState.
     */
    public SortHandler(T.x_2 orders, SearchPrefs prefs, a0.p_2 focus, MutableState section, MutableState menu,
            MutableState message, CoroutineScope scope, MutableState pending, a0.p_2 listFocus, MutableState step) {
        variant = 0;
        this.ordersOrController = orders;
        this.prefsOrSwipe = prefs;
        this.focusOrPlayer = focus;
        this.sectionOrView = section;
        this.menuOrLock = menu;
        this.messageState = message;
        this.scopeOrState = scope;
        this.pendingState = pending;
        this.focusOrOverlay = listFocus;
        this.stepState = step;
    }
}
