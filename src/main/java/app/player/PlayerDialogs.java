/*
 * Builds two Compose overlay panels for the player, a sound-sync offset panel and a subtitle
 * picker for internet subtitles, along with static helpers: a cached check for an app that can
 * open a video web link, an inclusive time-window test, a sniffer that tells MPEG-TS from HLS in a
 * stream's first bytes, and a TMDB metadata lookup that fills gaps in stored facts. Each panel
 * builds its state objects and callbacks on the first pass, stores them in composer slots and
 * reuses them on later passes. Button presses and key input go to action objects that receive the
 * shared offset state or the subtitle controller. The only state the helpers share is the volatile
 * cache field.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import v0.AndroidCompositionLocals_androidKt;

import app.guide.Empty;
import app.guide.Facts;
import app.guide.Found;
import app.guide.LanguageInfo;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.ProviderId;
import app.guide.SearchQuery;
import app.guide.Show;
import app.guide.SubtitleApi;
import app.guide.SubtitleHit;
import app.guide.TmdbInfo;
import app.guide.TmdbLookup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so it is used without ever being instantiated.
 */
public abstract class PlayerDialogs {
    /**
     * Cache for canOpenVideoLink: null means the check has not run yet, otherwise it holds the
     * stored answer. It is volatile so a value written on one thread is seen by readers on other
     * threads.
     */
    public static volatile Boolean youtubeAppInstalled;

    /**
     * Full-screen scrim with a centred panel for shifting audio against video in milliseconds.
     * Earlier, Later and Reset act on one integer state, Done and the back key both call onClose,
     * and the first button takes focus when the panel first appears. Bit 4 in the dirty flags
     * marks onClose as changed, and bit 2 marks it as unchanged.
     */
    public static final void SoundSyncPanel(j4.a_2 onClose, J.r_2 composer, int changed) {
        k4.h_2.e(onClose, "onClose");
        composer.b0(1584552272);
        int dirty;
        // When the caller has not already classified onClose (bits 1 and 2 of changed are clear),
        // the composer is asked whether it differs, and the result is recorded as 4 (changed) or 2
        // (same).
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The whole body is skipped only when onClose is reported unchanged and composer.D()
        // allows skipping. The restart lambda at the end is still registered in that case.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.T();
        } else {
            composer.Z(-819786472);
            Object storedOffset = composer.O();
            Object empty = J.m_2.a;
            // The offset state is created only while the slot still holds the empty marker. On
            // later passes the stored state is reused, so presses on Earlier or Later are not lost
            // when the panel redraws.
            if (storedOffset == empty) {
                // the saved offset is read from the settings once per process
                if (!SoundSyncPrefs.offsetLoaded) {
                    SharedPreferences prefs = AppSettings.prefs;
                    SoundSyncPrefs.soundOffset = AppSettings.getSoundSync();
                    SoundSyncPrefs.offsetLoaded = true;
                }
                // Wraps the loaded offset in a mutable integer state. The key handler and the
                // three button actions all share this one state object.
                storedOffset = J.d_2.O(SoundSyncPrefs.soundOffset);
                composer.j0(storedOffset);
            }
            J.i0_2 offsetState = (J.i0_2) storedOffset;
            Object storedFocus = A.u_2.f(composer, false, -819784599);
            // The focus requester is created once and reused. The Earlier button receives it, and
            // the focus effect further down uses it to give that button initial focus.
            a0.p_2 focusRequester = (a0.p_2) (storedFocus == empty ? A.u_2.c(composer) : storedFocus);
            composer.q(false);
            V.i_2 modifier = V.i_2.a;
            V.l_2 scrim = ModifierUtils.wrap(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    c0.G_2.c(3422552064L), c0.G_2.a_3));
            composer.Z(-819780511);
            Object storedKeys = composer.O();
            if (storedKeys == empty) {
                // The key handler is bound to the same offsetState, so key presses on the scrim
                // change the same value the buttons change.
                storedKeys = new KeyNavigationHandler2(2, offsetState);
                composer.j0(storedKeys);
            }
            j4.c_2 keyHandler = (j4.c_2) storedKeys;
            composer.q(false);
            // Key events are attached to the full-screen scrim, not to the panel, so they are seen
            // wherever focus sits inside the overlay.
            V.l_2 keyedScrim = androidx.compose.ui.input.key.a_2.b(scrim, keyHandler);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.n, false);
            int boxHash = composer.P;
            J.p0_2 boxLocals = composer.m();
            V.l_2 boxModifier = V.m_2.d(composer, keyedScrim);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            // composer.O decides whether the layout node is created with the constructor or an
            // existing node is reused. The same pattern repeats for each box, column and row
            // below.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setPolicy = u0.j.f;
            J.d_2.b0(composer, setPolicy, boxPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, boxLocals);
            u0.h_2 setHash = u0.j.g;
            // The composite hash is written again only when the composer is inserting or the
            // stored value differs from boxHash, which avoids needless writes on recomposition.
            if (composer.O || !k4.h_2.a(composer.O(), boxHash)) {
                J1.v.q(boxHash, composer, boxHash, setHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, boxModifier);
            float margin = 16;
            // The panel is built outward from the plain modifier: horizontal margin, a size bound
            // of 420, a fraction of 1.0, the test tag "soundSyncBox", the themed background with
            // 16-unit rounded corners, and 22 units of inner padding.
            V.l_2 panel = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.j(modifier,
                    margin, 0.0F, 2), 0.0F, 420, 1), 1.0F), "soundSyncBox"), ThemeColors.BACKGROUND, C.e.b(margin)), 22);
            x.w_2 columnPolicy = x.u_2.a(x.i_2.g(12), V.a_2.w, composer, 54);
            int columnHash = composer.P;
            J.p0_2 columnLocals = composer.m();
            V.l_2 columnModifier = V.m_2.d(composer, panel);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, columnPolicy);
            J.d_2.b0(composer, setLocals, columnLocals);
            if (composer.O || !k4.h_2.a(composer.O(), columnHash)) {
                J1.v.q(columnHash, composer, columnHash, setHash);
            }
            J.d_2.b0(composer, setModifier, columnModifier);
            long titleColor = c0.s_2.c;
            long titleSize = Q2.a_2.q(20);
            var bold = G0.k_2.o;
            G.h_2.a("Sound sync", null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200070, 0, 131026);
            long secondary = ThemeColors.SECONDARY;
            G.h_2.a("If lips and sound don't match (often on cheap boxes with the software decoder). Lips late? Sound later. Only in Flex Player, not in another player you open.",
                    null, secondary, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            // Offset is in milliseconds. A positive value means the sound is delayed, a negative
            // value means it is moved earlier.
            int offset = offsetState.e();
            String prefix;
            String valueText;
            // For a positive offset the prefix carries the plus sign. Zero gets the fixed "0 ms"
            // text with no direction.
            if (offset > 0) {
                prefix = "Sound later +";
                valueText = y1.T_2.a(prefix, " ms", offset);
            } else if (offset >= 0) {
                valueText = "0 ms";
            } else {
                // A negative offset is turned into its magnitude so the sign comes only from the
                // prefix. For example, −40 becomes 40 shown after "Sound earlier −".
                offset = -offset;
                prefix = "Sound earlier \u2212";
                valueText = y1.T_2.a(prefix, " ms", offset);
            }
            long highlight = ThemeColors.HIGHLIGHT;
            long valueSize = Q2.a_2.q(22);
            G.h_2.a(valueText, androidx.compose.ui.platform.a_2.a(modifier, "soundSyncValue"), highlight, valueSize, null,
                    bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            float gap = 10;
            x.f_2 spacing = x.i_2.g(gap);
            V.c_2 centerVertically = V.a_2.s;
            x.Z_2 rowPolicy = x.Y_2.b(spacing, centerVertically, composer, 6);
            int rowHash = composer.P;
            J.p0_2 rowLocals = composer.m();
            V.l_2 rowModifier = V.m_2.d(composer, modifier);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, rowPolicy);
            J.d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !k4.h_2.a(composer.O(), rowHash)) {
                J1.v.q(rowHash, composer, rowHash, setHash);
            }
            J.d_2.b0(composer, setModifier, rowModifier);
            composer.Z(-1755449885);
            Object storedEarlier = composer.O();
            if (storedEarlier == empty) {
                // Action code 17 applied to offsetState backs the Earlier button. Codes 18 and 19
                // below back Later and Reset on the same state.
                storedEarlier = new SettingsToggleAction(offsetState, 17);
                composer.j0(storedEarlier);
            }
            j4.a_2 onEarlier = (j4.a_2) storedEarlier;
            composer.q(false);
            // Only this button gets focusRequester.a, which is why focus starts on Earlier.
            SettingsComponents.labelButton("\u2212 Earlier", null, false, false, focusRequester.a, false, (kotlin.jvm.functions.Function0) onEarlier, composer,
                    1597830, 42);
            composer.Z(-1755447742);
            Object storedLater = composer.O();
            if (storedLater == empty) {
                storedLater = new SettingsToggleAction(offsetState, 18);
                composer.j0(storedLater);
            }
            j4.a_2 onLater = (j4.a_2) storedLater;
            composer.q(false);
            SettingsComponents.labelButton("+ Later", null, false, false, null, false, (kotlin.jvm.functions.Function0) onLater, composer, 1573254, 58);
            composer.q(true);
            x.Z_2 secondRowPolicy = x.Y_2.b(x.i_2.g(gap), centerVertically, composer, 6);
            int secondRowHash = composer.P;
            J.p0_2 secondRowLocals = composer.m();
            V.l_2 secondRowModifier = V.m_2.d(composer, modifier);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, secondRowPolicy);
            J.d_2.b0(composer, setLocals, secondRowLocals);
            if (composer.O || !k4.h_2.a(composer.O(), secondRowHash)) {
                J1.v.q(secondRowHash, composer, secondRowHash, setHash);
            }
            J.d_2.b0(composer, setModifier, secondRowModifier);
            // Computed on every pass from the live state. It is passed to the Reset button so the
            // button reflects whether there is any offset to clear.
            boolean canReset = offsetState.e() != 0;
            composer.Z(-1755442769);
            Object storedReset = composer.O();
            if (storedReset == empty) {
                storedReset = new SettingsToggleAction(offsetState, 19);
                composer.j0(storedReset);
            }
            j4.a_2 onReset = (j4.a_2) storedReset;
            composer.q(false);
            SettingsComponents.labelButton("Reset", null, false, canReset, null, false, (kotlin.jvm.functions.Function0) onReset, composer, 1573254, 50);
            composer.Z(-1755440906);
            int onCloseBits = dirty & 0xe;
            // The Done action is rebuilt only when onClose is flagged changed or the slot is
            // empty. Otherwise an older onClose would stay captured after the caller passed a new
            // one.
            int onCloseChanged = onCloseBits == 4 ? 1 : 0;
            Object storedDone = composer.O();
            if (onCloseChanged != 0 || storedDone == empty) {
                storedDone = new DelegatingAction2(onClose, 16);
                composer.j0(storedDone);
            }
            j4.a_2 onDone = (j4.a_2) storedDone;
            composer.q(false);
            SettingsComponents.labelButton("Done", null, false, false, null, false, (kotlin.jvm.functions.Function0) onDone, composer, 6, 62);
            composer.q(true);
            composer.Z(-1366869558);
            // The hint about changing the offset while the picture plays is shown only in TV mode.
            if (SettingsComponents.isTvMode(composer, 0)) {
                G.h_2.a("\u25c0 \u25b6 change it while the picture plays", null, secondary, Q2.a_2.q(13), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            Object unit = W3.n_2.a;
            composer.Z(-819728300);
            Object storedFocusEffect = composer.O();
            if (storedFocusEffect == empty) {
                // Keyed on the constant unit value, so this effect starts once when the panel
                // enters composition and is not restarted on later passes.
                storedFocusEffect = new RunCatchingCoroutine(focusRequester, null);
                composer.j0(storedFocusEffect);
            }
            j4.e focusEffect = (j4.e) storedFocusEffect;
            composer.q(false);
            J.d_2.f(composer, focusEffect, unit);
            composer.Z(-819725735);
            // Uses the same changed test as the Done action, so the back action always wraps the
            // current onClose.
            int onCloseChangedForBack = onCloseBits == 4 ? 1 : 0;
            Object storedBack = composer.O();
            if (onCloseChangedForBack != 0 || storedBack == empty) {
                storedBack = new DelegatingAction2(onClose, 17);
                composer.j0(storedBack);
            }
            j4.a_2 onBack = (j4.a_2) storedBack;
            composer.q(false);
            // Registers onBack as the back handler with the first argument false, so back presses
            // also go to onClose.
            k3.e.a(false, onBack, composer, 0, 1);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // Stores a lambda that holds the original changed flags and onClose so the composer
            // can run this function again by itself.
            scope.d = new ContentComposable(changed, 1, onClose);
        }
    }

    /**
     * Writes value into the integer state holder.
     */
    public static final void setSoundOffsetValue(J.i0_2 state, int value) {
        state.f(value);
    }

    /**
     * Subtitle overlay with two modes picked by controller.isSearching(): a list of subtitle
     * languages, or the current language, timing and off rows followed by one row per search hit.
     * A selected row index kept in state drives scrolling and key navigation, a tap outside the
     * panel calls onClose, and choosing a language or hit passes it with launch to a StateMachine
     * action. Dirty bits 4, 32 and 256 mark controller, onClose and launch as changed.
     */
    public static final void SubtitlePicker(SubtitleController controller, j4.a_2 onClose, j4.c_2 launch,
            J.r_2 composer, int changed) {
        k4.h_2.e(onClose, "onClose");
        k4.h_2.e(launch, "launch");
        composer.b0(1310026993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter has its own pair of bits: 0x6 for controller, 0x30 for onClose and 0x180
        // for launch. Each pair is filled only when the caller left it unset.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(launch) ? 256 : 128;
        }
        // 0x93 masks the low bit and the three "unchanged" bits. The value 146 (0x92) means all
        // three arguments are unchanged, and then the body may be skipped.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            boolean tvMode = SettingsComponents.isTvMode(composer, 0);
            composer.Z(1707432292);
            Y3.b_2 rows = A3.f_2.t();
            boolean searching = controller.isSearching();
            Object empty = J.m_2.a;
            // Search mode lists every entry of SubtitleApi.languages. The saved language gets a
            // check mark in front of its name.
            if (searching) {
                composer.Z(-149213760);
                for (LanguageInfo language : (List<LanguageInfo>) SubtitleApi.languages) {
                    String key = "lang-".concat(language.code);
                    String current = LanguagePrefs.savedLanguage();
                    String title = (language.code.equals(current) ? "\u2713  " : "").concat(language.name);
                    composer.Z(-748391707);
                    // The pick action is rebuilt when launch is flagged changed, the controller
                    // differs, or this language object differs. This keeps each row's action in
                    // step with its language.
                    boolean pickChanged = (dirty & 0x380) == 256 | composer.h(controller) | composer.f(language);
                    Object storedPick = composer.O();
                    if (pickChanged || storedPick == empty) {
                        storedPick = new StateMachine(launch, controller, language, 22);
                        composer.j0(storedPick);
                    }
                    j4.a_2 onPick = (j4.a_2) storedPick;
                    composer.q(false);
                    // Each row key is "lang-" plus the language code, so the keys stay distinct as
                    // long as the codes are distinct.
                    rows.add(new SettingsRow(key, title, null, false, false, onPick, 28));
                }
                composer.q(false);
            } else {
                composer.Z(-149027450);
                String current = LanguagePrefs.savedLanguage();
                // When no language is saved (empty string), the label shows the resolved language
                // instead.
                String languageLabel = "Language: ".concat(SubtitleController.languageName(
                        current.length() == 0 ? LanguagePrefs.resolveLanguage() : current));
                composer.Z(1242121434);
                boolean controllerChanged = composer.h(controller);
                Object storedLanguage = composer.O();
                if (controllerChanged || storedLanguage == empty) {
                    storedLanguage = new FlagSetter(controller, 0);
                    composer.j0(storedLanguage);
                }
                j4.a_2 onLanguage = (j4.a_2) storedLanguage;
                composer.q(false);
                rows.add(new SettingsRow("language", languageLabel, "Change", false, false, onLanguage, 24));
                LoadedMedia selection = controller.getSelection();
                composer.Z(1242122887);
                // The timing and off rows appear only while a subtitle is selected.
                if (selection != null) {
                    J.j0_2 offset;
                    SettingsRow timingRow;
                    // backoff is in milliseconds and is shown in seconds with one decimal. For
                    // example, 1500 gives "+1.5 s (later)", −500 gives "−0.5 s (earlier)", and 0
                    // gives "on time".
                    timingRow = new SettingsRow("timing",
                            "Timing: "
                            .concat((offset = controller.backoff).e() == 0L ? "on time"
                            : offset.e() > 0L
                            ? String.format("+%.1f s (later)",
                            Arrays.copyOf(new Object[]{Double.valueOf(offset.e() / 1000.0)}, 1))
                            : String.format("\u2212%.1f s (earlier)",
                            Arrays.copyOf(new Object[]{Double.valueOf(-offset.e() / 1000.0)}, 1))),
                            tvMode ? "\u25c0 earlier \u00b7 later \u25b6 (0.5 s steps)"
                            : "\u2212 earlier \u00b7 later + (0.5 s steps)", true, false, null, 48);
                    rows.add(timingRow);
                    composer.Z(-748378449);
                    boolean offChanged = composer.h(controller);
                    Object storedOff = composer.O();
                    if (offChanged || storedOff == empty) {
                        storedOff = new FlagSetter(controller, 1);
                        composer.j0(storedOff);
                    }
                    j4.a_2 onOff = (j4.a_2) storedOff;
                    composer.q(false);
                    rows.add(new SettingsRow("off", "Turn off internet subtitles", null, false, false, onOff, 28));
                }
                composer.q(false);
                for (SubtitleHit hit : (List<SubtitleHit>) controller.getResults()) {
                    SharedPreferences settings = LanguagePrefs.settings;
                    // A nonzero value means this hit's provider is blocked until that time. The
                    // row then shows when it returns and is marked unavailable.
                    long blockedUntil = LanguagePrefs.getNextAvailable(hit.source);
                    LoadedMedia selected = controller.getSelection();
                    String ref = hit.ref;
                    ProviderId provider = hit.source;
                    // A hit counts as selected only when both its provider and its ref match the
                    // current selection. The same ref from another provider does not match.
                    int isSelected = selected != null && selected.source == provider
                            && k4.h_2.a(selected.ref, ref) ? 1 : 0;
                    String key = "hit-" + provider.key + "-" + ref;
                    String title = (isSelected != 0 ? "\u2713  " : "") + hit.name;
                    String label = provider.label;
                    int downloads = hit.downloads;
                    // Joins the provider label, the download count, the hearing-impaired note and
                    // the limit notice with " · ". The null entries are passed in place of parts
                    // that do not apply.
                    String details = X3.n_2.v0(X3.m_2.f0(new String[]{label,
                            downloads > 0
                            ? String.format("\u2913 %,d", Arrays.copyOf(new Object[]{Integer.valueOf(downloads)}, 1))
                            : null, hit.hearingImpaired ? "for the hard of hearing" : null,
                            blockedUntil > 0L
                            ? "today's limit reached \u00b7 back at ".concat(LanguagePrefs.formatTime(blockedUntil))
                            : null}), " \u00b7 ",
                            null, null, null, 62);
                    // Rows are enabled only for hits whose provider has no limit in force.
                    boolean available = blockedUntil == 0L;
                    composer.Z(-748361058);
                    boolean hitChanged = (dirty & 0x380) == 256 | composer.h(controller) | composer.f(hit);
                    Object storedHit = composer.O();
                    if (hitChanged || storedHit == empty) {
                        storedHit = new StateMachine(launch, controller, hit, 23);
                        composer.j0(storedHit);
                    }
                    j4.a_2 onHit = (j4.a_2) storedHit;
                    composer.q(false);
                    rows.add(new SettingsRow(key, title, details, false, available, onHit, 8));
                }
                composer.q(false);
            }
            Y3.b_2 items = A3.f_2.k(rows);
            composer.q(false);
            boolean searchingNow = controller.isSearching();
            composer.Z(1707468536);
            // The selected index is rebuilt whenever the search mode flips, so each mode starts
            // from its own initial row.
            boolean searchingChanged = composer.g(searchingNow);
            Object storedIndex = composer.O();
            if (searchingChanged || storedIndex == empty) {
                int startIndex;
                // In search mode the start row is the position of the resolved language in
                // SubtitleApi.languages. If the language is not in the list, it falls back to 0.
                if (controller.isSearching()) {
                    // start on the language that is currently in use
                    Iterator iterator = SubtitleApi.languages.iterator();
                    startIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            startIndex = -1;
                            break;
                        }
                        // This matches on resolveLanguage(), while the check marks above use
                        // savedLanguage(). The starting row and the checked row can therefore
                        // differ.
                        if (((LanguageInfo) iterator.next()).code.equals(LanguagePrefs.resolveLanguage())) {
                            break;
                        }
                        startIndex++;
                    }
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                } else {
                    startIndex = 0;
                }
                storedIndex = J.d_2.O(startIndex);
                composer.j0(storedIndex);
            }
            J.i0_2 selectedIndex = (J.i0_2) storedIndex;
            composer.q(false);
            // Clamps a stale index after the list shrinks. An empty list makes lastIndex negative,
            // so the index becomes 0.
            if (selectedIndex.e() > X3.o_2.W(items)) {
                int lastIndex = X3.o_2.W(items);
                setSelectedIndex(selectedIndex, lastIndex < 0 ? 0 : lastIndex);
            }
            y.z_2 listState = y.C_2.a(composer);
            composer.Z(1707476867);
            Object storedFocus = composer.O();
            a0.p_2 focusRequester = (a0.p_2) (storedFocus == empty ? A.u_2.c(composer) : storedFocus);
            composer.q(false);
            Integer index = selectedIndex.e();
            Integer count = items.a();
            composer.Z(1707482127);
            // The scroll effect is keyed on the index and the row count. It runs again after
            // either changes and is rebuilt when listState, items or selectedIndex change.
            boolean scrollChanged = composer.f(listState) | composer.h(items) | composer.f(selectedIndex);
            Object storedScroll = composer.O();
            if (scrollChanged || storedScroll == empty) {
                storedScroll = new TrackIndexValidator(listState, items, selectedIndex, null);
                composer.j0(storedScroll);
            }
            j4.e scrollEffect = (j4.e) storedScroll;
            composer.q(false);
            J.d_2.g(index, count, scrollEffect, composer);
            Object unit = W3.n_2.a;
            composer.Z(1707489166);
            Object storedFocusEffect = composer.O();
            if (storedFocusEffect == empty) {
                // Keyed on the constant unit, so the scrim requests focus once when the picker
                // opens.
                storedFocusEffect = new ReleasePlayerCoroutine2(focusRequester, null);
                composer.j0(storedFocusEffect);
            }
            j4.e focusEffect = (j4.e) storedFocusEffect;
            composer.q(false);
            J.d_2.f(composer, focusEffect, unit);
            // Read so the panel height can be bounded relative to the screen.
            int screenHeightDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
            V.i_2 modifier = V.i_2.a;
            V.l_2 scrim = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    c0.G_2.b(1711276032), c0.G_2.a_3);
            composer.Z(1707494633);
            int onCloseBits = dirty & 0x70;
            int onCloseChanged = onCloseBits == 32 ? 1 : 0;
            Object storedTap = composer.O();
            if (onCloseChanged != 0 || storedTap == empty) {
                // Tap handling on the scrim calls onClose. It is rebuilt only when onClose is
                // flagged changed.
                storedTap = new OutsideTapHandler(onClose, null);
                composer.j0(storedTap);
            }
            j4.e tapHandler = (j4.e) storedTap;
            composer.q(false);
            V.l_2 focusedScrim = androidx.compose.foundation.d_2.b(
                    androidx.compose.ui.focus.a_2.b(o0.w_2.a(scrim, unit, tapHandler), focusRequester));
            composer.Z(1707498268);
            // The key handler needs the controller, onClose, the current rows and the index state
            // to move the selection and act on rows. It is rebuilt when any of them changes.
            boolean keysChanged = composer.h(controller) | onCloseBits == 32 | composer.h(items)
                    | composer.f(selectedIndex);
            Object storedKeys = composer.O();
            if (keysChanged || storedKeys == empty) {
                storedKeys = new KeyEventHandler5(items, controller, onClose, selectedIndex);
                composer.j0(storedKeys);
            }
            j4.c_2 keyHandler = (j4.c_2) storedKeys;
            composer.q(false);
            // The order matters: tap handling, the focus requester and focusability are applied
            // first, and the key handler wraps them, so the focused scrim receives key events.
            V.l_2 keyedScrim = androidx.compose.ui.input.key.a_2.b(focusedScrim, keyHandler);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.k, false);
            int boxHash = composer.P;
            J.p0_2 boxLocals = composer.m();
            V.l_2 boxModifier = V.m_2.d(composer, keyedScrim);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setPolicy = u0.j.f;
            J.d_2.b0(composer, setPolicy, boxPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, boxLocals);
            u0.h_2 setHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), boxHash)) {
                J1.v.q(boxHash, composer, boxHash, setHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, boxModifier);
            float margin = 16;
            // Width is bounded by 560 and height by 76% of the screen height. For example, on a
            // 720 dp screen the height argument is 547.2.
            V.l_2 panel = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.l(modifier,
                    margin, 12, margin, 0.0F, 8), 0.0F, 560, 1), 1.0F), 0.0F, screenHeightDp * 0.76F, 1), "subsPanel");
            long background = ThemeColors.BACKGROUND;
            float corner = 14;
            V.l_2 paddedPanel = androidx.compose.foundation.layout.a_2.h(ModifierUtils.wrap(
                    androidx.compose.foundation.a_2.a(panel, background, C.e.b(corner))), corner);
            float gap = 6;
            x.w_2 columnPolicy = x.u_2.a(x.i_2.g(gap), V.a_2.v, composer, 6);
            int columnHash = composer.P;
            J.p0_2 columnLocals = composer.m();
            V.l_2 columnModifier = V.m_2.d(composer, paddedPanel);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, columnPolicy);
            J.d_2.b0(composer, setLocals, columnLocals);
            if (composer.O || !k4.h_2.a(composer.O(), columnHash)) {
                J1.v.q(columnHash, composer, columnHash, setHash);
            }
            J.d_2.b0(composer, setModifier, columnModifier);
            V.c_2 top = V.a_2.t;
            x.Z_2 headerPolicy = x.Y_2.b(x.i_2.a, top, composer, 48);
            int headerHash = composer.P;
            J.p0_2 headerLocals = composer.m();
            V.l_2 headerModifier = V.m_2.d(composer, modifier);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, headerPolicy);
            J.d_2.b0(composer, setLocals, headerLocals);
            if (composer.O || !k4.h_2.a(composer.O(), headerHash)) {
                J1.v.q(headerHash, composer, headerHash, setHash);
            }
            J.d_2.b0(composer, setModifier, headerModifier);
            // The heading follows the mode: "Subtitle language" while choosing a language,
            // otherwise the internet subtitles title.
            String heading = controller.isSearching() ? "Subtitle language" : "Subtitles from the internet";
            long titleColor = c0.s_2.c;
            long titleSize = Q2.a_2.q(19);
            var bold = G0.k_2.o;
            G.h_2.a(heading, x.a0_2.a(), titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131024);
            composer.Z(1190043911);
            // The ✕ button is drawn only outside TV mode. On TV the footer tells the user to press
            // Back.
            if (!tvMode) {
                long closeColor = ThemeColors.SECONDARY;
                long closeSize = Q2.a_2.q(22);
                G.h_2.a("\u2715", SettingsComponents.withFocusBorder(UiModifiers.clickable(
                        androidx.compose.ui.platform.a_2.a(modifier, "subsClose"), onClose)), closeColor, closeSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            J.l0_2 status = controller.statusMessage;
            String value = (String) status.getValue();
            // A non-empty status message takes priority and is shown in the highlight colour.
            // Otherwise the controller details are shown in the muted colour.
            String note = value.length() == 0 ? controller.getDetails() : value;
            if (note.length() > 0) {
                composer.Z(-1721646048);
                long noteColor = ((String) status.getValue()).length() > 0 ? ThemeColors.HIGHLIGHT : ThemeColors.MUTED;
                long noteSize = Q2.a_2.q(14);
                G.h_2.a(note, androidx.compose.ui.platform.a_2.a(modifier, "subsNote"), noteColor, noteSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.q(false);
            } else {
                // "Nothing found" appears only when nothing else is being reported, the picker is
                // not in search mode, a source name is set, and the result list is empty.
                if (!controller.isSearching() && ((String) controller.sourceName.getValue()).length() > 0
                        && controller.getResults().isEmpty()) {
                    composer.Z(-748267088);
                    G.h_2.a("Nothing found in " + SubtitleController.languageName(LanguagePrefs.resolveLanguage()) + ".",
                            null, ThemeColors.SECONDARY, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3456, 0, 131058);
                } else {
                    composer.Z(-1721370210);
                }
                composer.q(false);
            }
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // A weight of 1.0 lets the list take the remaining height of the column, so the footer
            // stays visible below it.
            LayoutWeightElement element = new LayoutWeightElement(a.a_2.n(1.0F, Float.MAX_VALUE), false);
            x.f_2 listSpacing = x.i_2.g(4);
            composer.Z(-748259491);
            boolean contentChanged = composer.h(items) | composer.f(selectedIndex) | composer.g(tvMode)
                    | composer.h(controller);
            Object storedContent = composer.O();
            if (contentChanged || storedContent == empty) {
                // The list content captures the rows, the index state, the controller and tvMode.
                // It is rebuilt when any of these changes, so the highlighted row matches
                // selectedIndex.
                storedContent = new ListContentLambda(items, selectedIndex, controller, tvMode);
                composer.j0(storedContent);
            }
            j4.c_2 listContent = (j4.c_2) storedContent;
            composer.q(false);
            com.google.android.gms.internal.cast.n_2.d(element, listState, null, false, listSpacing, null, null, false,
                    listContent, composer, 24576, 236);
            String footer = "From OpenSubtitles.com, Gestdown (Addic7ed) and SubDL, fetched by this device. "
                    .concat(tvMode ? "Back to close" : "Tap outside to close");
            long footerColor = ThemeColors.SECONDARY;
            long footerSize = Q2.a_2.q(11);
            G.h_2.a(footer, androidx.compose.foundation.layout.a_2.l(modifier, gap, 2, 0.0F, 0.0F, 12), footerColor,
                    footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                    131056);
            composer.q(true);
            composer.q(true);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // Stores a lambda holding all three arguments and the original flags so the composer
            // can run this function again.
            scope.d = new PickerContentComposable(controller, onClose, launch, changed, 8);
        }
    }

    /**
     * Writes value into the index state. The clamp above uses it after the list shrinks.
     */
    public static final void setSelectedIndex(J.i0_2 state, int value) {
        state.f(value);
    }

    /** Checks once whether any app can open a video link; the answer is cached. */
    public static boolean canOpenVideoLink(Context ctx) {
        k4.h_2.e(ctx, "ctx");
        // Once a result is cached, later calls return it without querying the package manager
        // again.
        Boolean cached = PlayerDialogs.youtubeAppInstalled;
        boolean booleanValue;
        if (cached != null) {
            booleanValue = cached;
        } else {
            Object result;
            try {
                // Builds a VIEW intent for a video link and asks the package manager for matching
                // activities. The text is passed through unchanged when it is already an http
                // link, and otherwise it is appended to the web watch URL.
                Collection collection = ctx.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW",
                        Uri.parse(!s4.q_2.T("dQw4w9WgXcQ", "http", false)
                        ? "https://www.youtube.com/watch?v=".concat("dQw4w9WgXcQ") : "dQw4w9WgXcQ")), 0);
                k4.h_2.d(collection, "queryIntentActivities(...)");
                // Any matching activity counts as true. An empty list gives false.
                result = !collection.isEmpty();
            } catch (Throwable e1) {
                result = com.google.android.gms.internal.cast.n_2.s(e1);
            }
            Boolean fallback = Boolean.FALSE;
            // When the stored value is a W3.i_2 it is replaced by false, and the answer is cached
            // either way.
            booleanValue = PlayerDialogs.youtubeAppInstalled = (Boolean) (result instanceof W3.i_2 ? fallback : result);
        }
        return booleanValue;
    }

    /**
     * Inclusive window check: value must lie between center minus the adjusted before margin and
     * center plus the adjusted after margin. Both margins pass through a.a_2.m with 0L before use.
     */
    public static boolean isTimeInRange(long center, long after, long before, long value) {
        long start = center - a.a_2.m(before, 0L);
        long end = a.a_2.m(after, 0L) + center;
        return value <= end && start <= value;
    }

    /** MPEG-TS packets are 188 bytes long and start with the sync byte 0x47; otherwise looks for an HLS playlist. */
    public static StreamType detectStreamFormat(byte[] bytes, int length) {
        // Sync bytes are looked for only within the first 188 bytes, since a TS stream must show
        // one within its first packet. If length is smaller, the search stops at length.
        int limit = Math.min(188, length);
        for (int start = 0; start < limit; start++) {
            if (bytes[start] == 71) {
                int second = start + 188;
                // Needs a second sync byte exactly one packet later. The check at the next step
                // requires that byte to exist, so a single packet never counts as TS.
                if (second >= length || bytes[second] == 71) {
                    int third = start + 376;
                    // A third sync byte two packets later is checked only when the buffer reaches
                    // that far. For example, with 300 bytes and sync bytes at 0 and 188, offset
                    // 376 is past the end and TS is returned.
                    if ((third >= length || bytes[third] == 71) && second < length) {
                        return StreamType.TS;
                    }
                }
            }
        }
        // Otherwise the first 64 bytes at most are decoded. The byte-order mark and the listed
        // whitespace characters are handed to s4.j.E0, and the text is tested for the "#EXTM3U"
        // playlist marker. Without that marker the type is UNKNOWN.
        return s4.q_2.T(s4.j.E0(new String(bytes, 0, Math.min(length, 64), s4.a_2.a), '\ufeff', ' ', '\r', '\n', '\t'),
                "#EXTM3U", false) ? StreamType.HLS : StreamType.UNKNOWN;
    }

    /**
     * Returns TMDB info for a movie or series, or null when the TMDB setting is off, the stored
     * facts are already complete, the title fails the lookup filter, or no lookup succeeds. A
     * given tmdbId is preferred: first a cached match, then a lookup by id, and only after a
     * cached empty id result a fresh search by name.
     */
    public static final TmdbInfo findSubtitle(PlayerDatabase database, long playlistId, String kind, String id,
            String name, String year, String tmdbId, Facts facts) throws InterruptedException {
        k4.h_2.e(kind, "kind");
        k4.h_2.e(id, "id");
        k4.h_2.e(name, "name");
        k4.h_2.e(year, "year");
        SharedPreferences prefs = AppSettings.prefs;
        boolean enabled = AppSettings.isTmdbOn();
        TmdbInfo result = null;
        if (enabled) {
            // Only "s" counts as a series here. The missing-duration test therefore applies to
            // every other kind.
            boolean isSeries = kind.equals("s");
            // only look up when the stored facts are incomplete
            if (s4.j.j0(facts.poster) || s4.j.j0(facts.posterAlt) || s4.j.A0(facts.plot).toString().length() < 40
                    || s4.j.j0(facts.cast) || s4.j.j0(facts.genre) || !(facts.rating > 0.0)
                    || s4.j.j0(facts.trailer) || !isSeries && facts.durSecs <= 0) {
                String group;
                // "m" reads the VOD entry and every other kind reads the series entry. A missing
                // entry leaves group null.
                if (kind.equals("m")) {
                    Movie movie = database.getVod(playlistId, id);
                    if (movie != null) {
                        group = movie.group;
                    } else {
                        group = null;
                    }
                } else {
                    Show show = database.getSeries(playlistId, id);
                    if (show != null) {
                        group = show.group;
                    } else {
                        group = null;
                    }
                }
                TmdbLookup lookup = TmdbLookup.INSTANCE;
                String groupName;
                if (group != null) {
                    groupName = database.getVodGroupName(playlistId, kind, group);
                } else {
                    groupName = null;
                }
                // The filter sees the group and its name, with an empty string in place of a
                // missing name. Failing it ends the lookup with null.
                if (!TmdbLookup.passesFilter(playlistId, kind, group, groupName == null ? "" : groupName, name)) {
                    return null;
                }
                SearchQuery query = new SearchQuery(kind, name, year, "");
                // Without a usable id (empty, or empty after normalising), a plain lookup by name
                // and year decides the result.
                if (tmdbId.length() == 0 || SearchQuery.withTmdbId(query, tmdbId).normalizedTmdbId().length() == 0) {
                    return lookup.lookup(database, query, false);
                }
                // The name query's cached result is checked against the current clock time before
                // any network lookup.
                common.Numbers cached = TmdbLookup.readCachedResult(database, query,
                        ((Number) TmdbLookup.clock.currentTime()).longValue());
                Found found;
                if (cached instanceof Found) {
                    found = (Found) cached;
                } else {
                    found = null;
                }
                if (found != null) {
                    TmdbInfo info = found.info;
                    // A cached hit is used only when its id equals the normalised requested id. A
                    // hit for another title is ignored.
                    if (!k4.h_2.a(String.valueOf(info.id), SearchQuery.withTmdbId(query, tmdbId).normalizedTmdbId())) {
                        info = null;
                    }
                    if (info != null) {
                        return info;
                    }
                }
                SearchQuery idQuery = new SearchQuery(kind, name, year, tmdbId);
                TmdbInfo byId = lookup.lookup(database, idQuery, false);
                // When the id lookup returns nothing, a name search is tried only if the cache now
                // holds an Empty result for the id query. Any other cache state leaves the result
                // null.
                if (byId == null) {
                    if (TmdbLookup.readCachedResult(database, idQuery,
                            ((Number) TmdbLookup.clock.currentTime()).longValue()) instanceof Empty) {
                        result = lookup.lookup(database, query, false);
                    }
                } else {
                    result = byId;
                }
            }
        }
        return result;
    }
}
