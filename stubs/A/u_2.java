// Stands for R8-outlined snippets under the shrunk name A.u_2 (an R8 outline class, no library
// equivalent): data-class hashCode/toString steps, string templates, compose int-state increments,
// and composer remember snippets.
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

public final class u_2 {
    private u_2() {
    }

    /** (h + value.hashCode()) * m for a String field. */
    public static int a(String value, int h, int m) {
        return (value.hashCode() + h) * m;
    }

    /** sb.append(value).append(end).toString() for an int field — the tail of a data-class toString. */
    public static String l(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The template "$prefix$id" for a long id (the outline takes the id first). */
    public static String h(long value, String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** The template "$a$b$c$d$e" with two int parts. */
    public static String j(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    /** The template "$a$b$c$d$e". */
    public static String k(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    /** checkNotNullExpressionValue(value, expression), then a fresh StringBuilder for the template that follows. */
    public static StringBuilder m(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /** state.intValue += delta. */
    public static void t(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void A(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void C(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    /** state.intValue = state.intValue + delta (the state is passed once for the read, once for the write). */
    public static void z(int delta, MutableIntState read, MutableIntState write) {
        write.setIntValue(read.getIntValue() + delta);
    }

    public static void r(int delta, MutableIntState read, MutableIntState write) {
        write.setIntValue(read.getIntValue() + delta);
    }

    /** remember { FocusRequester() } after the slot was found empty: create it and store it in the slot. */
    public static a0.p_2 c(Composer composer) {
        a0.p_2 focusRequester = new a0.p_2();
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    /** End the current replace group, start the next one and read its remembered slot. */
    public static Object d(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** composer.end(false) (= endReplaceGroup), startReplaceGroup(key), rememberedValue(). */
    public static Object f(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** ComposeUiNode.Constructor (companion.getConstructor()), then composer.startReusableNode(). */
    public static u0.i_2 q(u0.j companion, Composer composer) {
        u0.i_2 constructor = u0.j.a();
        composer.startReusableNode();
        return constructor;
    }

    /**
     * Node setup after createNode/useNode: Updater.set(policy, SetMeasurePolicy),
     * Updater.set(locals, SetResolvedCompositionLocals), then SetCompositeKeyHash for the key-hash
     * update that follows (n: Box, o: Column, p: Row policy).
     */
    public static u0.h_2 n(Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        J.d_2.b0(composer, u0.j.f, policy);
        J.d_2.b0(composer2, u0.j.e, locals);
        return u0.j.g;
    }

    public static u0.h_2 o(Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        J.d_2.b0(composer, u0.j.f, policy);
        J.d_2.b0(composer2, u0.j.e, locals);
        return u0.j.g;
    }

    public static u0.h_2 p(Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        J.d_2.b0(composer, u0.j.f, policy);
        J.d_2.b0(composer2, u0.j.e, locals);
        return u0.j.g;
    }
}
