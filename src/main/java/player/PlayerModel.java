/*
 * Builds the player's control overlay from the player_controls_view layout and turns remote keys,
 * touches and layout changes into calls on callback fields that the screen replaces through the
 * setters. dispatchKeyEvent maps select, menu, back, info, channel and seek keys to onMenu,
 * onEpisode, onSeek and the card callbacks before falling back to the base class. Touches that
 * don't start on the visible panel or title row feed a SlideStateMachine for one-finger slides and
 * a GestureTracker for other gestures, whose actions go through dispatchActions. scheduleAutoHide
 * then posts autoHideTask at the tracker's deadline. Layout passes measure the panel's space, move
 * the controls row between two containers by width and lift the subtitles above the panel.
 */
package player;

import app.player.AppSettings;
import app.player.*;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.SubtitleView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.jallero.player.RoundTimeBar;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PlayerModel extends G2.C_2 {
    // Compose compiler stability marker ($stable), read by the merged lambdas under both names.
    public static final int stable = 8, NONE = stable;

    /**
     * Gap in ms between the last touch event's timestamp and uptimeMillis when it was handled;
     * scheduleAutoHide adds it to the current uptime so the delay is measured on the same clock as
     * the event times given to the tracker.
     */
    public long eventTimeOffset;
    /**
     * Set once onMenu has run for the current hold of center or enter, so later repeats and the
     * release don't run it again; cleared on the first down and on the release.
     */
    public boolean longPressFired;
    /**
     * True when the width between the 5% side margins is under 600 dp; onSizeChanged moves the
     * controls row only when this value flips.
     */
    public boolean narrow;
    /**
     * Height in px from the top of panelSpace to the bottom of this view, kept by onLayout; stays
     * 0 until the panel is laid out with a positive height.
     */
    public int panelSpacePx;
    /**
     * Gate for onTouchEvent's gesture handling; while false every touch goes straight to the base
     * class.
     */
    public boolean touchOn;
    /**
     * Set on ACTION_DOWN when the touch starts on the panel or title row while d() is true; the
     * whole gesture then goes to the base class until UP or CANCEL.
     */
    public boolean touchActive;
    public j4.e onSeek = new DefaultBiCallback(28);
    /**
     * Called by a long hold of center or enter and by the menu key.
     */
    public j4.a_2 onMenu = new DefaultCallback(18);
    /**
     * Receives the channel-key step (+1, -1 or 0), and its Boolean result becomes
     * dispatchKeyEvent's return value, so it decides whether the key is consumed.
     */
    public j4.c_2 onEpisode = new DefaultConsumer(5);
    public j4.c_2 onExtra = new DefaultConsumer(6);
    /**
     * Queried on keys that reach the card checks; its result is unboxed as a Boolean, so it must
     * not return null.
     */
    public j4.a_2 cardShown = new DefaultCallback(19);
    public j4.a_2 onToCard = new DefaultCallback(18);
    public j4.a_2 onCardBack = new DefaultCallback(18);
    /**
     * These lookups run as field initializers, right after the super constructor, so each holds
     * null if the inflated layout lacks the id; the methods below check the ones they use.
     */
    public final RoundTimeBar bar = (RoundTimeBar) this.findViewById(org.jallero.player.R.id.exo_progress);
    public final LinearLayout panelSpace = (LinearLayout) this.findViewById(org.jallero.player.R.id.panel_space);
    public final View titleRow = this.findViewById(org.jallero.player.R.id.title_row);
    public final LinearLayout controlsRow = (LinearLayout) this.findViewById(org.jallero.player.R.id.exo_controls_row);
    public final FrameLayout controlsFrame = (FrameLayout) this.findViewById(org.jallero.player.R.id.bottom_bar_frame);
    public final LinearLayout secondaryRow = (LinearLayout) this.findViewById(org.jallero.player.R.id.secondary_row);
    public final TextView timeLabel = (TextView) this.findViewById(org.jallero.player.R.id.time);
    public final TextView durationLabel = (TextView) this.findViewById(org.jallero.player.R.id.duration);
    public final TextView titleLabel = (TextView) this.findViewById(org.jallero.player.R.id.title_text);
    public final TextView showLabel = (TextView) this.findViewById(org.jallero.player.R.id.show_text);
    /**
     * Receives panelSpacePx each time onLayout sees it change to a new positive value.
     */
    public j4.c_2 onPanelSpace;
    /**
     * Last fraction given to setBottomPaddingFraction, compared before each call so an unchanged
     * value is not set again; starts at -1.
     */
    public float subtitleBottomFraction;
    /**
     * Receives every action from dispatchActions that is not a Tap.
     */
    public j4.c_2 onGesture;
    public j4.e onRunTap;
    /**
     * Turns the raw touch stream into actions; it holds the double-tap and long-press timeouts and
     * the deadline that scheduleAutoHide reads.
     */
    public final GestureTracker gestureTracker;
    public j4.a_2 onScrubStart;
    /**
     * Queried on each ACTION_DOWN; its Boolean result tells slideState whether a slide may start
     * for that gesture.
     */
    public j4.a_2 slideOn;
    /**
     * Handed to slideState.start on each ACTION_DOWN.
     */
    public j4.c_2 onSlideStart;
    /**
     * Called with the slide mode and value while a slide runs, and with a null mode when the slide
     * ends.
     */
    public j4.e onSlide;
    /**
     * Display density taken at construction; the 48 dp and 24 dp slide thresholds and the 48 dp
     * edge floor in onTouchEvent are scaled by it.
     */
    public final float density;
    /**
     * onTouchEvent reads and resets its phase (IDLE, ON, OFF) and mode fields directly instead of
     * going through methods.
     */
    public final SlideStateMachine slideState;
    public j4.c_2 onScrubTo;
    /**
     * Posted by scheduleAutoHide and removed on detach, so no pending run is left once the view
     * leaves the window.
     */
    public final AutoHideRunnable autoHideTask;

    /**
     * Reads the attribute set of the player_controls_view root tag and passes it on, so the base
     * class is built with that element's attributes; parsing errors reach the caller.
     */
    public PlayerModel(Context context) throws IOException, XmlPullParserException {
        this(context, layoutAttributes(context));
    }

    /**
     * By the time the body runs, the super constructor and all field initializers, including the
     * view lookups, have finished, so the wiring below can use those fields.
     */
    private PlayerModel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base constructor has read the attributes, so the layout parser can be released.
        if (attrs instanceof XmlResourceParser) {
            ((XmlResourceParser) attrs).close();
        }
        // The progress listener is attached only when a player_view exists; a view of another type
        // under that id would fail the cast.
        G2.s_2 controller = (G2.s_2) this.findViewById(org.jallero.player.R.id.player_view);
        if (controller != null) {
            controller.setProgressUpdateListener(
                    new ProgressUpdateListener(1, this));
        }

        View tapView = this.findViewById(org.jallero.player.R.id.tap_view);
        if (tapView != null) {
            tapView.setOnClickListener(new TapListener(0, this));
        }

        // Two listeners of the same class are attached, one to the subtitle view with argument 0
        // and one to its parent with argument 1, so a layout change of either reaches this view.
        final SubtitleView subtitleView = this.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.addOnLayoutChangeListener(new SubtitleLayoutListener(subtitleView, this,
                    0));
            ViewParent parent = subtitleView.getParent();
            View parentView;
            if (parent instanceof View) {
                parentView = (View) parent;
            } else {
                parentView = null;
            }
            if (parentView != null) {
                parentView.addOnLayoutChangeListener(new SubtitleLayoutListener(subtitleView, this,
                        1));
            }

        }
        if (this.bar != null) {
            SharedPreferences prefs = AppSettings.prefs;
            // The time bar's key step follows the skip setting in seconds; for example 10 s gives
            // 10000 ms per key step.
            this.bar.setKeyStepMs(AppSettings.getSkipSecs() * 1000L);
        }
        if (this.bar != null) {
            // Touch phases of the time bar reach this view through the bar's listener list.
            TouchPhaseListener listener = new TouchPhaseListener(this);
            this.bar.listeners.add(ui.TimeBarListener.of(listener));
        }
        if (this.bar != null) {
            this.bar.setOnOk(new OkListener(16, this));
        }

        this.onPanelSpace = new DefaultConsumer(7);
        this.subtitleBottomFraction = -1.0F;
        this.onGesture = new DefaultConsumer(8);
        this.onRunTap = new DefaultBiCallback(29);
        // The tracker starts with the system touch slop and the double-tap and long-press
        // timeouts; onTouchEvent refreshes both timeouts on every ACTION_DOWN.
        this.gestureTracker = new GestureTracker(ViewConfiguration.get(context).getScaledTouchSlop(),
                new MultiFunction(1, this), ViewConfiguration.getDoubleTapTimeout(),
                ViewConfiguration.getLongPressTimeout(),
                16);
        this.onScrubStart = new DefaultCallback(18);
        this.slideOn = new DefaultCallback(19);
        this.onSlideStart = new DefaultConsumer(9);
        this.onSlide = new DefaultSlideCallback(0);
        this.density = context.getResources().getDisplayMetrics().density;
        // The two thresholds are 48 dp and 24 dp converted to pixels, for example 96 px and 48 px
        // at density 2.0.
        this.slideState = new SlideStateMachine(48.0F * this.density, this.density * 24.0F);
        this.onScrubTo = new DefaultConsumer(4);
        this.autoHideTask = new AutoHideRunnable(this, 1);
    }


    /**
     * Advances the parser to the first start tag, the layout's root element, so Xml.asAttributeSet
     * exposes that element's attributes. It also stops at END_DOCUMENT for an empty layout. The
     * parser is left open and is closed by the private constructor.
     */
    private static AttributeSet layoutAttributes(Context context) throws IOException, XmlPullParserException {
        XmlResourceParser parser = context.getResources().getLayout(org.jallero.player.R.layout.player_controls_view);
        int eventType;
        do {
            eventType = parser.next();
        } while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT);
        return Xml.asAttributeSet(parser);
    }

    /**
     * Gives focusable buttons and time bars of the tree a focus background once,
     * then walks into child views.
     */
    public static final void applyFocusHighlight(PlayerModel owner, float density, View view) {
        boolean focusable = view.isFocusable();
        // The tag marks views that were already styled, so walking the same tree again doesn't
        // rebuild their backgrounds or listeners; the owner itself is never styled.
        if (focusable && view != owner && view.getTag(2131361986) == null && (view instanceof ImageButton
                || view instanceof ImageView || view instanceof G2.e || view instanceof Button)) {
            view.setTag(2131361986, Boolean.TRUE);
            boolean isBar = view instanceof G2.e;
            boolean isEpisodes = view.getId() == org.jallero.player.R.id.btn_episodes;
            // The episodes button keeps its own background and only gets the focus listener.
            if (!isEpisodes) {
                StateListDrawable background = new StateListDrawable();
                int[] focusedState = {android.R.attr.state_focused};
                GradientDrawable focusedShape = new GradientDrawable();
                // Bars get a rounded rectangle with a 10 dp corner and other views an oval; both
                // get a 3 dp stroke.
                focusedShape.setShape(isBar ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
                if (isBar) {
                    focusedShape.setCornerRadius(10 * density);
                }
                focusedShape.setColor(isBar ? 1074687594 : -435261846);
                focusedShape.setStroke((int) (3 * density), -11550023);
                background.addState(focusedState, focusedShape);
                // The empty state set matches any state, and StateListDrawable uses the first
                // matching entry, so the focused entry must be added before this transparent
                // fallback.
                background.addState(new int[0], new ColorDrawable(0));
                view.setBackground(background);
            }
            view.setOnFocusChangeListener(new FocusScaleListener(isBar, isEpisodes));
        }
        // Recursion covers the whole subtree, including children of views that were just styled.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                applyFocusHighlight(owner, density, group.getChildAt(i));
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Keys are checked in a fixed order; each branch that handles a key returns true, so later
        // branches and the base class never see that event.
        int code = event.getKeyCode();
        // Center and enter tell a hold from a tap. A hold that reaches the third auto-repeat, or a
        // release at least 900 ms after the down, runs onMenu once. For example an up at 950 ms
        // with no repeats still opens the menu at release, while an up at 400 ms falls through to
        // the checks below.
        if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                this.longPressFired = false;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() > 0) {
                if (event.getRepeatCount() >= 3 && !this.longPressFired) {
                    this.longPressFired = true;
                    this.onMenu.d();
                }
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && (this.longPressFired || event.getDownTime() > 0L
                    && event.getEventTime() - event.getDownTime() >= 900L)) {
                // When the repeat branch already ran onMenu, the release only resets the flag.
                if (!this.longPressFired) {
                    this.onMenu.d();
                }
                this.longPressFired = false;
                // A long press opened the menu; the release goes on marked as cancelled.
                super.dispatchKeyEvent(KeyEvent.changeFlags(event, event.getFlags() | KeyEvent.FLAG_CANCELED));
                return true;
            }
        }
        // While cardShown returns true and d() returns false, down runs onToCard on its down event
        // and back or escape runs onCardBack on release; both halves of each key are consumed.
        if ((Boolean) this.cardShown.d() && !this.d()) {
            if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    this.onToCard.d();
                }
                return true;
            }
            if (code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_ESCAPE) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    this.onCardBack.d();
                }
                return true;
            }
        }
        // While d() is true, back is consumed on both halves and the work happens on the release,
        // so the down never reaches the base class.
        if (code == KeyEvent.KEYCODE_BACK && this.d()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                G2.s_2 controller = this.u;
                if (controller != null) {
                    controller.f();
                }
            }
            return true;
        }
        if (code == KeyEvent.KEYCODE_MENU) {
            // Menu runs onMenu only on the first down; repeats and the release are consumed
            // without a call.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                this.onMenu.d();
            }
            return true;
        }
        // onExtra gets every key not handled above, including a short center press, and consumes
        // it by returning true.
        if ((Boolean) this.onExtra.c(event)) {
            return true;
        }
        if (code == KeyEvent.KEYCODE_INFO) {
            // Info calls i(h()) once per press; repeats and the release are consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                this.i(this.h());
            }
            return true;
        }
        // Channel keys skip this block and go to onEpisode below; the other keys here are seek
        // keys, handled only while d() is false.
        if (code != KeyEvent.KEYCODE_CHANNEL_UP && code != KeyEvent.KEYCODE_CHANNEL_DOWN) {
            if (!this.d() && (code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT
                    || code == KeyEvent.KEYCODE_MEDIA_REWIND || code == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Right and fast forward give +1, left and rewind -1, and the repeat count
                    // goes along; for example the fourth down of a held right key passes (1, 3).
                    int direction = code == KeyEvent.KEYCODE_DPAD_RIGHT
                            || code == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD ? 1 : -1;
                    this.onSeek.i(direction, event.getRepeatCount());
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        // Channel releases call onEpisode with 0 and return its result.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return (Boolean) this.onEpisode.c(0);
        }
        Integer step;
        // The first down steps +1 for channel up and -1 for channel down, and repeats pass 0, so a
        // held key gives one step followed by zeros.
        if (event.getRepeatCount() == 0) {
            step = code != KeyEvent.KEYCODE_CHANNEL_UP ? -1 : 1;
        } else {
            step = 0;
        }
        return (Boolean) this.onEpisode.c(step);
    }

    @Override
    public final View focusSearch(View focused, int direction) {
        // Keeps focus inside this view: a result outside it, or no result, leaves focus on the
        // current view, or on this view when nothing was focused.
        View found = super.focusSearch(focused, direction);
        return found != null && this.isDescendant(found) ? found : (focused == null ? this : focused);
    }

    public final RoundTimeBar getBar() {
        return this.bar;
    }

    public final j4.a_2 getCardShown() {
        return this.cardShown;
    }

    public final boolean getNarrow() {
        return this.narrow;
    }

    public final j4.a_2 getOnCardBack() {
        return this.onCardBack;
    }

    public final j4.c_2 getOnEpisode() {
        return this.onEpisode;
    }

    public final j4.c_2 getOnExtra() {
        return this.onExtra;
    }

    public final j4.c_2 getOnGesture() {
        return this.onGesture;
    }

    public final j4.a_2 getOnMenu() {
        return this.onMenu;
    }

    public final j4.c_2 getOnPanelSpace() {
        return this.onPanelSpace;
    }

    public final j4.e getOnRunTap() {
        return this.onRunTap;
    }

    public final j4.a_2 getOnScrubStart() {
        return this.onScrubStart;
    }

    public final j4.c_2 getOnScrubTo() {
        return this.onScrubTo;
    }

    public final j4.e getOnSeek() {
        return this.onSeek;
    }

    public final j4.e getOnSlide() {
        return this.onSlide;
    }

    public final j4.a_2 getOnToCard() {
        return this.onToCard;
    }

    public final int getPanelSpacePx() {
        return this.panelSpacePx;
    }

    public final j4.a_2 getSlideOn() {
        return this.slideOn;
    }

    public final SlidePhase getSlidePhase$app_release() {
        return this.slideState.phase;
    }

    public final j4.c_2 getSlideStart() {
        return this.onSlideStart;
    }

    public final boolean getTouchOn() {
        return this.touchOn;
    }

    public final TouchState getTouchPhase$app_release() {
        return this.gestureTracker.state;
    }

    @Override
    public final void onDetachedFromWindow() {
        // A pending auto-hide run is removed before detaching so it doesn't fire on a detached
        // view.
        this.removeCallbacks(this.autoHideTask);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View panel = this.panelSpace;
        // Until panelSpace exists and has a positive height, nothing is measured, and the return
        // also skips the subtitle update below.
        if (panel == null || panel.getHeight() <= 0) {
            return;
        }

        // getTop is relative to the direct parent, so the tops of each ancestor up to this view
        // are added to get the panel's top in this view's coordinates.
        int panelTopLocal = panel.getTop();
        ViewParent parent = panel.getParent();
        View row;
        if (parent instanceof View) {
            row = (View) parent;
        } else {
            row = null;
        }

        while (row != null && row != this) {
            panelTopLocal += row.getTop();
            ViewParent parent2 = row.getParent();
            row = parent2 instanceof View ? (View) parent2 : null;
        }

        // For example a 1080 px tall view with the panel's top at 840 px gives 240 px. Only a
        // positive value that differs from the stored one is kept and sent to onPanelSpace, so
        // repeated layout passes don't call it again.
        int space = this.getHeight() - panelTopLocal;
        if (space != this.panelSpacePx && space > 0) {
            this.panelSpacePx = space;
            this.onPanelSpace.c(space);
        }

        // Runs on every layout pass that reaches this point, passing d() as overlaysVisible, since
        // the panel or the subtitle text may have moved.
        this.updateSubtitlePadding(this.d());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float d = this.getResources().getDisplayMetrics().density;
        // Side margins are 5% of the width, for example 96 px each for a 1920 px wide view.
        int margin = (int) ((float) w * 0.05F);
        View panel = this.panelSpace;
        ViewGroup.LayoutParams panelParams = panel != null ? panel.getLayoutParams() : null;
        FrameLayout.LayoutParams panelFrameParams = panelParams instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) panelParams : null;
        if (panelFrameParams != null) {
            panelFrameParams.leftMargin = margin;
            panelFrameParams.rightMargin = margin;
            // The bottom margin is 4% of the height with a 14 dp floor: at 1080 px and density 2.0
            // that is max(43, 28) = 43 px.
            panelFrameParams.bottomMargin = Math.max((int) ((float) h * 0.04F), (int) (14.0F * d));
            if (panel != null) {
                panel.setLayoutParams(panelFrameParams);
            }
        }

        View title = this.titleRow;
        ViewGroup.LayoutParams titleParams = title != null ? title.getLayoutParams() : null;
        FrameLayout.LayoutParams titleFrameParams = titleParams instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) titleParams : null;
        if (titleFrameParams != null) {
            titleFrameParams.leftMargin = margin;
            // The title row gets the same left margin, and a top margin computed like the panel's
            // bottom margin.
            titleFrameParams.topMargin = Math.max((int) ((float) h * 0.04F), (int) (14.0F * d));
            titleFrameParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (title != null) {
                title.setLayoutParams(titleFrameParams);
            }

            ViewGroup titleGroup;
            if (title instanceof LinearLayout) {
                titleGroup = (LinearLayout) title;
            } else {
                titleGroup = null;
            }

            if (titleGroup != null) {
                int childCount = titleGroup.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = titleGroup.getChildAt(i);
                    TextView textChild;
                    if (child instanceof TextView) {
                        textChild = (TextView) child;
                    } else {
                        textChild = null;
                    }

                    if (textChild != null) {
                        // Each text child of the title row may be at most 60% of the view's width,
                        // for example 1152 px at 1920 px.
                        textChild.setMaxWidth((int) ((float) w * 0.6F));
                    }
                }
            }
        }

        // For example w 1920 px, margin 96 px and density 2.0 give (1920 - 192) / 2 = 864 dp,
        // which is not narrow; at density 3.0 the same view measures 576 dp and is narrow.
        boolean isNarrow = (float) (w - margin * 2) / d < 600.0F;
        // Reparenting happens only when the flag flips. A first size change with a narrow width
        // flips it from its false default, while a wide one leaves the controls row where the
        // layout put it.
        if (isNarrow != this.narrow) {
            this.narrow = isNarrow;
            LinearLayout controls = this.controlsRow;
            if (controls != null) {
                ViewParent controlsParent = controls.getParent();
                ViewGroup oldParent;
                if (controlsParent instanceof ViewGroup) {
                    oldParent = (ViewGroup) controlsParent;
                } else {
                    oldParent = null;
                }

                // The row is detached first because addView throws for a view that still has a
                // parent.
                if (oldParent != null) {
                    oldParent.removeView(controls);
                }

                LinearLayout secondary = this.secondaryRow;
                // Narrow layouts put the row into the secondary row and show it; wide layouts put
                // it at the end of the bottom-bar frame, centered vertically, and hide the
                // secondary row.
                if (isNarrow) {
                    if (secondary != null) {
                        secondary.addView(controls,
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    if (secondary != null) {
                        secondary.setVisibility(View.VISIBLE);
                    }
                } else {
                    FrameLayout frame = this.controlsFrame;
                    if (frame != null) {
                        frame.addView(controls,
                                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
                    }

                    if (secondary != null) {
                        secondary.setVisibility(View.GONE);
                    }
                }

                // Up from each control then goes to btn_episodes in narrow mode or to the time bar
                // in wide mode.
                int focusUpId;
                if (isNarrow) {
                    focusUpId = org.jallero.player.R.id.btn_episodes;
                } else {
                    focusUpId = org.jallero.player.R.id.exo_progress;
                }

                int childCount = controls.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    controls.getChildAt(i).setNextFocusUpId(focusUpId);
                }
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Gesture handling runs only while touchOn is set, a player is attached and touch
        // exploration is off; otherwise the base class gets the event.
        if (this.touchOn && this.getPlayer() != null) {
            Object accessSvc = this.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
            AccessibilityManager am;
            if (accessSvc instanceof AccessibilityManager) {
                am = (AccessibilityManager) accessSvc;
            } else {
                am = null;
            }

            if (am == null || !am.isTouchExplorationEnabled()) {
                MotionEvent event = e;
                int action = e.getActionMasked();
                // Stored on each event for scheduleAutoHide, which needs the gap between event
                // time and uptime.
                this.eventTimeOffset = event.getEventTime() - SystemClock.uptimeMillis();
                // Whether a gesture belongs to the controls is decided once, at ACTION_DOWN, by
                // hit-testing the panel and title row, and only while d() is true.
                if (action == MotionEvent.ACTION_DOWN) {
                    boolean onOverlay;
                    if (this.d()) {
                        float x = event.getX();
                        float y = event.getY();
                        onOverlay = this.isPointInView(this.panelSpace, x, y)
                                || this.isPointInView(this.titleRow, event.getX(), event.getY());
                    } else {
                        onOverlay = false;
                    }

                    this.touchActive = onOverlay;
                }

                // Touches that started on the visible controls go to the controls.
                if (this.touchActive) {
                    boolean result = super.onTouchEvent(event);
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        this.touchActive = false;
                    }

                    return result;
                }

                long now = event.getEventTime();
                GestureTracker tracker = this.gestureTracker;
                // Timers whose time has passed by this event are checked first, so their actions
                // are dispatched before the actions of the new event.
                this.dispatchActions(tracker.checkTimers(now));
                if (action == MotionEvent.ACTION_DOWN) {
                    SharedPreferences prefs = AppSettings.prefs;
                    // Timeouts are refreshed at the start of every gesture, so a changed
                    // double-tap setting applies from the next touch; the window is set to 0 when
                    // the setting is off.
                    tracker.doubleTapWindow = AppSettings.isGestDoubleTap() ? ViewConfiguration.getDoubleTapTimeout() : 0L;
                    tracker.longPressTimeout = ViewConfiguration.getLongPressTimeout();
                    // The slide's top and bottom edge zones are at least 48 dp, widened to the
                    // insets read from the root window insets when those are larger.
                    float floor = 48.0F * this.density;
                    Field insetsField = d1.D_2.a;
                    d1.h0_2 rootInsets = d1.v.a(this);
                    W0.d_2 gestureInsets = null;
                    if (rootInsets != null) {
                        gestureInsets = rootInsets.a.f(16);
                    }
                    float topInset = Math.max(floor, gestureInsets != null ? gestureInsets.b : 0);
                    float bottomInset = Math.max(floor, gestureInsets != null ? gestureInsets.d : 0);
                    float x0 = event.getX();
                    float y0 = event.getY();
                    float w = (float) this.getWidth();
                    float h = (float) this.getHeight();
                    boolean slideEnabled = (Boolean) this.slideOn.d();
                    j4.c_2 slideStart = this.onSlideStart;
                    // slideState gets the start point, the view size and the edge zones before the
                    // tracker sees the down, so both start from the same point.
                    this.slideState.start(x0, y0, w, h, topInset, bottomInset, slideEnabled, slideStart);
                    this.dispatchActions(tracker.onDown(event.getX(), event.getY(), event.getEventTime(), false));
                } else if (action == MotionEvent.ACTION_UP) {
                    // On release, a running slide is ended with onSlide(null, 0) and the tracker
                    // never sees the up; only without a running slide does the tracker handle it.
                    boolean endSlide = this.slideState.phase == SlidePhase.ON;
                    this.slideState.phase = SlidePhase.IDLE;
                    this.slideState.mode = null;
                    if (endSlide) {
                        this.onSlide.i(null, 0.0F);
                    } else {
                        this.dispatchActions(tracker.onUp(event.getX(), event.getY(), event.getEventTime()));
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // A slide value is computed only for one-finger moves; the move that first
                    // makes the slide active calls settle() on the tracker once.
                    boolean wasActive = this.slideState.isActive();
                    Number slideValue;
                    if (event.getPointerCount() == 1) {
                        slideValue = this.slideState.valueAt(event.getX(0), event.getY(0));
                    } else {
                        slideValue = null;
                    }

                    if (this.slideState.isActive()) {
                        if (!wasActive) {
                            tracker.settle();
                        }

                        if (slideValue != null) {
                            float value = slideValue.floatValue();
                            GestureKind mode = this.slideState.mode;
                            if (mode != null) {
                                this.onSlide.i(mode, value);
                            }
                        }
                    } else {
                        // Without an active slide the tracker gets the first pointer and, with two
                        // or more pointers, the distance between the first two; for example
                        // pointers at (100, 200) and (400, 600) give 500.
                        Float distance = null;
                        if (event.getPointerCount() >= 2) {
                            distance = (float) Math.hypot(
                                    event.getX(0) - event.getX(1),
                                    event.getY(0) - event.getY(1));
                        }

                        tracker.onMove(event.getX(0), event.getY(0), distance);
                        this.dispatchActions(X3.w_2.j);
                    }
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    // Cancel ends a running slide the same way as a release, but then calls
                    // settle() on the tracker instead of onUp.
                    boolean endSlide = this.slideState.phase == SlidePhase.ON;
                    this.slideState.phase = SlidePhase.IDLE;
                    this.slideState.mode = null;
                    if (endSlide) {
                        this.onSlide.i(null, 0.0F);
                    }
                    tracker.settle();
                } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                    // Only the change from one pointer to two counts here; further pointers are
                    // ignored.
                    if (event.getPointerCount() == 2) {
                        // A second finger ends a running slide and starts a pinch.
                        boolean slideEnd = this.slideState.phase == SlidePhase.ON;
                        // The phase becomes OFF rather than IDLE; a running slide first reports
                        // its last value under its mode and then ends with a null mode carrying
                        // that same value.
                        this.slideState.phase = SlidePhase.OFF;
                        Number lastValue = slideEnd ? this.slideState.value : null;
                        if (lastValue != null) {
                            float finalSlide = lastValue.floatValue();
                            GestureKind mode = this.slideState.mode;
                            if (mode != null) {
                                this.onSlide.i(mode, finalSlide);
                            }

                            this.onSlide.i(null, finalSlide);
                        }

                        // The pinch starts from the distance between the first two pointers.
                        tracker.onPinch((float) Math.hypot(event.getX(0) - event.getX(1),
                                event.getY(0) - event.getY(1)));
                        this.dispatchActions(X3.w_2.j);
                    }
                } else if (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
                    this.dispatchActions(tracker.drainPinch());
                }

                // Every event handled here reschedules auto-hide from the tracker's current
                // deadline.
                this.scheduleAutoHide();
                return true;
            }
        }

        return super.onTouchEvent(e);
    }

    /**
     * A Tap becomes performClick, so the click goes through the normal View click path; every
     * other action goes to onGesture in list order.
     */
    public final void dispatchActions(List<? extends PlaybackPlaceholder> actions) {
        for (PlaybackPlaceholder action : actions) {
            if (action instanceof Tap) {
                this.performClick();
                continue;
            }
            this.onGesture.c(action);
        }
    }

    /**
     * Hit-tests in this view's coordinates by adding up the view's position through its ancestors,
     * minus each ancestor's scroll; null or hidden views never match. Right and bottom edges are
     * exclusive, so a 100 px wide view at left 50 matches x from 50 up to but not including 150.
     */
    public final boolean isPointInView(View view, float x, float y) {
        if (view != null && view.isShown()) {
            float left = (float) view.getLeft();
            float top = (float) view.getTop();
            ViewParent parent = view.getParent();
            View p;
            if (parent instanceof View) {
                p = (View) parent;
            } else {
                p = null;
            }

            while (p != null && p != this) {
                left += (float) (p.getLeft() - p.getScrollX());
                top += (float) (p.getTop() - p.getScrollY());
                ViewParent parent2 = p.getParent();
                p = parent2 instanceof View ? (View) parent2 : null;
            }

            return x >= left && x < left + (float) view.getWidth() && y >= top && y < top + (float) view.getHeight();
        }

        return false;
    }

    public final void setCardShown(j4.a_2 callback) {
        this.cardShown = callback;
    }

    public final void setOnCardBack(j4.a_2 callback) {
        this.onCardBack = callback;
    }

    public final void setOnEpisode(j4.c_2 callback) {
        this.onEpisode = callback;
    }

    public final void setOnExtra(j4.c_2 callback) {
        this.onExtra = callback;
    }

    public final void setOnGesture(j4.c_2 callback) {
        this.onGesture = callback;
    }

    public final void setOnMenu(j4.a_2 callback) {
        this.onMenu = callback;
    }

    public final void setOnPanelSpace(j4.c_2 callback) {
        this.onPanelSpace = callback;
    }

    public final void setOnRunTap(j4.e callback) {
        this.onRunTap = callback;
    }

    public final void setOnScrubStart(j4.a_2 callback) {
        this.onScrubStart = callback;
    }

    public final void setOnScrubTo(j4.c_2 callback) {
        this.onScrubTo = callback;
    }

    public final void setOnSeek(j4.e callback) {
        this.onSeek = callback;
    }

    public final void setOnSlide(j4.e callback) {
        this.onSlide = callback;
    }

    public final void setOnToCard(j4.a_2 callback) {
        this.onToCard = callback;
    }

    public final void setSlideOn(j4.a_2 callback) {
        this.slideOn = callback;
    }

    public final void setSlideStart(j4.c_2 callback) {
        this.onSlideStart = callback;
    }

    public final void setTouchOn(boolean touchOn) {
        this.touchOn = touchOn;
    }

    /**
     * Walks up the parent chain starting at view itself, so this view counts as its own
     * descendant; null returns false.
     */
    public final boolean isDescendant(View view) {
        while (view != null) {
            if (view == this) {
                return true;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return false;
    }

    /**
     * Cancels any pending run and, when the tracker has a deadline, posts the task for the time
     * left. For example a deadline of 5000 on the event clock, uptime 4700 and offset 100 give
     * 5000 - 4800 = 200 ms. With no deadline nothing is posted.
     */
    public final void scheduleAutoHide() {
        AutoHideRunnable task = this.autoHideTask;
        this.removeCallbacks(task);
        Number deadline = this.gestureTracker.getDeadline();
        if (deadline != null) {
            this.postDelayed(task,
                    a.a_2.m(deadline.longValue() - (SystemClock.uptimeMillis() + this.eventTimeOffset), 0L));
        }

    }

    /** Lifts the subtitles so that they stay above the control panel when it is shown. */
    public final void updateSubtitlePadding(boolean overlaysVisible) {
        SubtitleView subtitleView = this.getSubtitleView();
        if (subtitleView == null) {
            return;
        }

        // The first child is taken as the rendered subtitle text; until it has a height there is
        // nothing to measure.
        View text = subtitleView.getChildAt(0);
        if (text == null || text.getHeight() <= 0) {
            return;
        }

        // Same ancestor sum as in onLayout, giving the subtitle view's top in this view's
        // coordinates; the text's bottom is relative to the subtitle view.
        int topInRoot = 0;
        View current = subtitleView;

        while (current != null && current != this) {
            topInRoot += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }

        float panelTop;
        // With overlays shown and a known panel space, the limit is 8 dp above the panel's top;
        // otherwise it is this view's bottom.
        if (overlaysVisible && this.panelSpacePx > 0) {
            panelTop = this.getHeight() - this.panelSpacePx - 8 * this.getResources().getDisplayMetrics().density;
        } else {
            panelTop = (float) this.getHeight();
        }

        // lift measures how far the text's bottom reaches below that limit, and the fraction adds
        // it to 8% of the text height; for example text height 200 and lift 50 give (16 + 50) /
        // 200 = 0.33.
        float lift = a.a_2.k(
                (float) text.getBottom() + (float) topInRoot - panelTop, 0.0F);
        float fraction = a.a_2.n((text.getHeight() * 0.08F + lift)
                / (float) text.getHeight(), 0.7F);
        if (fraction != this.subtitleBottomFraction) {
            this.subtitleBottomFraction = fraction;
            subtitleView.setBottomPaddingFraction(fraction);
        }

    }


    /** True when view is this player view or lies inside it (focus checks of the player screen). */
    public final boolean isDescendantOf(View view) {
        // Starts at view itself when it is a ViewParent and otherwise at its parent, so a leaf
        // view is judged by its ancestors; null returns false.
        for (android.view.ViewParent v = view instanceof android.view.ViewParent ? (android.view.ViewParent) view : view == null ? null : view.getParent(); v != null; v = v.getParent()) {
            if (v == this) {
                return true;
            }
        }
        return false;
    }
}
