/*
 * Packs several unrelated one-argument functions into one class: c(arg) switches on caseId, fixed
 * at construction, and casts arg and the receiver read from this.k to what that case needs. Case 0
 * formats a long through TimeshiftFormat, case 1 runs a playback-error self-test on a TestFixtures
 * case, cases 2 to 11 each apply one schema step to a SQLiteDatabase, case 14 registers a
 * callback, and cases 12, 13 and every other id drive view focus in a direction. Cases 0, 1, 12,
 * 13 and the default return their own result; the others return the value of W3.n_2.a.
 */
package app.player;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiCaseLambda extends k4.f_2 implements j4.c_2 {
    public final int caseId;

    public MultiCaseLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final Object c(Object arg) {
        Rect rect = null;
        boolean z = false;
        Object unit = W3.n_2.a;
        Object receiver = this.k;
        switch (caseId) {
            case 0: {
                // The receiver cast and getClass() call below throw ClassCastException for a
                // receiver of another type and NullPointerException for a null one; the class
                // value itself goes unused, and the same pattern repeats in later cases.
                long longValue = ((Number) arg).longValue();
                ((TimeshiftFormat) receiver).getClass();
                return TimeshiftFormat.INSTANCE.date(longValue);
            }
            case 1: {
                // True when the built error text matches the expected text and reveals none of the fixture's credentials.
                Case caseItem = (Case) arg;
                k4.h_2.e(caseItem, "p0");
                ((TestFixtures) receiver).getClass();
                List codes = PlaybackErrors.httpErrorCodes;
                // The collected failure facts go to ErrFacts.copy together with the case's freeze,
                // account and played values, and the result is then built against the fixture's
                // test channel, its host name and the secrets extracted from it.
                ErrFacts errFacts = ErrFacts.copy(PlaybackErrors.collectFailureInfo(caseItem.source, null, caseItem.net, null, 8), 0, 0, false, false, false, false, false, caseItem.freeze, false, 0, 0, 0.0f, null, caseItem.account, caseItem.played, true, false, 1605375);
                Provider provider = TestFixtures.testChannel;
                String hostName = PlaybackErrors.sourceHost(provider);
                List list = PlaybackErrors.extractSecrets(provider);
                PlayError errorInfo = PlaybackErrors.buildErrorInfo(errFacts, caseItem.what, hostName, list, 16);
                // A different kind, or a joined title and action that fail the Y check against the
                // case's words, ends the test at once with false.
                if (errorInfo.kind == caseItem.kind) {
                    String title = errorInfo.title;
                    String action = errorInfo.action;
                    if (s4.j.Y(title + " " + action, caseItem.words, true)) {
                        List list1 = X3.o_2.X(new String[]{"selftestuser", "S3cretPass77"});
                        List list2 = X3.o_2.X(new String[]{"fake-provider.example.net", "203.0.113.9", "ab12cd34ef56ab78cd90"});
                        String[] ss = new String[3];
                        ss[0] = title;
                        ss[1] = action;
                        // details is kept for the final length limit; all three parts go to v0
                        // with "\n" to form text, the string the leak checks below inspect.
                        String details = ss[2] = errorInfo.details;
                        String text = X3.n_2.v0(X3.o_2.X(ss), "\n", null, null, null, 62);
                        // expanded holds each credential passed through normalizeAlnum, and
                        // filtered keeps only those of four or more characters as hints for the
                        // word check.
                        ArrayList expanded = new ArrayList<>(X3.p_2.d0(list1, 10));
                        Iterator iterator = list1.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            List unusedCodes = PlaybackErrors.httpErrorCodes;
                            if (!hasNext) {
                                break;
                            }
                            expanded.add(PlaybackErrors.normalizeAlnum((String) iterator.next()));
                        }
                        ArrayList filtered = new ArrayList<>();
                        for (Object element : expanded) {
                            Object item;
                            Object copy = item = element;
                            if (((String) item).length() >= 4) {
                                filtered.add(copy);
                            }
                        }
                        String cleaned = s4.q_2.S(text, errorInfo.code, " ");
                        // Splits on runs of whitespace, straight and curly quotes, parentheses,
                        // middle dots and commas; for example "Error (403)" gives "Error", "403"
                        // and an empty tail, which the later empty-part filter drops.
                        Pattern pattern = Pattern.compile("[\\s“”\"'()·,]+");
                        k4.h_2.d(pattern, "compile(...)");
                        s4.j.r0(0);
                        Matcher matcher = pattern.matcher(cleaned);
                        Iterable iterable;
                        // With no separator anywhere, the whole cleaned string goes to A3.f_2.E
                        // instead of the split loop.
                        if (!matcher.find()) {
                            iterable = A3.f_2.E(cleaned.toString());
                        } else {
                            ArrayList parts = new ArrayList<>(10);
                            int index = 0;
                            do {
                                parts.add(cleaned.subSequence(index, matcher.start()).toString());
                                index = matcher.end();
                            } while (matcher.find());
                            parts.add(cleaned.subSequence(index, cleaned.length()).toString());
                            iterable = parts;
                        }
                        ArrayList words = new ArrayList<>();
                        for (Object element : iterable) {
                            Object item;
                            Object copy = item = element;
                            if (((String) item).length() > 0) {
                                words.add(copy);
                            }
                        }
                        // Leaving block l2 through break l2 means a leak was found and z stays
                        // false; z becomes true only when every check passes and control reaches
                        // the length test at the end.
                        l2:
                        {
                            l3:
                            {
                                // First leak check: a credential of at least two characters for
                                // which Y(text, candidate, true) holds; an exhausted or empty list
                                // falls through to the host list.
                                if (!list1.isEmpty()) {
                                    Iterator iterator1 = list1.iterator();
                                    String candidate;
                                    do {
                                        if (!iterator1.hasNext()) {
                                            break l3;
                                        }
                                        candidate = (String) iterator1.next();
                                    } while (candidate.length() < 2 || !s4.j.Y(text, candidate, true));
                                    break l2;
                                }
                            }
                            l4:
                            {
                                // Second leak check: any non-empty entry of list2 for which
                                // Y(text, candidate, true) holds; reaching the end moves on to the
                                // pattern checks.
                                if (!list2.isEmpty()) {
                                    Iterator iterator1 = list2.iterator();
                                    String candidate;
                                    do {
                                        if (!iterator1.hasNext()) {
                                            break l4;
                                        }
                                        candidate = (String) iterator1.next();
                                    } while (candidate.length() <= 0 || !s4.j.Y(text, candidate, true));
                                    break l2;
                                }
                            }
                            // All four PlaybackErrors patterns and s4.j.Z(text, '?') must come out
                            // false, otherwise z stays false and the word and length checks are
                            // skipped.
                            if (!PlaybackErrors.leakPattern.a(text) && !PlaybackErrors.secretPattern.a(text) && !PlaybackErrors.addressPattern.a(text) && !PlaybackErrors.markerPattern.a(text) && !s4.j.Z(text, '?')) {
                                if (!words.isEmpty()) {
                                    l5:
                                    for (String candidate : (ArrayList<String>) words) {
                                        // Words that isSafeWord or isIgnoredWord accept are
                                        // skipped; any other word is normalized and fails the test
                                        // if a hint of four or more characters equals it or passes
                                        // Y(normalized, hint, false).
                                        if (!PlaybackErrors.isSafeWord(candidate) && !PlaybackErrors.isIgnoredWord(candidate)) {
                                            if (filtered.isEmpty()) {
                                                continue;
                                            }
                                            Iterator iterator1 = filtered.iterator();
                                            String hint;
                                            String normalized;
                                            do {
                                                if (!iterator1.hasNext()) {
                                                    continue l5;
                                                }
                                                hint = (String) iterator1.next();
                                                normalized = PlaybackErrors.normalizeAlnum(candidate);
                                            } while (hint.length() < 4 || (!normalized.equals(hint) && !s4.j.Y(normalized, hint, false)));
                                        } else {
                                            continue;
                                        }
                                        break l2;
                                    }
                                }
                                // Details longer than 160 characters fail even with no leak found:
                                // a length of 160 passes, 161 does not.
                                if (details.length() <= 160) {
                                    z = true;
                                }
                            }
                        }
                    }
                }
                return z;
            }
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                // Cases 2 to 11 each run one schema step on the database passed in, with the
                // PlayerDatabase receiver only cast and checked.
                PlayerDatabase.ensureTitleIndex(database);
                return unit;
            }
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                PlayerDatabase.migrateToV2(database);
                return unit;
            }
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                // Plain CREATE TABLE raises SQLException when the table already exists, so this
                // step can succeed only once per database; each table keys its rows by pid
                // together with a channel or group id.
                database.execSQL("CREATE TABLE fav(pid INTEGER, chid TEXT, at INTEGER, PRIMARY KEY(pid, chid))");
                database.execSQL("CREATE TABLE recent(pid INTEGER, chid TEXT, at INTEGER, PRIMARY KEY(pid, chid))");
                database.execSQL("CREATE TABLE grpmeta(pid INTEGER, gid TEXT, hidden INTEGER DEFAULT 0, top INTEGER DEFAULT 0, PRIMARY KEY(pid, gid))");
                return unit;
            }
            case 5: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                // remind's key includes s, so one chid under one pid can hold several rows that
                // differ in s.
                database.execSQL("CREATE TABLE remind(pid INTEGER, chid TEXT, s INTEGER, e INTEGER, t TEXT, PRIMARY KEY(pid, chid, s))");
                return unit;
            }
            case 6: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                PlayerDatabase.migrateToV5(database);
                return unit;
            }
            case 7: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                database.execSQL("CREATE TABLE vfav(pid INTEGER, kind TEXT, id TEXT, at INTEGER, PRIMARY KEY(pid, kind, id))");
                database.execSQL("CREATE TABLE watched(pid INTEGER, key TEXT, at INTEGER, PRIMARY KEY(pid, key))");
                return unit;
            }
            case 8: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                // ADD COLUMN with DEFAULT '' makes existing live rows read an empty string for cu
                // rather than null; the statement fails if live does not exist or already has cu.
                database.execSQL("ALTER TABLE live ADD COLUMN cu TEXT DEFAULT ''");
                return unit;
            }
            case 9: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                // hist keys by pid, chid and s, so a second plain insert with the same three
                // values raises a constraint error.
                database.execSQL("CREATE TABLE hist(pid INTEGER, chid TEXT, ch TEXT, s INTEGER, e INTEGER, t TEXT, at INTEGER, PRIMARY KEY(pid, chid, s))");
                return unit;
            }
            case 10: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                // vod and ser both gain rel with an empty-string default, so their existing rows
                // read '' for it.
                database.execSQL("ALTER TABLE vod ADD COLUMN rel TEXT DEFAULT ''");
                database.execSQL("ALTER TABLE ser ADD COLUMN rel TEXT DEFAULT ''");
                return unit;
            }
            case 11: {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                k4.h_2.e(database, "p0");
                ((PlayerDatabase) receiver).getClass();
                // IF NOT EXISTS lets this step run again on a database that already has hidech
                // without failing.
                database.execSQL("CREATE TABLE IF NOT EXISTS hidech(pid INTEGER, chid TEXT, at INTEGER, PRIMARY KEY(pid, chid))");
                return unit;
            }
            case 12: {
                int direction = ((a0.b_2) arg).a;
                Q0.n_2 owner = (Q0.n_2) receiver;
                owner.getClass();
                // Only a view that is neither focused nor holding a focused descendant tries E
                // with the converted direction and a rect from Q0.j.b; an already focused view
                // returns a0.p_2.b without searching.
                View view = Q0.j.c(owner);
                Object result;
                if (!view.isFocused() && !view.hasFocus()) {
                    a0.g focusOwner = ((v0.t_2) u0.f_2.w(owner)).getFocusOwner();
                    View view1 = (View) u0.f_2.w(owner);
                    result = a0.d_2.E(view, a0.d_2.J(direction), Q0.j.b(focusOwner, view1, view)) ? a0.p_2.b : a0.p_2.c;
                } else {
                    result = a0.p_2.b;
                }
                return result;
            }
            case 13: {
                int direction = ((a0.b_2) arg).a;
                Q0.n_2 owner = (Q0.n_2) receiver;
                owner.getClass();
                View view = Q0.j.c(owner);
                Object result;
                // A view that does not hold focus returns a0.p_2.b at once; otherwise the search
                // below runs against the host view view1.
                if (!view.hasFocus()) {
                    result = a0.p_2.b;
                } else {
                    a0.g focusOwner = ((v0.t_2) u0.f_2.w(owner)).getFocusOwner();
                    View view1 = (View) u0.f_2.w(owner);
                    if (!(view instanceof ViewGroup)) {
                        // For a view that is not a ViewGroup, focus goes straight to the host
                        // view, and a refusal throws IllegalStateException.
                        if (!view1.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        result = a0.p_2.b;
                    } else {
                        Rect rect1 = Q0.j.b(focusOwner, view1, view);
                        Integer integer = a0.d_2.J(direction);
                        int intValue;
                        if (integer != null) {
                            intValue = integer;
                        } else {
                            // When J gives no direction, 130, the value of View.FOCUS_DOWN, is
                            // used.
                            intValue = 130;
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        View w = owner.w;
                        View view2;
                        // With a view held in owner.w the search starts from it; otherwise it
                        // starts from rect1, the rect computed from the focus owner.
                        if (w != null) {
                            view2 = instance.findNextFocus((ViewGroup) view1, w, intValue);
                        } else {
                            view2 = instance.findNextFocusFromRect((ViewGroup) view1, rect1, intValue);
                        }
                        // A found view counts only when Q0.j.a(view, view2) holds; it then takes
                        // focus with the same direction and rect and the case returns a0.p_2.c,
                        // while any other outcome moves focus to the host and returns a0.p_2.b.
                        if (view2 != null && Q0.j.a(view, view2)) {
                            view2.requestFocus(intValue, rect1);
                            result = a0.p_2.c;
                        } else {
                            if (!view1.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            result = a0.p_2.b;
                        }
                    }
                }
                return result;
            }
            case 14: {
                j4.a_2 callback = (j4.a_2) arg;
                L.d_2 listeners = ((v0.t_2) receiver).y0;
                // b is reached only when i returns false for this callback, so a callback for
                // which i already holds is not passed again.
                if (!listeners.i(callback)) {
                    listeners.b(callback);
                }
                return unit;
            }
            default: {
                int direction = ((a0.b_2) arg).a;
                v0.t_2 host = (v0.t_2) receiver;
                host.getClass();
                // Directions 7 and 8, as tested by a0.b_2.a, return false without any search; any
                // other direction that J cannot convert throws IllegalStateException.
                if (!a0.b_2.a(direction, 7) && !a0.b_2.a(direction, 8)) {
                    Number number = a0.d_2.J(direction);
                    if (number == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = number.intValue();
                    b0.d_2 bounds = host.y();
                    // When host.y() gives bounds, the search starts from their converted rect;
                    // when it gives null, rect stays null and the search starts from the view
                    // inside host.real that currently has focus.
                    if (bounds != null) {
                        rect = c0.G_2.A(bounds);
                    }
                    FocusFinder instance = FocusFinder.getInstance();
                    View view;
                    if (rect == null) {
                        view = instance.findNextFocus((ViewGroup) host.real, host.real.findFocus(), intValue);
                    } else {
                        view = instance.findNextFocusFromRect((ViewGroup) host.real, rect, intValue);
                    }
                    // No next view leaves z false; a found one makes the result whatever E returns
                    // for it.
                    if (view != null) {
                        z = a0.d_2.E(view, intValue, rect);
                    }
                }
                return z;
            }
        }
    }
}
