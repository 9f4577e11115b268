/*
 * Keeps one action per remote button in a volatile array of ProgramRef slots, where null means the
 * button's default from defaultAction, and for one button that default depends on the peek-zap
 * setting. load fills the slots once from the "btnActs" string in the "flex" preferences through
 * parseMapping. set and reset replace the whole array, mark it loaded, clear cachedActions and
 * write it back through serializeMapping and save. listFor limits which actions each button may
 * take, and both parsing and set drop choices outside that list. getAction and the hold checks
 * read the slots at call time, so they always see the latest array.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** Maps remote buttons to user-assigned actions, persisted in the "flex" preferences. */
public final class ButtonMapping {
    /**
     * Set by load, set and reset; once true, load no longer reads preferences, so a later call
     * cannot undo changes made through set or reset.
     */
    public static volatile boolean loaded;
    /**
     * Set back to null every time the slots are replaced or loaded.
     */
    public static volatile List cachedActions;
    public static final ButtonMapping INSTANCE = new ButtonMapping();
    /**
     * parseMapping, serializeMapping and changedCount walk these entries in declaration order, so
     * the saved pairs follow the button order.
     */
    public static final d4.a_2 buttons = ChannelParseHandler.ENTRIES;
    public static final d4.a_2 actions = ProgramRef.ENTRIES;

    /** Choices for the buttons that may keep zapping: KEEP_ZAPPING, the common actions, NOTHING */
    public static final ArrayList topActions;

    /** Choices for the buttons that default to next/previous channel */
    public static final ArrayList zappingActions;

    /** Common actions plus NOTHING */
    public static final ArrayList allActions;

    /** Assigned action per button ordinal; null means the default */
    public static volatile ProgramRef[] slots;

    static {
        // The 18 shared actions; all three choice lists are built from this one list, so an action
        // added here is offered on every button.
        List common = X3.o_2.X(new ProgramRef[]{ProgramRef.FAVORITE, ProgramRef.EARLIER_SHOWS, ProgramRef.FROM_START,
                ProgramRef.SOUND_SUBS, ProgramRef.SUBTITLES, ProgramRef.SHOW_INFO, ProgramRef.BANNER,
                ProgramRef.CHANNEL_LIST, ProgramRef.LAST_CHANNEL, ProgramRef.RECENT, ProgramRef.HISTORY,
                ProgramRef.GUIDE, ProgramRef.SEARCH, ProgramRef.SETTINGS, ProgramRef.OPTIONS, ProgramRef.PICTURE,
                ProgramRef.SLEEP, ProgramRef.PIP});
        // As the field comments describe, topActions ends up as KEEP_ZAPPING, the 18 common
        // actions and NOTHING (20 entries), zappingActions has 21 and allActions 19.
        ArrayList withZapping = X3.n_2.A0(A3.f_2.E(ProgramRef.KEEP_ZAPPING), common);
        ProgramRef nothing = ProgramRef.NOTHING;
        topActions = X3.n_2.B0(withZapping, nothing);
        zappingActions = X3.n_2.B0(
                X3.n_2.A0(X3.o_2.X(new ProgramRef[]{ProgramRef.NEXT_CHANNEL, ProgramRef.PREV_CHANNEL}), common),
                nothing);
        allActions = X3.n_2.B0(common, nothing);
        // Every button starts on its default: one null slot per button entry, indexed by ordinal.
        slots = new ProgramRef[buttons.a()];
    }

    /** Returns the action mapped to a button, or its default. */
    public static ProgramRef getAction(ChannelParseHandler i, boolean isPeekZap) {
        // The volatile field is read once here, so a concurrent set that swaps in a new array
        // cannot change this lookup halfway.
        ProgramRef s = slots[i.ordinal()];
        return s != null ? s : defaultAction(i, isPeekZap);
    }

    /**
     * Gives the same result as getAction with the peek-zap flag read from AppSettings at call
     * time, so a change to that setting takes effect on the next call.
     */
    public static ProgramRef resolveAction(ButtonMapping mapping, ChannelParseHandler i) {
        SharedPreferences prefs = AppSettings.prefs;
        boolean peekZap = AppSettings.isPeekZap();
        return getAction(i, peekZap);
    }

    /** Parses "key=ACTION;..." pairs; unknown keys and actions not offered for a button are skipped. */
    public static ProgramRef[] parseMapping(String str) {
        X3.a_2 entries = ButtonMapping.buttons;
        ProgramRef[] fArr = new ProgramRef[entries.a()];
        // For a null string, or one that s4.j.j0 accepts, the result stays all null, which puts
        // every button on its default.
        if (str != null && !s4.j.j0(str)) {
            // Each ';'-separated pair is handled on its own, so a bad pair is skipped and the rest
            // still apply.
            for (String pair : (List<String>) s4.j.s0(str, new char[]{';'}, 0, 6)) {
                ChannelParseHandler button = null;
                // Linear search for the first button whose key equals the key part of the pair; a
                // pair with no matching key is skipped.
                X3.c_2 it = new X3.c_2(0, entries);
                while (it.hasNext()) {
                    ChannelParseHandler candidate = (ChannelParseHandler) it.next();
                    if (candidate.key.equals(s4.j.w0(pair, '='))) {
                        button = candidate;
                        break;
                    }
                }

                if (button != null) {
                    d4.a_2 entries2 = actions;
                    ProgramRef action = null;
                    X3.c_2 it2 = new X3.c_2(0, entries2);
                    while (it2.hasNext()) {
                        ProgramRef candidate = (ProgramRef) it2.next();
                        // The action is matched by its exact enum name; an unknown name leaves
                        // action null and the pair is dropped.
                        if (k4.h_2.a(candidate.name(), s4.j.t0(pair, '=', ""))) {
                            action = candidate;
                            break;
                        }
                    }

                    // Example: a pair naming NEXT_CHANNEL for a button served by allActions is
                    // dropped, because only zappingActions offers it. When a key appears twice,
                    // the later pair overwrites the earlier one.
                    if (action != null && listFor(button).contains(action)) {
                        fArr[button.ordinal()] = action;
                    }
                }
            }
        }
        return fArr;
    }

    public static String serializeMapping(ProgramRef[] fArr) {
        StringBuilder builder = new StringBuilder();
        X3.c_2 it = new X3.c_2(0, buttons);
        while (it.hasNext()) {
            ChannelParseHandler button = (ChannelParseHandler) it.next();

            // Null slots are buttons on their default and are left out, so an all-default mapping
            // gives an empty string.
            ProgramRef action = (ProgramRef) X3.m_2.h0(button.ordinal(), fArr);
            if (action != null) {
                // Example: two mapped buttons give key1=GUIDE;key2=SEARCH, in button order, with
                // no leading or trailing ';'.
                if (builder.length() > 0)
                    builder.append(';');

                builder.append(button.key).append('=').append(action.name());
            }
        }
        return builder.toString();
    }

    /**
     * True unless hold-down currently resolves to KEEP_ZAPPING. This includes the case where
     * KEEP_ZAPPING is only its default.
     */
    public boolean canHoldDown() {
        return resolveAction(this, ChannelParseHandler.HOLD_DOWN) != ProgramRef.KEEP_ZAPPING;
    }

    /**
     * True unless hold-left resolves to CHANNEL_LIST, whether that action was assigned or is the
     * default.
     */
    public boolean canHoldLeft() {
        return resolveAction(this, ChannelParseHandler.HOLD_LEFT) != ProgramRef.CHANNEL_LIST;
    }

    /**
     * Same test as canHoldDown, but for hold-up, and it needs no instance.
     */
    public static boolean isHoldUpEnabled() {
        SharedPreferences shold = AppSettings.prefs;
        boolean peekZap = AppSettings.isPeekZap();
        return getAction(ChannelParseHandler.HOLD_UP, peekZap) != ProgramRef.KEEP_ZAPPING;
    }

    /** Reads the saved mapping once. */
    public static void load(Context ctx) {
        // After the first call, or after any set or reset, this does nothing.
        if (!loaded) {
            slots = parseMapping(
                    ctx.getApplicationContext()
                            .getSharedPreferences("flex", 0)
                            .getString("btnActs", null)
            );
            loaded = true;
            cachedActions = null;
        }
    }

    /** Maps a remote colour key to its button. */
    public static ChannelParseHandler toButton(ColorKey c) {
        // ColorKey ordinals 0 to 3 map to red, green, yellow and blue; any other ordinal throws.
        switch (c.ordinal()) {
            case 0:
                return ChannelParseHandler.RED;
            case 1:
                return ChannelParseHandler.GREEN;
            case 2:
                return ChannelParseHandler.YELLOW;
            case 3:
                return ChannelParseHandler.BLUE;
        }
        throw new F1.K_2(0);
    }

    public static ArrayList<ProgramRef> listFor(ChannelParseHandler button) {
        // Ordinals 7 and 8 are the buttons whose defaults include KEEP_ZAPPING, and 9 and 10
        // default to next and previous channel. Each button's list therefore holds its own
        // default.
        switch (button.ordinal()) {
            case 7:
            case 8:
                return ButtonMapping.topActions;
            case 9:
            case 10:
                return ButtonMapping.zappingActions;
            default:
                return ButtonMapping.allActions;
        }
    }

    /** Number of buttons whose assigned action differs from the default. */
    public static int changedCount() {
        SharedPreferences prefs = AppSettings.prefs;
        boolean peekZap = AppSettings.isPeekZap();
        d4.a_2 entries = ButtonMapping.buttons;
        int n = 0;
        if (entries == null || !entries.isEmpty()) {
            for (ChannelParseHandler i : (Iterable<ChannelParseHandler>) (Object) entries) {
                ProgramRef action = slots[i.ordinal()];
                // Compares against the default under the current peek-zap setting. Example:
                // ordinal 7 stored as HISTORY counts as changed while peek zap is off, but once
                // peek zap is on HISTORY is its default and it no longer counts.
                if (action != null && action != defaultAction(i, peekZap) && ++n < 0) {
                    X3.o_2.b0();
                    throw null;
                }
            }
        }
        return n;
    }

    /**
     * Stores the action chosen for a button, if it is offered for that button; a choice equal to
     * the button's default is stored as null. The slots are swapped in as a new array.
     */
    public static void set(Context ctx, ChannelParseHandler button, ProgramRef action) {
        // An action not offered for this button is ignored without any message, and nothing is
        // saved.
        if (listFor(button).contains(action)) {
            // A copy is edited and then published whole, so a reader holding the previous array
            // keeps seeing it unchanged.
            ProgramRef[] copy = java.util.Arrays.copyOf(slots, slots.length);
            // Example: choosing NEXT_CHANNEL for ordinal 9 stores null, which keeps that button
            // out of the saved string.
            copy[button.ordinal()] = action == defaultAction(button, AppSettings.isPeekZap()) ? null : action;
            slots = copy;
            loaded = true;
            cachedActions = null;
            // Saved only after the new array is published, because save serializes whatever slots
            // holds at that moment.
            save(ctx);
        }
    }

    /** Puts every button back on its default and saves the empty mapping. */
    public static void reset(Context ctx) {
        slots = new ProgramRef[buttons.a()];
        loaded = true;
        cachedActions = null;
        save(ctx);
    }

    public static void save(Context ctx) {
        String s = serializeMapping(slots);
        android.content.SharedPreferences.Editor editor = ctx.getApplicationContext().getSharedPreferences("flex", 0).edit();
        // An empty mapping removes the key instead of storing an empty string, so the next load
        // reads null.
        if (s.length() == 0)
            editor.remove("btnActs");
        else
            editor.putString("btnActs", s);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write succeeded.
        editor.apply();
    }

    /** Default action when a button has never been mapped */
    public static ProgramRef defaultAction(
            ChannelParseHandler i,
            boolean isPeekZap
    ) {
        // Ordinal 7 is the only case that depends on isPeekZap; any ordinal past 11 throws.
        switch (i.ordinal()) {
            case 0:
                return ProgramRef.FAVORITE;
            case 1:
                return ProgramRef.EARLIER_SHOWS;
            case 2:
                return ProgramRef.SOUND_SUBS;
            case 3:
                return ProgramRef.SETTINGS;
            case 4:
                return ProgramRef.OPTIONS;
            case 5:
                return ProgramRef.CHANNEL_LIST;
            case 6:
                return ProgramRef.SHOW_INFO;
            case 7:
                return isPeekZap ? ProgramRef.HISTORY : ProgramRef.KEEP_ZAPPING;
            case 8:
                return ProgramRef.KEEP_ZAPPING;
            case 9:
                return ProgramRef.NEXT_CHANNEL;
            case 10:
                return ProgramRef.PREV_CHANNEL;
            case 11:
                return ProgramRef.BANNER;
        }
        throw new F1.K_2(0);
    }
}
