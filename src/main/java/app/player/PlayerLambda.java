/*
 * Holds seven captured values and a variant, and runs one of six behaviours in c. Variants 0 and 4
 * fill a lazy list scope, variant 1 handles a click, and variants 2 and 3 apply a string before
 * calling HelpScreens.runMappedAction. The default takes a map from guide keys to name lists,
 * matches channels to those keys, records counts and results in shared holders, and prepares the
 * guide tables. Each constructor fixes the variant and what the seven fields hold, and c casts
 * them back case by case.
 */
package app.player;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.guide.Channel;
import app.guide.GuideReader;
import app.guide.GuideLoader;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PlayerLambda implements j4.c_2 {
    public final int variant;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;

    /**
     * Variants 0 and 4 come through this constructor, which takes the variant explicitly. For
     * variant 4, stateA holds an a0.p_2, stateB a Provider, stateC a Channel and stateD a j4.c_2.
     */
    public PlayerLambda(Object stateA, Object stateB, Object stateC, Object stateD, J.e0_2 stateE, J.e0_2 stateF, J.e0_2 stateG, int variant) {
        this.variant = variant;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    public PlayerLambda(J.e0_2 stateE, J.e0_2 stateF, J.i0_2 stateD, HashMap stateA, a0.p_2 stateB, J.e0_2 stateC, J.i0_2 stateG) {
        this.variant = 2;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateD = stateD;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateG = stateG;
    }

    public PlayerLambda(J.i0_2 stateD, J.e0_2 stateE, j4.a_2 stateA, List stateB, J.i0_2 stateG, J.e0_2 stateF, J.i0_2 stateC) {
        this.variant = 1;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateG = stateG;
        this.stateF = stateF;
        this.stateC = stateC;
    }

    public PlayerLambda(j4.a_2 stateA, J.e0_2 stateE, J.i0_2 stateD, HashMap stateB, a0.p_2 stateC, J.e0_2 stateF, J.i0_2 stateG) {
        this.variant = 3;
        this.stateA = stateA;
        this.stateE = stateE;
        this.stateD = stateD;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    /**
     * Variant 5 stores two k4.p_2 holders whose j fields get written, the channel list, two result
     * maps filled in place, and the loader; stateE's j flag is set once preparation ends.
     */
    public PlayerLambda(k4.p_2 stateA, ArrayList stateB, HashMap stateC, HashMap stateD, GuideLoader stateG, k4.n_2 stateE, k4.p_2 stateF) {
        this.variant = 5;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateG = stateG;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.variant) {
            case 0: {
                y.h_2 lazyListScope = (y.h_2) obj;
                d4.a_2 entries = (d4.a_2) this.stateA;
                // The list gets one more entry than entries.a() reports.
                int count = entries.a() + 1;
                ListItemRenderer2 content = new ListItemRenderer2(entries, (List) this.stateB, (Context) this.stateC,
                        (J.i0_2) this.stateD, (J.e0_2) this.stateE, (J.e0_2) this.stateF, (J.i0_2) this.stateG);
                y.h_2.e0(lazyListScope, count, null, new R.a_2(content, true, 1679860043), 6);
                return W3.n_2.a;
            }
            case 1: {
                J.i0_2 pressCount = (J.i0_2) this.stateD;
                // pressCount goes up by one on every call, even when the click is then swallowed.
                ChannelMenus.setPressCount(pressCount, pressCount.e() + 1);
                J.e0_2 clickConsumed = (J.e0_2) this.stateE;
                // A consumed click only clears the flag, so handleClick runs only on a later call.
                if (ChannelMenus.isClickConsumed(clickConsumed)) {
                    ChannelMenus.setClickConsumed(clickConsumed, false);
                } else {
                    ChannelMenus.handleClick((j4.a_2) this.stateA, (List) this.stateB, (J.i0_2) this.stateG,
                            (J.e0_2) this.stateF, (J.i0_2) this.stateC, clickConsumed);
                }
                return W3.n_2.a;
            }
            case 2: {
                String message = (String) obj;
                ((J.e0_2) this.stateE).setValue(Boolean.FALSE);
                ((J.e0_2) this.stateF).setValue(message);
                J.i0_2 revision = (J.i0_2) this.stateD;
                A.u_2.z(1, revision, revision);
                HelpScreens.runMappedAction((HashMap) this.stateA, (a0.p_2) this.stateB, (J.e0_2) this.stateC, (J.i0_2) this.stateG);
                return W3.n_2.a;
            }
            case 3: {
                String value = (String) obj;
                // This follows the same steps as variant 2, except that the string is stored
                // through AppSettings.setNameRemove rather than in state, and stateA runs before
                // runMappedAction.
                AppSettings.setNameRemove(value);
                ((J.e0_2) this.stateE).setValue(Boolean.FALSE);
                J.i0_2 revision = (J.i0_2) this.stateD;
                A.u_2.z(1, revision, revision);
                ((j4.a_2) this.stateA).d();
                HelpScreens.runMappedAction((HashMap) this.stateB, (a0.p_2) this.stateC, (J.e0_2) this.stateF, (J.i0_2) this.stateG);
                return W3.n_2.a;
            }
            case 4: {
                y.h_2 lazyListScope = (y.h_2) obj;
                Channel channel = (Channel) this.stateC;
                a0.p_2 focusRequester = (a0.p_2) this.stateA;
                Provider provider = (Provider) this.stateB;
                j4.c_2 onSelect = (j4.c_2) this.stateD;
                GuideHeader header = new GuideHeader(focusRequester, provider, channel, onSelect);
                // The header and actions rows are added in every state; only what follows them
                // depends on the program lists.
                y.h_2.c0(lazyListScope, null, new R.a_2(header, true, -227552502), 3);
                GuideActionsRow actions = new GuideActionsRow(provider, channel, onSelect, 3);
                y.h_2.c0(lazyListScope, null, new R.a_2(actions, true, -1689440973), 3);
                J.a1_2 programsState = (J.e0_2) this.stateE;
                // Exactly one of four outcomes follows. Null programs show the loading item and an
                // empty list shows the empty item. A non-empty list whose visible subset is empty
                // shows a StateMessage; otherwise there is one row per visible program. Example: 5
                // programs with 0 visible gives the StateMessage.
                if ((List) programsState.getValue() == null) {
                    y.h_2.c0(lazyListScope, null, GuideMessages.loading, 3);
                } else {
                    List programs = (List) programsState.getValue();
                    if (programs.isEmpty()) {
                        y.h_2.c0(lazyListScope, null, GuideMessages.empty, 3);
                    } else {
                        J.e0_2 visiblePrograms = (J.e0_2) this.stateF;
                        if (((List) visiblePrograms.getValue()).isEmpty()) {
                            StateMessage message = new StateMessage(3, (J.e0_2) this.stateG);
                            y.h_2.c0(lazyListScope, null, new R.a_2(message, true, 1537239818), 3);
                        } else {
                            int size = ((List) visiblePrograms.getValue()).size();
                            ProgramRows rows = new ProgramRows(visiblePrograms, provider, channel, onSelect);
                            y.h_2.e0(lazyListScope, size, null, new R.a_2(rows, true, 652876608), 6);
                        }
                    }
                }
                return W3.n_2.a;
            }
            default: {
                Map chans = (Map) obj;
                int size = chans.size();
                ((k4.p_2) this.stateA).j = size;
                Iterable keys = (Iterable) chans.keySet();
                // The LinkedHashMap is presized from the key count and never below 16.
                int capacity = X3.C_2.d0(X3.p_2.d0(keys, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map keysByLowerCase = new LinkedHashMap<>(initialCapacity);
                for (Object key : keys) {
                    // Original keys are indexed by their lower-case form, and later only
                    // containsKey is used, so matching on a channel's guide id ignores case.
                    String lowered = ((String) key).toLowerCase(Locale.ROOT);
                    keysByLowerCase.put(lowered, key);
                }
                HashMap keysByName = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) chans.entrySet()) {
                    String key = (String) entry.getKey();
                    for (String name : (List<String>) entry.getValue()) {
                        String normalized = GuideReader.normalizeChannelName(name);
                        if (normalized.length() > 0) {
                            String loweredKey = key.toLowerCase(Locale.ROOT);
                            // putIfAbsent keeps the first key found for a normalized name, in the
                            // map's entry order, and stores it lower-cased. Names that normalize
                            // to empty are skipped.
                            keysByName.putIfAbsent(normalized, loweredKey);
                        }
                    }
                }
                // Match each channel to a guide key: first by its guide id, then by its normalized name.
                Iterator it = ((ArrayList) this.stateB).iterator();
                HashMap guideKeys;
                while (true) {
                    boolean hasNext = it.hasNext();
                    // guideKeys is reread from stateC on each pass, so it is set when the loop
                    // breaks, even for an empty channel list.
                    guideKeys = (HashMap) this.stateC;
                    if (!hasNext) {
                        break;
                    }
                    Channel channel = (Channel) it.next();
                    String guideKey = channel.epg.toLowerCase(Locale.ROOT);
                    // An empty guide id, or one absent from the map, falls through to matching by
                    // name.
                    if (guideKey.length() <= 0 || !keysByLowerCase.containsKey(guideKey)) {
                        guideKey = null;
                    }
                    if (guideKey == null) {
                        String normalized = GuideReader.normalizeChannelName(channel.name);
                        if (normalized.length() <= 0) {
                            normalized = null;
                        }
                        if (normalized != null) {
                            guideKey = (String) keysByName.get(normalized);
                            // Only name-based matches raise stateF.j, so it counts channels found
                            // through their name rather than their guide id.
                            if (guideKey != null) {
                                ((k4.p_2) this.stateF).j++;
                            } else {
                                guideKey = null;
                            }
                        } else {
                            guideKey = null;
                        }
                    }
                    if (guideKey != null) {
                        // Example: map key "BBC.uk" with name "BBC One". A channel whose epg is
                        // "bbc.UK" maps to "bbc.uk" directly, and one with an empty epg but the
                        // name "BBC One" reaches "bbc.uk" through the name index.
                        guideKeys.put(channel.id, guideKey);
                        HashMap archiveDays = (HashMap) this.stateD;
                        Integer current = (Integer) archiveDays.get(guideKey);
                        // Each guide key keeps the largest archiveDays value, with a missing entry
                        // counted as 0. Two channels with 3 and 7 on one key leave 7.
                        archiveDays.put(guideKey, Math.max(current != null ? current.intValue() : 0, channel.archiveDays));
                    }
                }
                GuideLoader guideLoader = (GuideLoader) this.stateG;
                // The loader receives the id-to-key map before its tables are touched.
                guideLoader.context = guideKeys;
                SQLiteDatabase database = (SQLiteDatabase) guideLoader.db;
                // Both tables are created if missing, then cleared of rows for this provider id
                // only, so rows of other providers stay.
                database.execSQL("CREATE TABLE IF NOT EXISTS prog_new(pid INTEGER, gid TEXT, s INTEGER, e INTEGER, t TEXT, d TEXT, nt TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS ptitle_new(pid INTEGER, nt TEXT, PRIMARY KEY(pid, nt))");
                long providerId = guideLoader.providerId;
                database.delete("prog_new", "pid=?", new String[]{String.valueOf(providerId)});
                database.delete("ptitle_new", "pid=?", new String[]{String.valueOf(providerId)});
                ((k4.n_2) this.stateE).j = true;
                return W3.n_2.a;
            }
        }
    }
}
