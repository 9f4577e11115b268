/*
 * Static helpers used by composable code: short sequences that drive the J.r_2 composer, adjust
 * integers held in J.i0_2 state, assemble strings in a fixed argument order, and build or report
 * messages. Each works only through its arguments and the statics it calls, keeping no state of
 * its own.
 */
package lazylist.internal;

import app.guide.Provider;
import app.player.ChannelItem;
import app.player.ChannelMenus;
import app.player.GuideActions;
import app.player.HelpScreens;
import app.player.ParentalLockStore;
import app.player.SelfResult;
import app.player.ThemeColors;

import java.util.HashMap;
import java.util.List;

public abstract class LazyListUtils {
    /**
     * Reads the value with e() and writes it back raised by n; a value of 3 with n = 2 stores 5.
     * advanceIndex does the same.
     */
    public static void advanceCursor(final J.i0_2 intState, final int n) {
        intState.f(intState.e() + n);
    }

    /**
     * Appends n, s, s2 and s3 in that order, hands the text to J.d_2.d0, then throws, so no call
     * returns normally; throw null raises NullPointerException.
     */
    public static void failWithMessage(final StringBuilder sb, final int n, final String s, final String s2, final String s3) {
        sb.append(n);
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        J.d_2.d0(sb.toString());
        throw null;
    }

    public static void reportCursor(final J.i0_2 intState, final int n) {
        ParentalLockStore.bumpRevision(intState.e() + n);
    }

    /**
     * Example: s = "a" (hash 97), n = 1, n2 = 31 gives (97 + 1) * 31 = 3038; large values wrap
     * around in int arithmetic.
     */
    public static int combineHash(final String s, final int n, final int n2) {
        return (s.hashCode() + n) * n2;
    }

    /**
     * Bit 0x2 of n blanks the title, so n = 2 or 3 gives empty content while n = 1 keeps it; the
     * third ChannelItem field is always empty and the color always ThemeColors.SECONDARY.
     */
    public static ChannelItem createNode(final int n, final J.r_2 composer, final j4.a_2 callback, final String imageUrl, final String title) {
        composer.u();
        String content = title;
        if ((n & 0x2) != 0x0) {
            content = "";
        }
        return new ChannelItem(
                imageUrl, content, "", ThemeColors.SECONDARY, callback);
    }

    public static a0.p_2 createHolder(final J.r_2 composer) {
        final a0.p_2 data = new a0.p_2();
        composer.j0(data);
        return data;
    }

    /**
     * Calls composer.u() and then composer.Z(n) before reading composer.O(); rememberState and
     * rememberBoolean keep this shape but return the state's value or begin with q(b).
     */
    public static Object rememberObject(final J.r_2 composer, final int n) {
        composer.u();
        composer.Z(n);
        return composer.O();
    }

    public static Object rememberState(final J.r_2 composer, final int n, final J.e0_2 mutableState) {
        composer.u();
        composer.Z(n);
        return mutableState.getValue();
    }

    public static Object rememberBoolean(final J.r_2 composer, final boolean b, final int n) {
        composer.q(b);
        composer.Z(n);
        return composer.O();
    }

    /**
     * Output order differs from parameter order: (1, 2, "x=", ",y=") gives "x=1,y=2".
     */
    public static String concatWithInts(final int n, final int n2, final String s, final String s2) {
        return new StringBuilder(s).append(n).append(s2).append(n2).toString();
    }

    /**
     * The long follows the prefix: (7, "id") gives "id7".
     */
    public static String concatLong(final long n, final String s) {
        return new StringBuilder(s).append(n).toString();
    }

    public static String formatWithList(final SelfResult selfResult, final J.e0_2 mutableState, final List list, final int n, final int n2) {
        GuideActions.INSTANCE.replaceEntry(mutableState, list, n, n2, selfResult.getDetail());
        return selfResult.getKind();
    }

    public static String buildInterleaved(final String s, final int n, final String s2, final int n2, final String s3) {
        return new StringBuilder(s).append(n).append(s2).append(n2).append(s3).toString();
    }

    public static String concatStrings(final String s, final String s2, final String s3, final String s4, final String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * Returns the builder's whole contents, including any text it held before this call.
     */
    public static String appendIntAndString(final StringBuilder sb, final int n, final String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    /**
     * The returned builder is new and empty; s and s2 only go to k4.h_2.d and are not appended.
     */
    public static StringBuilder newCheckedBuilder(final String s, final String s2) {
        k4.h_2.d(s, s2);
        return new StringBuilder();
    }

    /**
     * All three createPrefetch helpers share one shape: apply the policy through composer with
     * u0.j.c() and the local map through composer2 with u0.j.e(), then return u0.j.b(); only the
     * policy type differs.
     */
    public static u0.h_2 createPrefetchDelegate(final J.r_2 composer, final s0.D_2 measurePolicy, final J.r_2 composer2, final J.p0_2 compositionLocalMap) {
        J.d_2.b0(composer, u0.j.c(), measurePolicy);
        J.d_2.b0(composer2, u0.j.e(), compositionLocalMap);
        return u0.j.b();
    }

    public static u0.h_2 createPrefetchWindow(final J.r_2 composer, final x.w_2 columnPolicy, final J.r_2 composer2, final J.p0_2 compositionLocalMap) {
        J.d_2.b0(composer, u0.j.c(), columnPolicy);
        J.d_2.b0(composer2, u0.j.e(), compositionLocalMap);
        return u0.j.b();
    }

    public static u0.h_2 createPrefetchItems(final J.r_2 composer, final x.Z_2 measurePolicy, final J.r_2 composer2, final J.p0_2 compositionLocalMap) {
        J.d_2.b0(composer, u0.j.c(), measurePolicy);
        J.d_2.b0(composer2, u0.j.e(), compositionLocalMap);
        return u0.j.b();
    }

    public static u0.i_2 createSlot(final u0.j composeNodeHolder, final J.r_2 composer) {
        composeNodeHolder.getClass();
        // The value from u0.j.a() is taken before composer.d0() runs.
        final u0.i_2 a = u0.j.a();
        composer.d0();
        return a;
    }

    /**
     * Adds intState's value to n and passes the sum to ChannelMenus.updateIndex for intState2;
     * setCursorValue does the same with HelpScreens.selectPage.
     */
    public static void setAdvancedCursor(final int n, final J.i0_2 intState, final J.i0_2 intState2) {
        final int n2 = n + intState.e();
        ChannelMenus.updateIndex(intState2, n2);
    }

    /**
     * If s equals s2 the second put replaces the first, leaving i2 under that key.
     */
    public static void putIntEntries(final int i, final HashMap hashMap, final String s, final int i2, final String s2) {
        hashMap.put(s, Integer.valueOf(i));
        hashMap.put(s2, Integer.valueOf(i2));
    }

    public static void advanceIndex(final J.i0_2 intState, final int n) {
        intState.f(intState.e() + n);
    }

    /**
     * Any non-null argument throws ClassCastException; null returns quietly.
     */
    public static void requireNull(final Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    /**
     * B1.a_2.C receives s2 first and then s followed by n; reportConcat likewise sends s3 with s +
     * s2.
     */
    public static void reportMessage(final String s, final String s2, final int n) {
        B1.a_2.C(s2, new StringBuilder(s).append(n).toString());
    }

    public static void reportConcat(final String s, final String s2, final String s3) {
        B1.a_2.C(s3, new StringBuilder(s).append(s2).toString());
    }

    public static void appendAll(final StringBuilder sb, final int n, final String s, final String s2, final String s3) {
        sb.append(n);
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
    }

    /**
     * The provider id is read before composer.Z(n), and the result comes from composer.e(id).
     */
    public static boolean isDeadlineReached(final J.r_2 composer, final Provider provider, final int n) {
        composer.u();
        final long id = provider.getId();
        composer.Z(n);
        return composer.e(id);
    }

    public static void setCursorValue(final int n, final J.i0_2 intState, final J.i0_2 intState2) {
        final int n2 = n + intState.e();
        HelpScreens.selectPage(intState2, n2);
    }

    /** R8 outline of a layout node's start: startReusableNode(), then the ComposeUiNode constructor. */
    public static node.NodeFactory nodeFactory(u0.j companion, J.r_2 composer) {
        composer.startReusableNode();
        return u0.j.b;
    }

    /**
     * R8 outline of a layout node's setup: Updater.set of the measure policy and of the local map; hands
     * back the compound key hash setter.
     */
    public static node.NodeSetter attachNode(J.r_2 composer, androidx.compose.ui.layout.MeasurePolicy policy, J.r_2 same,
            androidx.compose.runtime.CompositionLocalMap locals) {
        J.d_2.b0(composer, u0.j.f, policy);
        J.d_2.b0(same, u0.j.e, locals);
        return u0.j.g;
    }
}
