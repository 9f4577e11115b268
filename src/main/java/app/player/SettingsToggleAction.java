/*
 * Handles a settings menu's actions in one Function0, chosen by index and sharing one J.i0_2
 * state. Most cases either flip a boolean preference or step a numeric one to the next entry of
 * its option list. They write the new value through AppSettings.prefs with apply(), then call
 * LazyListUtils.setCursorValue(1, state, state). Cases 17 to 19 adjust the sound offset, case 7
 * cycles the skip seconds through the state itself, and cases 0 and 20 and any other index call
 * advanceIndex.
 */
package app.player;

import android.content.SharedPreferences;

import lazylist.internal.LazyListUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsToggleAction implements Function0 {
    /**
     * Fixed at construction; values 0 to 19 pick a listed action, and anything else, including
     * negatives, reaches the default branch.
     */
    public final int index;
    public final J.i0_2 state;

    public SettingsToggleAction(J.i0_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        J.i0_2 state = this.state;
        switch (index) {
            case 0:
                // Case 0, case 20 and the default branch all do the same thing.
                LazyListUtils.advanceIndex(state, 1);
                return unit;
            case 1:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    // The new value is the negation of what AppSettings.isTimeshiftOn reports, so
                    // each call flips the stored setting once.
                    boolean enabled = !AppSettings.isTimeshiftOn();
                    SharedPreferences current = AppSettings.prefs;
                    // When prefs is null, or edit() returns null, nothing is written, yet
                    // setCursorValue below still runs; each toggle case below follows this same
                    // pattern.
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("timeshift", enabled);
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so a read right after this sees the new value.
                            editor.apply();
                        }
                    }
                    // Runs after the write in each setting case; setCursorValue receives the same
                    // state twice, with 1 as its first argument.
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 2:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    // If durationOptions were empty, the modulo by its size would throw
                    // ArithmeticException.
                    List durations = Timeshift.durationOptions;
                    // Steps to the next entry of durationOptions, wrapping at the end: with n
                    // options, the last one is followed by the one at position 0. A stored minute
                    // count that is not in the list gives indexOf -1, so the first option is
                    // chosen.
                    int intValue = ((Number) durations.get((durations.indexOf(AppSettings.getTimeshiftMin()) + 1) % durations.size())).intValue();
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putInt("timeshiftMin", intValue);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 3:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.isBigBuffer();
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            // When prefs is available, each call moves bigBuffer one step, so two
                            // calls in a row leave it as it was.
                            editor.putBoolean("bigBuffer", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 4:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    // Unlike the cases that use dedicated readers, hls is read through
                    // AppSettings.getBoolean, with false passed as the default.
                    boolean enabled = !AppSettings.getBoolean("hls", false);
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("hls", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 5:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.isCcAlways();
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("ccAlways", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 6:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.isTmdbOn();
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("tmdbOn", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 7:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    List delays = AppSettings.delayOptions;
                    // Cycles through delayOptions starting from the value state.e() gives, passes
                    // the next entry to state.f, then reads state.e() again for setSkipSecs. This
                    // case does not call setCursorValue. A value missing from the list wraps to
                    // the first option.
                    state.f(((Number) delays.get((delays.indexOf(state.e()) + 1) % delays.size())).intValue());
                    AppSettings.setSkipSecs(state.e());
                    return unit;
                }
            case 8:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    // pipHomeTv passes false as the default, while the gesture keys gestPinch,
                    // gestSwipeUp, gestLongPress and gestSlide pass true.
                    boolean enabled = !AppSettings.getBoolean("pipHomeTv", false);
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("pipHomeTv", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 9:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.isPeekZap();
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("peekZap", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 10:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    // gestDoubleTap has its own reader, isGestDoubleTap, unlike the other gesture
                    // keys, which are read through getBoolean.
                    boolean enabled = !AppSettings.isGestDoubleTap();
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("gestDoubleTap", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 11:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.getBoolean("gestPinch", true);
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("gestPinch", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 12:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.getBoolean("gestSwipeUp", true);
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("gestSwipeUp", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 13:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.getBoolean("gestLongPress", true);
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("gestLongPress", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 14:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    List banners = AppSettings.bannerOptions;
                    // Steps bannerSecs to the next entry of bannerOptions with the same
                    // wrap-around; a current value missing from the list gives indexOf -1 and so
                    // the first option.
                    int intValue = ((Number) banners.get((banners.indexOf(AppSettings.getBannerSecs()) + 1) % banners.size())).intValue();
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            // Writes 4 in place of any value that bannerOptions does not contain.
                            editor.putInt("bannerSecs", !banners.contains(Integer.valueOf(intValue)) ? 4 : intValue);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 15:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    // The remind flag is flipped through AppSettings.setRemindSwitch rather than
                    // an editor, so it does not pass through the null checks used by the other
                    // toggles here.
                    AppSettings.setRemindSwitch(!AppSettings.isRemindSwitch());
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 16:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean enabled = !AppSettings.getBoolean("gestSlide", true);
                    SharedPreferences current = AppSettings.prefs;
                    if (current != null) {
                        SharedPreferences.Editor editor = current.edit();
                        if (editor != null) {
                            editor.putBoolean("gestSlide", enabled);
                            editor.apply();
                        }
                    }
                    LazyListUtils.setCursorValue(1, state, state);
                    return unit;
                }
            case 17:
                // Cases 17 and 18 step the offset by -1 and +1 through
                // SoundSyncPrefs.applySoundOffset and hand its result to the state.
                PlayerDialogs.setSoundOffsetValue(state, SoundSyncPrefs.applySoundOffset(-1));
                return unit;
            case 18:
                PlayerDialogs.setSoundOffsetValue(state, SoundSyncPrefs.applySoundOffset(1));
                return unit;
            case 19:
                {
                    SharedPreferences prefs = AppSettings.prefs;
                    // Resets the stored offset to 0 and shows 0 directly, without going through
                    // applySoundOffset.
                    AppSettings.setSoundSync(0);
                    PlayerDialogs.setSoundOffsetValue(state, 0);
                    return unit;
                }
            case 20:
                LazyListUtils.advanceIndex(state, 1);
                return unit;
            default:
                LazyListUtils.advanceIndex(state, 1);
                return unit;
        }
    }

}
