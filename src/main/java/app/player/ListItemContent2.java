/*
 * Packs twelve Compose-style content lambdas for search and list screens into one three-argument
 * function object, with the lambda chosen by an index fixed at construction. Indices 0 and 3–10
 * draw a section title or a text notice for a list item, 1 and 2 draw a tinted icon or a settings
 * row, and 11 builds a modifier that adds a layout block outside TV mode. One shared instance per
 * index lives in a static field, and invoke switches on that index. The item argument's type
 * depends on the index, so a mismatched call fails with ClassCastException.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent2 implements Function3 {
    /**
     * There is one shared instance per index 0–11. The index alone selects the behaviour, so two
     * instances built with the same index act the same.
     */
    public static final ListItemContent2 quickLooksItem = new ListItemContent2(0);
    public static final ListItemContent2 iconItem = new ListItemContent2(1);
    public static final ListItemContent2 settingsItem = new ListItemContent2(2);
    public static final ListItemContent2 recentSearchesTitle = new ListItemContent2(3);
    public static final ListItemContent2 liveChannelsTitle = new ListItemContent2(4);
    public static final ListItemContent2 onNowNextTitle = new ListItemContent2(5);
    public static final ListItemContent2 onTvTitle = new ListItemContent2(6);
    public static final ListItemContent2 loadingItem = new ListItemContent2(7);
    public static final ListItemContent2 guideNotDownloadedItem = new ListItemContent2(8);
    public static final ListItemContent2 emptyPlaylistItem = new ListItemContent2(9);
    public static final ListItemContent2 groupsHintItem = new ListItemContent2(10);
    public static final ListItemContent2 composedModifier = new ListItemContent2(11);
    /**
     * Read on every invoke call. Any value outside 0–10 falls to the default branch, which builds
     * a modifier.
     */
    public final int caseIndex;

    public ListItemContent2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        // Indices 0 and 3–10 expect a y.c_2 receiver and return Unit. Indices 1 and 2 expect a
        // c0.s_2 tint and return Unit. Every other value returns a V.l_2 modifier.
        switch (caseIndex) {
            // Serves index 11 and every index not listed below, and receives the modifier being
            // composed as item.
            default: {
                V.l_2 it = (V.l_2) item;
                J.r_2 c = (J.r_2) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$composed");
                c.Z(-506943704);
                boolean tvMode = SettingsComponents.isTvMode(c, 0);
                V.l_2 modifier = V.i_2.a;
                // Outside TV mode the modifier gets a remembered layout block
                if (!tvMode) {
                    c.Z(489680867);
                    // When c.O() yields the J.m_2.a sentinel, a fresh LayoutFunction(3) is built
                    // and handed to c.j0. Any other value is reused as is for the box content.
                    Object rememberedValue = c.O();
                    if (rememberedValue == J.m_2.a) {
                        rememberedValue = new LayoutFunction(3);
                        c.j0(rememberedValue);
                    }
                    Function3 boxContent = (Function3) rememberedValue;
                    c.q(false);
                    modifier = androidx.compose.ui.layout.a_2.a(modifier, boxContent);
                }
                // Each c.Z call in this branch is matched by one c.q(false): the inner pair only
                // outside TV mode, the outer pair on every call.
                c.q(false);
                return modifier;
            }
            case 1: {
                // The tint arrives boxed in c0.s_2 and is read from its field a as a long.
                long tint = ((c0.s_2) item).a;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                // Mark whether the tint changed since the last composition
                if ((changedFlags & 6) == 0) {
                    changedFlags |= c.e(tint) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1
                // and 4 are set and bit 0 is clear, as with changedFlags 0x12. Only then, and only
                // if c.D() returns true, does c.T() run in place of drawing the icon.
                if ((changedFlags & 0x13) == 18 && c.D()) {
                    c.T();
                } else {
                    // The flags shift the tint bits up by three and add 0x180: with changedFlags 4
                    // the value is (32 & 0x70) | 0x180 = 416. The icon size is 22, and 24 is
                    // passed as the last argument.
                    IconViews.vectorIcon(
                            (i0.e) VectorIcons.iconFirst.getValue(),
                            tint,
                            22,
                            null,
                            null,
                            c,
                            changedFlags << 3 & 0x70 | 0x180,
                            24);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long tint = ((c0.s_2) item).a;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                // Mark whether the tint changed since the last composition
                if ((changedFlags & 6) == 0) {
                    changedFlags |= c.e(tint) ? 4 : 2;
                }
                if ((changedFlags & 0x13) == 18 && c.D()) {
                    c.T();
                } else {
                    // Uses the same flag mapping as the icon case but adds 0x186, so changedFlags
                    // 4 yields 0x1A6 = 422. The row is labelled Settings at size 22.
                    SearchScreenKt.settingsItem(
                            "Settings",
                            tint,
                            22,
                            c,
                            changedFlags << 3 & 0x70 | 0x186,
                            0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                // The mask 0x11 keeps bits 0 and 4, and the value 16 means bit 4 is set and bit 0
                // is clear, as with changedFlags 16. In that case, if c.D() returns true, c.T()
                // runs and nothing is drawn. Cases 4–10 and 0 repeat this test.
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    J.r_2 composer1 = c;
                    composer1.T();
                    return Unit.INSTANCE;
                }
                // The 6 passed with each section title is a fixed value, not taken from
                // changedFlags.
                SearchScreenKt.sectionTitle("Recent searches", c, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                SearchScreenKt.sectionTitle("Live channels", c, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                SearchScreenKt.sectionTitle("On now / next", c, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                SearchScreenKt.sectionTitle("On TV", c, 6);
                return Unit.INSTANCE;
            }
            case 7: {
                // "Loading…"  — loadingItem
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                // The notices in cases 7–9 share one style: ThemeColors.SECONDARY, a font size
                // from Q2.a_2.q(14), padding 8 around V.i_2.a, and the fixed flags 3510 and
                // 131056.
                long color = ThemeColors.SECONDARY;
                long fontSize = Q2.a_2.q(14);
                G.h_2.a("Loading\u2026",
                        androidx.compose.foundation.layout.a_2.h(V.i_2.a, 8), color, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3510, 0, 131056);
                return Unit.INSTANCE;
            }
            case 8: {
                // "The public guide isn't downloaded yet..."  — guideNotDownloadedItem
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                long color = ThemeColors.SECONDARY;
                long fontSize = Q2.a_2.q(14);
                G.h_2.a("The public guide isn't downloaded yet. It downloads after the TV guide (Settings \u2192 TV guide). Try again in a minute.",
                        androidx.compose.foundation.layout.a_2.h(V.i_2.a, 8), color, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3510, 0, 131056);
                return Unit.INSTANCE;
            }
            case 9: {
                // "No channels in this playlist yet."  — emptyPlaylistItem
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                long color = ThemeColors.SECONDARY;
                long fontSize = Q2.a_2.q(14);
                G.h_2.a("No channels in this playlist yet.",
                        androidx.compose.foundation.layout.a_2.h(V.i_2.a, 8), color, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3510, 0, 131056);
                return Unit.INSTANCE;
            }
            case 10: {
                // "GROUPS · type a letter to jump"  — groupsHintItem
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                long color = ThemeColors.SECONDARY;
                // The groups hint is smaller, with its size from Q2.a_2.q(12). It swaps the
                // uniform padding call h for l, which takes four values and a trailing 6.
                long fontSize = Q2.a_2.q(12);
                G.h_2.a("GROUPS \u00b7 type a letter to jump",
                        androidx.compose.foundation.layout.a_2.l(V.i_2.a, 10, 0.0F, 0.0F, 8, 6), color, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3510, 0, 131056);
                return Unit.INSTANCE;
            }
            // Case 0 is the one heading styled apart from the notices: it uses the color c0.s_2.c
            // instead of ThemeColors.SECONDARY, a size from Q2.a_2.q(17), and the font weight
            // G0.k_2.o.
            case 0: {
                // "Optional: 2 quick looks (everything above was already sent)"  — quickLooksItem
                y.c_2 it = (y.c_2) item;
                J.r_2 c = (J.r_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$item");
                if (((changedFlags & 0x11) == 16) && c.D()) {
                    c.T();
                    return Unit.INSTANCE;
                }
                long color = c0.s_2.c;
                long fontSize = Q2.a_2.q(17);
                var fontWeight = G0.k_2.o;
                // Along with the added font weight, the flag values differ from the other notices:
                // 200118 and 131024 instead of 3510 and 131056.
                G.h_2.a("Optional: 2 quick looks (everything above was already sent)",
                        androidx.compose.foundation.layout.a_2.l(V.i_2.a, 0.0F, 8, 0.0F, 0.0F, 13), color, fontSize, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 200118, 0, 131024);
                return Unit.INSTANCE;
            }
        }
    }
}
