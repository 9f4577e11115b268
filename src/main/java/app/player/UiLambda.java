/*
 * Groups many small one-argument UI callbacks in one class, with kind choosing the body:
 * focus-property setup, semantics labels, focus-direction mapping, text formatting and small
 * extractors. Each instance holds only kind, so some kinds create further instances of this class,
 * such as kinds 3 and 8 installing kinds 5 and 9. Kinds that configure their argument return
 * kotlin Unit; most others return a computed value.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.Movie;
import app.guide.Show;
import k4.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class UiLambda implements j4.c_2 {
    public final int kind;

    public UiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                a0.k_2 focusProperties = (a0.k_2) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.c(false);
                return unit;
            }
            case 1:
                // A direction accepted by isMoveDirection maps to a0.p_2.c and any other to
                // a0.p_2.b; kinds 5 and 9 repeat this mapping.
                return GuideActions.INSTANCE.isMoveDirection(((a0.b_2) obj).a) ? a0.p_2.c : a0.p_2.b;
            case 2: {
                Reference reference = (WeakReference) obj;
                Intrinsics.checkNotNullParameter(reference, "it");
                // True once the referent is gone, since get then returns null.
                return Boolean.valueOf(reference.get() == null);
            }
            case 3: {
                a0.k_2 focusProperties = (a0.k_2) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // The registered callback is a new instance of kind 5, so the direction mapping
                // runs whenever a invokes it; kind 8 does the same with kind 9.
                focusProperties.a(new UiLambda(5));
                return unit;
            }
            case 4: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                q4.d_2[] properties = A0.t_2.a;
                semantics.h(A0.r_2.m, unit);
                return unit;
            }
            case 5:
                return GuideActions.INSTANCE.isMoveDirection(((a0.b_2) obj).a) ? a0.p_2.c : a0.p_2.b;
            case 6:
                // Formats one byte as two lowercase hex digits; a negative byte shows its unsigned
                // value, e.g. 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{((Byte) obj).byteValue()}, 1));
            case 7: {
                Intrinsics.checkNotNullParameter((J.K_2) obj, "$this$DisposableEffect");
                J.i0_2 intState = LocalDefaults.defaultState;
                // Each run raises the shared defaultState by one before returning ResetRunnable(1)
                // as the effect's result.
                intState.f(intState.e() + 1);
                return new ResetRunnable(1);
            }
            case 8: {
                a0.k_2 focusProperties = (a0.k_2) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.a(new UiLambda(9));
                return unit;
            }
            case 9:
                return GuideActions.INSTANCE.isMoveDirection(((a0.b_2) obj).a) ? a0.p_2.c : a0.p_2.b;
            case 10:
                return unit;
            case 11: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                A0.t_2.c(semantics, "Settings");
                return unit;
            }
            case 12: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                A0.t_2.d(semantics);
                return unit;
            }
            case 13: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                A0.t_2.d(semantics);
                return unit;
            }
            case 14: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                A0.t_2.e(semantics, 0);
                return unit;
            }
            case 15: {
                s4.d_2 match = (s4.d_2) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                String hex = (String) ((X3.D_2) match.a()).get(1);
                z1.c_2.m(16);
                // Group 1 is parsed as a hexadecimal code, e.g. "41" becomes 'A' and is returned
                // as "A"; a control character such as "0a" is replaced by a single space.
                char decoded = (char) Integer.parseInt(hex, 16);
                Character character = decoded;
                if (Character.isISOControl(decoded)) {
                    character = null;
                }
                if (character != null) {
                    String text = character.toString();
                    if (text != null) {
                        return text;
                    }
                }
                return " ";
            }
            case 16: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Returns the cause, which is null when the throwable has none.
                return throwable.getCause();
            }
            case 17: {
                c0.I_2 graphicsLayer = (c0.I_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.c(0.0f);
                return unit;
            }
            case 18: {
                Map map = (Map) obj;
                // Joins four map entries into one line, with missing keys printed as null, e.g.
                // n=A, ff=12, stalls=0, adec=x gives "A: 12ms 0st x".
                return map.get("n") + ": " + map.get("ff") + "ms " + map.get("stalls") + "st " + map.get("adec");
            }
            case 19: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return s4.q_2.T(value, "p", false);
            }
            case 20: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                q4.d_2[] properties = A0.t_2.a;
                A0.u_2 key = A0.r_2.d;
                q4.d_2 property = A0.t_2.a[2];
                // Sets the A0.r_2.d property to "Reminder" and then applies A0.t_2.d; kind 22 does
                // exactly the same.
                key.a(semantics, "Reminder");
                A0.t_2.d(semantics);
                return unit;
            }
            case 21: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                A0.t_2.c(semantics, "Dismiss the reminder");
                return unit;
            }
            case 22: {
                A0.j semantics = (A0.j) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                q4.d_2[] properties = A0.t_2.a;
                A0.u_2 key = A0.r_2.d;
                q4.d_2 property = A0.t_2.a[2];
                key.a(semantics, "Reminder");
                A0.t_2.d(semantics);
                return unit;
            }
            case 23: {
                Date date = new Date(((Long) obj).longValue());
                SharedPreferences sharedPreferences = AppSettings.prefs;
                // The pattern follows the 24-hour setting and the text the default locale, e.g.
                // 14:05 gives "14:05" or, in an English locale, "2:05 PM".
                String pattern = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
                Locale locale = Locale.getDefault();
                String formatted = new SimpleDateFormat(pattern, locale).format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 24:
                Intrinsics.checkNotNullParameter((j4.c_2) obj, "it");
                return unit;
            // Kind 25 only dereferences the Long, which throws NullPointerException on null, and
            // returns Unit.
            case 25:
                ((Long) obj).getClass();
                return unit;
            case 26: {
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "k");
                // The key "guide" selects StatusStore.countState and any other key selects
                // DownloadManager.state; the chosen state is then passed to A.u_2.A with 1.
                J.i0_2 counter = key.equals("guide") ? StatusStore.countState : DownloadManager.state;
                A.u_2.A(counter, 1);
                return unit;
            }
            case 27: {
                Movie movie = (Movie) obj;
                Intrinsics.checkNotNullParameter(movie, "it");
                return movie.name;
            }
            case 28:
                // True only for values strictly above zero; 0.0, negatives and NaN give false.
                return Boolean.valueOf(((Double) obj).doubleValue() > 0.0d);
            default: {
                // Every kind above 28 reads its argument as a Show and returns its rating.
                Show show = (Show) obj;
                Intrinsics.checkNotNullParameter(show, "it");
                return show.rating;
            }
        }
    }
}
