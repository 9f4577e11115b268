/*
 * Draws the player's home screen with Jetpack Compose and gathers the data it shows. HomeScreen
 * lays out a TopBar, a provider status line and an optional status text, then picks one of three
 * bodies from the HomeRows held in per-provider state: a placeholder while that state holds no
 * rows, a welcome panel when every row list is empty, or the row list itself. The state is handed
 * to a HomeLoadEffect keyed on seven values. loadHomeRows is the plain synchronous query that
 * builds a HomeRows from the PlayerDatabase, the parental lock store and the VOD setting. TabBar,
 * SectionHeader, TileRow, ChannelTileRow and HomeTiles are the smaller pieces: each folds
 * per-argument change bits into a dirty mask, most rebuild cached callback or content objects only
 * when what those objects capture changes, and each ends by storing a Restart object that holds
 * the call's arguments.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import layout.FillElement;
import v0.AndroidCompositionLocals_androidKt;

import app.guide.Channel;
import app.guide.ResumeRow;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.Show;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every member is static, and only tabs and loadCounter hold anything between calls.
 */
public abstract class HomeScreenKt {
    // Each tab: key, label, icon name.
    public static final List tabs = X3.o_2.X(new W3.l_2[]{new W3.l_2("home", "Home", "Home"), new W3.l_2("tv", "TV", "TV"),
            new W3.l_2("m", "Movies", "Movies"), new W3.l_2("s", "Series", "Series")});
    // Counts calls of loadHomeRows.
    public static final AtomicInteger loadCounter = new AtomicInteger();

    /**
     * Lays out one row of tiles for a provider. The rows list, the logo map, the recents flag and
     * onTile all go into a LazyListBuilder2, which is passed as the row content to
     * com.google.android.gms.internal.cast.n_2.e with 2 and 14 padding and 10 spacing, the same
     * values TileRow uses.
     */
    public static final void HomeTiles(Provider p, List rows, Map logo, j4.e onTile, boolean recents, J.r_2 composer, int $changed) {
        composer.b0(-138081411);
        int dirty;
        // Each argument owns a three-bit slot in the mask, starting at bit 1: p at 0xe, rows at
        // 0x70, logo at 0x380, onTile at 0x1c00 and recents at 0xe000. If the caller left a slot
        // at zero, it is filled from the composer check on that argument, with 4 or 2 shifted into
        // the slot (for rows, 32 or 16). A slot the caller already filled is kept as given.
        if (($changed & 6) == 0) {
            dirty = (composer.f(p) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.h(rows) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.h(logo) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(onTile) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.g(recents) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the low bit of each of the five slots, and 9362 is 0x2492. The
        // composer.T() path is therefore taken only when every slot holds the 2 pattern and bit 0
        // is clear. Example: if p is filled with 2 but rows with 32, bit 4 stays clear, the masked
        // value is 0x2482, and the body runs.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.T();
        } else {
            x.V_2 padding = androidx.compose.foundation.layout.a_2.a(2, 14);
            x.f_2 spacing = x.i_2.g(10);
            composer.Z(1768303966);
            // The content is rebuilt when rows or logo fails the composer.h check, or when the
            // onTile, p or recents slot holds its 4 pattern (2048, 4 and 16384 are 4 shifted into
            // those slots). Otherwise the object cached from the previous pass is reused
            // unchanged.
            boolean invalid = composer.h(rows) | (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | composer.h(logo)
                    | (dirty & 0xe000) == 16384;
            Object cached = composer.O();
            if (invalid || cached == J.m_2.a) {
                // LazyListBuilder2 captures exactly the five values tested above. rows and logo
                // are compared through composer.h here, not only through their slot bits.
                LazyListBuilder2 content = new LazyListBuilder2(rows, onTile, p, logo, recents);
                composer.j0(content);
                cached = content;
            }
            j4.c_2 rowContent = (j4.c_2) cached;
            composer.q(false);
            com.google.android.gms.internal.cast.n_2.e(null, null, padding, false, spacing, null, null, false, rowContent,
                    composer, 24960, 235);
        }
        // Only when composer.v() returns a scope does it receive a HomeTilesRestart. That object
        // holds all five arguments and the caller's $changed, not the folded dirty mask.
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new HomeTilesRestart(p, rows, logo, onTile, recents, $changed);
        }
    }

    /**
     * Emits one clickable column per element of tabs and marks the column whose key equals cur as
     * selected. A click goes through a BoundCall built from onTab, the constant 7 and that tab's
     * key.
     */
    public static final void TabBar(String cur, j4.c_2 onTab, J.r_2 composer, int $changed) {
        k4.h_2.e(cur, "cur");
        k4.h_2.e(onTab, "onTab");
        composer.b0(449195119);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.f(cur) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int dirty1 = ($changed & 0x30) == 0 ? dirty | (composer.h(onTab) ? 32 : 16) : dirty;
        // 0x13 covers bit 0 and the low bit of the cur and onTab slots, and 18 is 0x12. The body
        // is therefore skipped only when both slots hold the 2 pattern and bit 0 is clear.
        if ((dirty1 & 0x13) == 18 && composer.D()) {
            composer.T();
        } else {
            V.i_2 modifier = V.i_2.a;
            V.l_2 barModifier = androidx.compose.foundation.layout.c_2.f(y3.a_2.G(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), c0.G_2.c(4279506971L), c0.G_2.a_3)), 62);
            V.c_2 centerVertically = V.a_2.t;
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            J.p0_2 locals = composer.m();
            V.l_2 materialized = V.m_2.d(composer, barModifier);
            u0.k_2.h.getClass();
            u0.i_2 rowConstructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(rowConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, rowPolicy);
            J.d_2.b0(composer, u0.j.e, locals);
            u0.h_2 setRowKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setRowKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            composer.Z(-398061861);
            for (W3.l_2 tab : (List<W3.l_2>) HomeScreenKt.tabs) {
                String key = (String) tab.j;
                String label = (String) tab.k;
                String icon = (String) tab.l;
                // This is plain string equality. A cur of "m" selects only the Movies entry. A cur
                // that matches no key leaves every tab unselected, so all icons and labels take
                // textDim.
                boolean selected = cur.equals(key);
                V.l_2 tabModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a(x.a0_2.a(),
                        1.0F), "tab-" + key);
                composer.Z(807295183);
                // Each loop pass keeps its own cached BoundCall. It is rebuilt when the onTab slot
                // holds 32 (its 4 pattern) or when the key fails the composer.f check.
                boolean invalid = (dirty1 & 0x70) == 32 | composer.f(key);
                Object cached = composer.O();
                if (invalid || cached == J.m_2.a) {
                    cached = new BoundCall(onTab, 7, key);
                    composer.j0(cached);
                }
                j4.a_2 select = (j4.a_2) cached;
                composer.q(false);
                V.l_2 clickableTab = SearchScreenKt.clickable(tabModifier, select);
                V.b_2 centerHorizontally = V.a_2.w;
                x.w_2 columnPolicy = x.u_2.a(x.i_2.c, centerHorizontally, composer, 54);
                int columnHash = composer.P;
                J.p0_2 columnLocals = composer.m();
                V.l_2 columnMaterialized = V.m_2.d(composer, clickableTab);
                u0.k_2.h.getClass();
                u0.i_2 constructor = u0.j.b;
                composer.d0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.h_2 setPolicy = u0.j.f;
                J.d_2.b0(composer, setPolicy, columnPolicy);
                u0.h_2 setLocals = u0.j.e;
                J.d_2.b0(composer, setLocals, columnLocals);
                u0.h_2 setKeyHash = u0.j.g;
                if (composer.O || !k4.h_2.a(composer.O(), columnHash)) {
                    J1.v.q(columnHash, composer, columnHash, setKeyHash);
                }
                u0.h_2 setModifier = u0.j.d;
                J.d_2.b0(composer, setModifier, columnMaterialized);
                // Selection changes three things together: the icon box background
                // (ThemeColors.highlightDark versus c0.s_2.f), the icon and label tint (accent
                // versus textDim), and the label weight (G0.k_2.n versus G0.k_2.l).
                V.l_2 iconModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(modifier,
                        selected ? ThemeColors.highlightDark : c0.s_2.f, C.e.b(14)), 16, 3);
                s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
                int boxHash = composer.P;
                J.p0_2 boxLocals = composer.m();
                V.l_2 boxMaterialized = V.m_2.d(composer, iconModifier);
                composer.d0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setPolicy, boxPolicy);
                J.d_2.b0(composer, setLocals, boxLocals);
                if (composer.O || !k4.h_2.a(composer.O(), boxHash)) {
                    J1.v.q(boxHash, composer, boxHash, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, boxMaterialized);
                SearchScreenKt.NamedIcon(icon, selected ? ThemeColors.accent : ThemeColors.textDim, 0.0F, composer, 0, 4);
                composer.q(true);
                G.h_2.a(label, null, selected ? ThemeColors.accent : ThemeColors.textDim, Q2.a_2.q(12), null,
                        selected ? G0.k_2.n : G0.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131026);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // The TabBarRestart holds cur, onTab, the caller's $changed and the extra constant 0.
            scope.d = new TabBarRestart(cur, onTab, $changed, 0);
        }
    }

    /**
     * Picks its body from the HomeRows in rowsState and routes the callbacks. onSearch and
     * onSettings go to TopBar, onWatch goes to the status line, onSeeAll goes to the welcome
     * button and the row content, and onTile and onChannel go to the row content only.
     */
    public static final void HomeScreen(PlayerDatabase store, Provider p, boolean fav, String status, boolean vod,
            j4.e onChannel, j4.c_2 onTile, j4.e onSeeAll, j4.a_2 onSearch, j4.a_2 onSettings, j4.a_2 onWatch,
            J.r_2 composer, int $changed, int $changed1) {
        k4.h_2.e(p, "p");
        k4.h_2.e(status, "status");
        k4.h_2.e(onChannel, "onChannel");
        k4.h_2.e(onTile, "onTile");
        k4.h_2.e(onSeeAll, "onSeeAll");
        k4.h_2.e(onSearch, "onSearch");
        k4.h_2.e(onSettings, "onSettings");
        composer.b0(-27073691);
        int dirty;
        // Ten slots fill the first mask: store 0xe, p 0x70, fav 0x380, status 0x1c00, vod 0xe000,
        // onChannel 0x70000, onTile 0x380000, onSeeAll 0x1c00000, onSearch 0xe000000 and
        // onSettings 0x70000000. onWatch does not fit, so it takes the first slot of the second
        // mask, dirty1.
        if (($changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.f(p) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.g(fav) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.f(status) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.g(vod) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= composer.h(onChannel) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= composer.h(onTile) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.h(onSeeAll) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composer.h(onSearch) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= composer.h(onSettings) ? 536870912 : 268435456;
        }
        int dirty1 = ($changed1 & 6) == 0 ? $changed1 | (composer.h(onWatch) ? 4 : 2) : $changed1;
        // Both masks must agree. 0x12492493 compared with 306783378 (0x12492492) requires the 2
        // pattern in all ten slots with bit 0 clear, and (dirty1 & 3) == 2 requires the same for
        // onWatch. A single changed callback, such as onWatch with 4, makes the whole body run.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.D()) {
            composer.T();
        } else {
            composer.V();
            if (($changed & 1) != 0 && !composer.B()) {
                composer.T();
            }
            composer.r();
            // TrackScreen is called with "home" on every pass that reaches the body, since nothing
            // here guards it to a first pass.
            TrackScreenKt.TrackScreen("home", composer, 6);
            composer.Z(-657601199);
            // rowsState is keyed on the provider id alone. When composer.e(providerId) returns
            // true, a fresh state built by J.d_2.R(null, J.X_2.o) replaces the old one. Other
            // changes to p, such as its name, keep the existing state and its rows.
            long providerId = p.id;
            boolean idChanged = composer.e(providerId);
            Object cachedState = composer.O();
            Object empty = J.m_2.a;
            if (idChanged || cachedState == empty) {
                cachedState = J.d_2.R(null, J.X_2.o);
                composer.j0(cachedState);
            }
            J.e0_2 rowsState = (J.e0_2) cachedState;
            composer.q(false);
            Long boxedId = providerId;
            // Only whether status is empty enters the keys. Going from "" to "Loading" flips
            // noStatus, but going from "Loading" to "Updated" leaves every key unchanged.
            boolean noStatus = status.length() == 0;
            // Any change of these keys reloads the rows.
            Object[] keys = new Object[7];
            keys[0] = boxedId;
            keys[1] = noStatus;
            keys[2] = vod;
            keys[3] = fav;
            ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
            // The two lock-store revisions and the default state are read here, during
            // composition. A change in any of them alters keys even while fav, store and p stay
            // the same.
            keys[4] = ParentalLockStore.revision.e();
            keys[5] = ParentalLockStore.historyRevision.e();
            keys[6] = DefaultStates.defaultState.e();
            composer.Z(-657585063);
            // The HomeLoadEffect is rebuilt when the fav slot holds 256 (its 4 pattern), the p
            // slot holds 32, or rowsState or store fails its composer check. vod and status are
            // part of keys but are not passed to the effect.
            boolean loadInvalid = (dirty & 0x380) == 256 | composer.f(rowsState) | composer.h(store);
            int providerBits = dirty & 0x70;
            boolean loadInvalid2 = loadInvalid | providerBits == 32;
            Object cachedLoad = composer.O();
            if (loadInvalid2 || cachedLoad == empty) {
                HomeLoadEffect effect = new HomeLoadEffect(fav, store, p, rowsState, null);
                composer.j0(effect);
                cachedLoad = effect;
            }
            j4.e loader = (j4.e) cachedLoad;
            composer.q(false);
            J.d_2.i(keys, loader, composer);
            composer.Z(-657577939);
            // HomeReload captures the same store, p and rowsState and is rebuilt on the same
            // store, rowsState and p tests as the loader, but fav has no effect on it.
            boolean reloadInvalid = composer.f(rowsState) | composer.h(store) | providerBits == 32;
            Object cachedReload = composer.O();
            if (reloadInvalid || cachedReload == empty) {
                cachedReload = new HomeReload(store, p, rowsState, null);
                composer.j0(cachedReload);
            }
            j4.c_2 reload = (j4.c_2) cachedReload;
            composer.q(false);
            // isBroadcastingNow receives the provider id and the reload callback. Its boolean is
            // both an invalidation input and a constructor argument of LazyListContent, so a flip
            // rebuilds the rows' content object.
            boolean broadcasting = SearchScreenKt.isBroadcastingNow(providerId, reload, composer);
            V.i_2 modifier = V.i_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            V.l_2 screenModifier = y3.a_2.M(androidx.compose.foundation.a_2.a(fillMaxSize, ThemeColors.background,
                    c0.G_2.a_3));
            x.b_2 top = x.i_2.b;
            V.b_2 start = V.a_2.v;
            x.w_2 columnPolicy = x.u_2.a(top, start, composer, 0);
            int keyHash = composer.P;
            J.p0_2 locals = composer.m();
            V.l_2 materialized = V.m_2.d(composer, screenModifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setPolicy = u0.j.f;
            J.d_2.b0(composer, setPolicy, columnPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, locals);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, materialized);
            x.x_2 columnScope = x.x_2.a_3;
            int shifted = dirty >> 21;
            // TopBar keeps onSearch at 0x70 and onSettings at 0x380, while HomeScreen keeps them
            // at 0xe000000 and 0x70000000. Shifting right by 21 moves them exactly into place; for
            // example, onSearch's 4 pattern 0x4000000 becomes 0x20. The 6 fills the slot of the
            // constant title "Home". A $default of 56 (8|16|32) leaves leading, actions and the
            // search label to TopBar's defaults.
            TopBar("Home", onSearch, onSettings, null, null, null, composer, shifted & 0x70 | 6 | shifted & 0x380, 56);
            // This Context is used only by statusFor, and only when the cached line is rebuilt.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            int lineRevision = FlexLineStore.refreshTrigger.e();
            composer.Z(-52072133);
            boolean lineInvalid = composer.e(providerId);
            String providerName = p.name;
            // The SubtitleLine is rebuilt only when one of the three checks, on the provider id,
            // p.name and the FlexLineStore.refreshTrigger value, returns true. A new Context alone
            // reuses the old line.
            boolean lineInvalid2 = lineInvalid | composer.f(providerName) | composer.d(lineRevision);
            Object cachedLine = composer.O();
            if (lineInvalid2 || cachedLine == empty) {
                // statusFor builds the raw line from the Context and the provider. capitalizeLabel
                // then combines it with the provider name into the SubtitleLine whose text, known
                // flag and duration() drive the lines below.
                cachedLine = TimeshiftFormat.INSTANCE.capitalizeLabel(TimeshiftFormat.INSTANCE.statusFor(context, p), providerName);
                composer.j0(cachedLine);
            }
            SubtitleLine line = (SubtitleLine) cachedLine;
            composer.q(false);
            String lineText = line.text;
            boolean hasColor = line.known;
            // When known is false, the color falls back to ThemeColors.accent.
            long lineColor = hasColor ? line.duration() : ThemeColors.accent;
            long lineSize = Q2.a_2.q(12);
            // Only clickable while the status line has no color of its own.
            V.l_2 lineModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    "lineEnd").c(hasColor ? modifier
                            : SettingsComponents.asSemanticsClearedModifier(SearchScreenKt.clickable(modifier, onWatch)));
            float edge = 16;
            G.h_2.a(lineText, androidx.compose.foundation.layout.a_2.i(lineModifier, edge, 2), lineColor, lineSize, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            composer.Z(-52058652);
            // status is drawn only when it is non-empty. dirty >> 9 moves the 0x1c00 status slot
            // into the text call's first slot 0xe; for example, 0x800 becomes 0x4.
            if (status.length() > 0) {
                long statusColor = ThemeColors.textSecondary;
                long statusSize = Q2.a_2.q(12);
                G.h_2.a(status, androidx.compose.foundation.layout.a_2.j(modifier, edge, 0.0F, 2), statusColor, statusSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        dirty >> 9 & 0xe | 0xdb0, 3072, 122864);
            }
            composer.q(false);
            // Three bodies follow: rows is null, all five lists are empty, or at least one list
            // has content. Only resume, recent, favs, movies and shows decide between the welcome
            // panel and the rows.
            HomeRows rows = (HomeRows) rowsState.getValue();
            // Until rowsState holds a HomeRows, the column receives only the m4.a_2.d call, with
            // no text and no rows.
            if (rows == null) {
                composer.Z(-52052935);
                m4.a_2.d(composer, columnScope.a(modifier, true));
                composer.q(false);
            } else if (((List) rows.resume).isEmpty() && rows.recent.isEmpty() && rows.favs.isEmpty()
                    && ((List) rows.movies).isEmpty() && ((List) rows.shows).isEmpty()) {
                composer.Z(-52051110);
                V.l_2 welcomeModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 24);
                x.w_2 welcomePolicy = x.u_2.a(x.i_2.g(12), start, composer, 6);
                int welcomeHash = composer.P;
                J.p0_2 welcomeLocals = composer.m();
                V.l_2 welcomeMaterialized = V.m_2.d(composer, welcomeModifier);
                composer.d0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setPolicy, welcomePolicy);
                J.d_2.b0(composer, setLocals, welcomeLocals);
                if (composer.O || !k4.h_2.a(composer.O(), welcomeHash)) {
                    J1.v.q(welcomeHash, composer, welcomeHash, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, welcomeMaterialized);
                G.h_2.a("Welcome", null, c0.s_2.c, Q2.a_2.q(22), null, G0.k_2.o, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200070, 0, 131026);
                G.h_2.a("What you watch shows up here: channels you watched, your favorites, movies and series to continue. Start with TV.",
                        null, ThemeColors.textDim, Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3462, 0, 131058);
                composer.Z(-617822573);
                // onSeeAll also drives the Watch TV button. The NavigationAction is rebuilt only
                // when onSeeAll's slot 0x1c00000 holds 8388608, its 4 pattern.
                boolean seeAllChanged = (dirty & 0x1c00000) == 8388608;
                Object cachedWatch = composer.O();
                if (seeAllChanged || cachedWatch == empty) {
                    cachedWatch = new NavigationAction(onSeeAll, 0);
                    composer.j0(cachedWatch);
                }
                j4.a_2 watchTv = (j4.a_2) cachedWatch;
                composer.q(false);
                SettingsComponents.labelButton("Watch TV", null, false, false, null, false, (kotlin.jvm.functions.Function0) watchTv, composer, 6, 62);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Z(-52036690);
                V.l_2 rowsModifier = androidx.compose.ui.platform.a_2.a(fillMaxSize, "homeRows");
                x.V_2 rowsPadding = androidx.compose.foundation.layout.a_2.b(0.0F, edge, 7);
                x.f_2 rowsSpacing = x.i_2.g(14);
                composer.Z(-52031916);
                // LazyListContent is rebuilt when rows fails composer.h, when onSeeAll, onTile, p
                // or onChannel holds its 4 pattern, or when broadcasting fails composer.g. store,
                // fav, vod, status and the search and settings callbacks never rebuild it.
                boolean rowsInvalid = composer.h(rows) | (dirty & 0x1c00000) == 8388608 | (dirty & 0x380000) == 1048576
                        | providerBits == 32 | (dirty & 0x70000) == 131072 | composer.g(broadcasting);
                Object cachedRows = composer.O();
                if (rowsInvalid || cachedRows == empty) {
                    cachedRows = new LazyListContent(rows, onSeeAll, onTile, p, onChannel, broadcasting);
                    composer.j0(cachedRows);
                }
                j4.c_2 rowsContent = (j4.c_2) cachedRows;
                composer.q(false);
                com.google.android.gms.internal.cast.n_2.d(rowsModifier, null, rowsPadding, false, rowsSpacing, null, null,
                        false, rowsContent, composer, 24966, 234);
                composer.q(false);
            }
            composer.q(true);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // The restart keeps both caller masks, $changed and $changed1, and all eleven
            // arguments.
            scope.d = new HomeScreenRestart(store, p, fav, status, vod, onChannel, onTile, onSeeAll, onSearch, onSettings,
                    onWatch, $changed, $changed1);
        }
    }

    /**
     * Draws one tile with PlaybackUtils.ItemCard inside a box whose modifier carries a click
     * handler bound to onTile and an optional long-click handler bound to onLongTile. Both
     * handlers capture the Tile t itself.
     */
    public static final void ChannelTileRow(Tile t, j4.c_2 onTile, j4.c_2 onLongTile, J.r_2 composer, int $changed) {
        composer.b0(-768202997);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.f(t) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.h(onTile) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.h(onLongTile) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            V.l_2 tileSize = androidx.compose.foundation.layout.c_2.j(V.i_2.a, 108);
            composer.Z(-2043966);
            Object empty = J.m_2.a;
            kotlin.jvm.functions.Function0 longClick;
            // A null onLongTile produces no long-click handler at all, so
            // androidx.compose.foundation.a_2.g receives null in that position.
            if (onLongTile == null) {
                longClick = null;
            } else {
                composer.Z(-1165848327);
                // The long-click object is rebuilt when onLongTile fails composer.f or when t's
                // slot holds 4.
                boolean longInvalid = composer.f(onLongTile) | (dirty & 0xe) == 4;
                Object cachedLong = composer.O();
                if (longInvalid || cachedLong == empty) {
                    cachedLong = new CallbackRunnable(onLongTile, t, 0);
                    composer.j0(cachedLong);
                }
                longClick = (kotlin.jvm.functions.Function0) cachedLong;
                composer.q(false);
            }
            composer.q(false);
            composer.Z(-2045154);
            int tileBits = dirty & 0xe;
            // The click object depends only on t's slot (4) and onTile's slot (32).
            boolean clickInvalid = tileBits == 4 | (dirty & 0x70) == 32;
            Object cachedClick = composer.O();
            if (clickInvalid || cachedClick == empty) {
                cachedClick = new CallbackRunnable(onTile, t, 1);
                composer.j0(cachedClick);
            }
            kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) cachedClick;
            composer.q(false);
            V.l_2 clickableTile = androidx.compose.foundation.a_2.g(tileSize, longClick, click);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
            int keyHash = composer.P;
            J.p0_2 locals = composer.m();
            V.l_2 materialized = V.m_2.d(composer, clickableTile);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, boxPolicy);
            J.d_2.b0(composer, u0.j.e, locals);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            // tileBits passes t's slot unchanged into ItemCard's first slot, and 0x30 fills the
            // second slot for the constant false.
            PlaybackUtils.ItemCard(t, false, composer, tileBits | 0x30);
            composer.q(true);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // The TileCardRestart holds t, both callbacks, the caller's $changed and the constant
            // 5.
            scope.d = new TileCardRestart(t, onTile, onLongTile, $changed, 5);
        }
    }

    /**
     * Lays out a single row: the leading content or a 24 spacer, the title, any actions, and then
     * a search box and a settings box. Each box is 44, built around SearchScreenKt.NamedIcon and
     * made clickable with onSearch or onSettings.
     */
    public static final void TopBar(String title, j4.a_2 onSearch, j4.a_2 onSettings, j4.e leading, j4.f_2 actions,
            String searchLabel, J.r_2 composer, int $changed, int $default) {
        k4.h_2.e(onSearch, "onSearch");
        k4.h_2.e(onSettings, "onSettings");
        composer.b0(1296062306);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.h(onSearch) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.h(onSettings) ? 256 : 128;
        }
        // $default marks the arguments the caller omitted: 8 for leading, 0x10 for actions and
        // 0x20 for searchLabel. An omitted argument's slot is filled with 0xc00, 0x6000 or 0x30000
        // without running the composer check, and its real default is applied only inside the
        // body. HomeScreen's 56 omits all three.
        int leadingDefault = $default & 8;
        j4.e leadingContent = leading;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.h(leading) ? 2048 : 1024;
        }
        int actionsDefault = $default & 0x10;
        j4.f_2 rowActions = actions;
        if (actionsDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.h(actions) ? 16384 : 8192;
        }
        int labelDefault = $default & 0x20;
        String description = searchLabel;
        if (labelDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= composer.f(searchLabel) ? 131072 : 65536;
        }
        // 0x12493 checks bit 0 and the low bit of all six slots, and 74898 is 0x12492. The fills
        // 0xc00, 0x6000 and 0x30000 each include their slot's low bit, so omitted arguments never
        // force the body to run.
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.T();
        } else {
            // Defaults are resolved only when the body runs. If the composer.T() path is taken,
            // leadingContent, rowActions and description keep the raw arguments, and those raw
            // values are what TopBarRestart receives.
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            if (actionsDefault != 0) {
                rowActions = null;
            }
            String label = labelDefault != 0 ? "Search" : description;
            V.i_2 modifier = V.i_2.a;
            V.l_2 barModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 52), 14, 0.0F, 6, 0.0F, 10);
            V.c_2 centerVertically = V.a_2.t;
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(10), centerVertically, composer, 54);
            int keyHash = composer.P;
            J.p0_2 locals = composer.m();
            V.l_2 materialized = V.m_2.d(composer, barModifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setPolicy = u0.j.f;
            J.d_2.b0(composer, setPolicy, rowPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, locals);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, materialized);
            x.b0_2 rowScope = x.b0_2.a_3;
            if (leadingContent != null) {
                composer.Z(1003972294);
                // The shift by 9 moves the leading slot 0x1c00 into the first slot 0xe of the
                // leading content's call.
                leadingContent.i(composer, dirty >> 9 & 0xe);
                composer.q(false);
            } else {
                composer.Z(1003972688);
                SearchScreenKt.SpacerOfSize(24, composer, 6);
                composer.q(false);
            }
            long white = c0.s_2.c;
            long titleSize = Q2.a_2.q(20);
            var weight = G0.k_2.o;
            G.h_2.a(title, x.a0_2.a(), white, titleSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x30d80, 3120, 120784);
            composer.Z(1003978860);
            if (rowActions != null) {
                // rowActions receives rowScope with slot value 6, and its own slot is moved from
                // 0xe000 to 0x70 by the same shift of 9.
                rowActions.g(rowScope, composer, 6 | dirty >> 9 & 0x70);
            }
            composer.q(false);
            V.l_2 searchTag = androidx.compose.ui.platform.a_2.a(modifier, "topSearch");
            composer.Z(1003980836);
            // The search semantics depend only on label. The DescriptionSemantics is rebuilt when
            // the searchLabel slot holds 131072, its 4 pattern. A defaulted label fills 0x30000,
            // which never equals 131072, so "Search" is built once.
            boolean labelChanged = (dirty & 0x70000) == 131072;
            Object cachedSemantics = composer.O();
            Object empty = J.m_2.a;
            if (labelChanged || cachedSemantics == empty) {
                cachedSemantics = new DescriptionSemantics(0, label);
                composer.j0(cachedSemantics);
            }
            j4.c_2 searchSemantics = (j4.c_2) cachedSemantics;
            composer.q(false);
            // The search box chains the "topSearch" tag, the description semantics, a click on
            // onSearch and asSemanticsClearedModifier, and then takes the 44 size.
            V.l_2 searchModifier = V.l_2.of(SettingsComponents.asSemanticsClearedModifier(
                    SearchScreenKt.clickable(A0.k_2.a(searchTag, searchSemantics), onSearch)));
            float buttonSize = 44;
            V.l_2 searchBox = androidx.compose.foundation.layout.c_2.h(searchModifier, buttonSize);
            V.d_2 center = V.a_2.n;
            s0.D_2 searchPolicy = x.n_2.e(center, false);
            int searchHash = composer.P;
            J.p0_2 searchLocals = composer.m();
            V.l_2 searchMaterialized = V.m_2.d(composer, searchBox);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, searchPolicy);
            J.d_2.b0(composer, setLocals, searchLocals);
            if (composer.O || !k4.h_2.a(composer.O(), searchHash)) {
                J1.v.q(searchHash, composer, searchHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, searchMaterialized);
            long iconTint = ThemeColors.textPrimary;
            SearchScreenKt.NamedIcon("Search", iconTint, 0.0F, composer, 54, 4);
            composer.q(true);
            V.l_2 settingsTag = androidx.compose.ui.platform.a_2.a(modifier, "topSettings");
            composer.Z(1003987395);
            Object cachedSettings = composer.O();
            // StaticSemantics(11) captures no argument, so it is built on the first pass only and
            // reused afterwards.
            if (cachedSettings == empty) {
                cachedSettings = new StaticSemantics(11);
                composer.j0(cachedSettings);
            }
            j4.c_2 settingsSemantics = (j4.c_2) cachedSettings;
            composer.q(false);
            V.l_2 settingsBox = androidx.compose.foundation.layout.c_2.h(SettingsComponents.asSemanticsClearedModifier(
                    SearchScreenKt.clickable(A0.k_2.a(settingsTag, settingsSemantics), onSettings)), buttonSize);
            s0.D_2 settingsPolicy = x.n_2.e(center, false);
            int settingsHash = composer.P;
            J.p0_2 settingsLocals = composer.m();
            V.l_2 settingsMaterialized = V.m_2.d(composer, settingsBox);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, settingsPolicy);
            J.d_2.b0(composer, setLocals, settingsLocals);
            if (composer.O || !k4.h_2.a(composer.O(), settingsHash)) {
                J1.v.q(settingsHash, composer, settingsHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, settingsMaterialized);
            SearchScreenKt.NamedIcon("Settings", iconTint, 24, composer, 438, 0);
            composer.q(true);
            composer.q(true);
            // Copying label back into description makes TopBarRestart receive the resolved label,
            // which is "Search" when the default was used.
            description = label;
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TopBarRestart(title, onSearch, onSettings, leadingContent, rowActions, description, $changed,
                    $default);
        }
    }

    /**
     * Draws a full-width header row. An inner row holds the title and, when count is positive, the
     * count in ThemeColors.textDim. After it comes a "See all ›" link in the accent color that
     * calls onSeeAll and carries the tag "seeAll-" plus tag.
     */
    public static final void SectionHeader(String title, int count, String tag, j4.a_2 onSeeAll, J.r_2 composer,
            int $changed) {
        k4.h_2.e(title, "title");
        k4.h_2.e(tag, "tag");
        k4.h_2.e(onSeeAll, "onSeeAll");
        composer.b0(-820821228);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.d(count) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.f(tag) ? 256 : 128;
        }
        int dirty1 = ($changed & 0xc00) == 0 ? dirty | (composer.h(onSeeAll) ? 2048 : 1024) : dirty;
        // 0x493 checks bit 0 and the low bit of the title, count, tag and onSeeAll slots, and 1170
        // is 0x492.
        if ((dirty1 & 0x493) == 1170 && composer.D()) {
            composer.T();
        } else {
            V.i_2 modifier = V.i_2.a;
            V.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float gap = 8;
            float vertical = 6;
            V.l_2 headerModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, 16, 0.0F, gap, vertical, 2);
            V.c_2 centerVertically = V.a_2.t;
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(gap), centerVertically, composer, 54);
            int keyHash = composer.P;
            J.p0_2 locals = composer.m();
            V.l_2 materialized = V.m_2.d(composer, headerModifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setPolicy = u0.j.f;
            J.d_2.b0(composer, setPolicy, rowPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, locals);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, materialized);
            x.b0_2 rowScope = x.b0_2.a_3;
            V.l_2 titleRowModifier = x.a0_2.a();
            x.Z_2 titleRowPolicy = x.Y_2.b(x.i_2.g(gap), centerVertically, composer, 54);
            int titleRowHash = composer.P;
            J.p0_2 titleRowLocals = composer.m();
            V.l_2 titleRowMaterialized = V.m_2.d(composer, titleRowModifier);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setPolicy, titleRowPolicy);
            J.d_2.b0(composer, setLocals, titleRowLocals);
            if (composer.O || !k4.h_2.a(composer.O(), titleRowHash)) {
                J1.v.q(titleRowHash, composer, titleRowHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, titleRowMaterialized);
            long white = c0.s_2.c;
            long titleSize = Q2.a_2.q(17);
            var weight = G0.k_2.n;
            G.h_2.a(title, rowScope.b(false), white, titleSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirty1 & 0xe | 0x30d80, 3120, 120784);
            composer.Z(788849997);
            // A count of 0 or below hides the number; a count of 12 is shown as the text "12".
            if (count > 0) {
                G.h_2.a(String.valueOf(count), null, ThemeColors.textDim, Q2.a_2.q(13), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
            long accent = ThemeColors.accent;
            long linkSize = Q2.a_2.q(14);
            // The link shares the title's G0.k_2.n weight and uses 8 and 6 as padding, the same
            // values as the header's gap and vertical spacing. A tag of "movies" yields the test
            // tag "seeAll-movies".
            G.h_2.a("See all \u203a",
                    androidx.compose.foundation.layout.a_2.i(SettingsComponents.asSemanticsClearedModifier(
                            SearchScreenKt.clickable(androidx.compose.ui.platform.a_2.a(modifier, "seeAll-".concat(tag)),
                                    onSeeAll)), gap, vertical), accent, linkSize, null, weight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 200070, 0, 131024);
            composer.q(true);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // This RowRestart holds the caller's $changed. TileRow also builds a RowRestart, from
            // different argument types.
            scope.d = new RowRestart(title, count, tag, onSeeAll, $changed);
        }
    }

    /**
     * Places a list of tiles with 2 and 14 padding and 10 spacing, through a cached TileRowContent
     * that holds tiles, onTile, the resolved long-click callback and the constant 5. onLongTile
     * can be omitted with bit 4 of $default.
     */
    public static final void TileRow(List tiles, j4.c_2 onTile, j4.c_2 onLongTile, J.r_2 composer, int $changed,
            int $default) {
        k4.h_2.e(onTile, "onTile");
        composer.b0(1432281771);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.h(tiles) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.h(onTile) ? 32 : 16;
        }
        // When bit 4 of $default is set, the onLongTile slot is filled with 0x180 without any
        // check, and longClick becomes null in the body. That fill keeps bit 7 set, so omitting
        // onLongTile never defeats the 0x93 skip test against 146.
        int longDefault = $default & 4;
        j4.c_2 longClick = onLongTile;
        if (longDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.h(onLongTile) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            if (longDefault != 0) {
                longClick = null;
            }
            x.V_2 padding = androidx.compose.foundation.layout.a_2.a(2, 14);
            x.f_2 spacing = x.i_2.g(10);
            composer.Z(984278344);
            // The content is rebuilt when tiles fails composer.h or when the onTile (32) or
            // onLongTile (256) slot holds its 4 pattern. A defaulted onLongTile masks to 0x180,
            // which is 384 rather than 256, so it never forces a rebuild.
            boolean invalid = composer.h(tiles) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object cached = composer.O();
            if (invalid || cached == J.m_2.a) {
                cached = new TileRowContent(tiles, onTile, longClick, 5);
                composer.j0(cached);
            }
            j4.c_2 content = (j4.c_2) cached;
            composer.q(false);
            com.google.android.gms.internal.cast.n_2.e(null, null, padding, false, spacing, null, null, false, content,
                    composer, 24960, 235);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // The restart receives longClick. That value is null when the body ran with the
            // default, but it stays the raw onLongTile when the composer.T() path is taken.
            scope.d = new RowRestart(tiles, onTile, longClick, $changed, $default);
        }
    }

    /**
     * Reads everything the home rows need for one provider, in sequence, and returns a HomeRows
     * built from resume channel tiles, recent channels, favorite channels, movie tiles, series
     * tiles, a channel-id-to-title map and the full favorite count. Nothing is kept between calls;
     * each call queries store again.
     */
    public static HomeRows loadHomeRows(long providerId, PlayerDatabase store) {
        k4.h_2.e(store, "store");
        loadCounter.incrementAndGet();
        SharedPreferences prefs = AppSettings.prefs;
        // ready gates every VOD-dependent step: the resume list, the movie and series queries, the
        // VOD favorite sets and the watched keys. Recent channels, favorite channels and programme
        // titles are loaded regardless.
        boolean ready = AppSettings.isVod(providerId);
        ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
        // The two lock lists are checked only for emptiness. Together they decide whether resume
        // tiles need the per-tile isStoredTrack query.
        boolean noLockedMovies = ((Collection) ParentalLockStore.getKindKeys(providerId, "m")).isEmpty();
        boolean noLockedSeries = ((Collection) ParentalLockStore.getKindKeys(providerId, "s")).isEmpty();
        List emptyList = X3.w_2.j;
        List channels;
        // When ready is false, channels, movies and series stay X3.w_2.j and the three sets stay
        // X3.y_2.j, so no listResume, VOD or watched-key query runs.
        if (!ready) {
            channels = emptyList;
        } else {
            Iterable watched = X3.n_2.F0(store.listResume(providerId), 20);
            ArrayList channelTiles = new ArrayList<>(X3.p_2.d0(watched, 10));
            for (ResumeRow channel : (Iterable<ResumeRow>) watched) {
                Tile tile = CategoryStore.toRecordItem(channel);
                // The last boolean is computed with short-circuiting. When both lock lists are
                // empty it is false and isStoredTrack is never called. When either list has
                // entries, it is isStoredTrack's result for that tile.
                channelTiles.add(Tile.copy(tile, null, false, false,
                        (!noLockedMovies || !noLockedSeries) && PlaybackUtils.isStoredTrack(store, providerId, tile), 3583));
            }
            channels = channelTiles;
        }
        // recent and favorites come from channelsForGroup with "*recent" and "*fav". favorites is
        // passed through X3.n_2.F0 with 20, while allFavorites is kept whole for the count
        // returned at the end.
        List recent = X3.n_2.F0(ChannelGuideKt.channelsForGroup(store, providerId, "*recent", false), 20);
        List allFavorites = ChannelGuideKt.channelsForGroup(store, providerId, "*fav", false);
        List favorites = X3.n_2.F0(allFavorites, 20);
        Set watchedKeys = X3.y_2.j;
        // Favorite id sets are kept per kind, "m" for movies and "s" for series, and are matched
        // against the raw item id.
        Set movieFavorites = ready ? store.getVodFavoriteIds(providerId, "m") : watchedKeys;
        Set seriesFavorites = ready ? store.getVodFavoriteIds(providerId, "s") : watchedKeys;
        if (ready) {
            watchedKeys = store.getWatchedKeys(providerId);
        }
        List movies = emptyList;
        List series = emptyList;
        if (ready) {
            Iterable found = store.listVodLimited("", providerId, 20);
            ArrayList movieTiles = new ArrayList<>(X3.p_2.d0(found, 10));
            for (Movie movie : (Iterable<Movie>) found) {
                Tile tile = CategoryStore.buildMovieItem(movie);
                String id = movie.id;
                boolean favorite = movieFavorites.contains(id);
                // Watched keys carry a kind prefix, so movie id "42" is looked up as "m:42".
                // Series tiles are never checked against watchedKeys and always get false.
                boolean seen = watchedKeys.contains("m:" + id);
                ParentalLockStore movieLocks = ParentalLockStore.INSTANCE;
                // Movie and series locks are decided per item from the provider, kind, group and
                // id, unlike resume tiles, which rely on isStoredTrack.
                movieTiles.add(Tile.copy(tile, null, favorite, seen,
                        ParentalLockStore.isItemLocked(providerId, "m", movie.group, id), 3199));
            }
            movies = movieTiles;
        }
        if (ready) {
            Iterable found = store.listSeriesLimited("", providerId, 20);
            ArrayList seriesTiles = new ArrayList<>(X3.p_2.d0(found, 10));
            for (Show show : (Iterable<Show>) found) {
                Tile tile = CategoryStore.buildSeriesItem(show);
                String id = show.id;
                boolean favorite = seriesFavorites.contains(id);
                ParentalLockStore seriesLocks = ParentalLockStore.INSTANCE;
                seriesTiles.add(Tile.copy(tile, null, favorite, false,
                        ParentalLockStore.isItemLocked(providerId, "s", show.group, id), 3455));
            }
            series = seriesTiles;
        }
        boolean noRecent = recent.isEmpty();
        Map programmes = X3.x_2.j;
        Map epgIds;
        // Guide ids are fetched only when at least one recent or favorite channel exists.
        // Otherwise epgIds is the same X3.x_2.j object as programmes, and programmes stays that
        // object unless epgIds turns out non-empty.
        if (noRecent && favorites.isEmpty()) {
            epgIds = programmes;
        } else {
            epgIds = store.getChannelGuideIds(providerId);
        }
        if (!epgIds.isEmpty()) {
            ArrayList listed = X3.n_2.A0(recent, favorites);
            ArrayList wanted = new ArrayList<>();
            // Channels in the list X3.n_2.A0 builds from recent and favorites are skipped if
            // epgIds has no guide id for them, so they never reach currentProgramsFor.
            for (Channel item : (ArrayList<Channel>) listed) {
                String epgId = (String) epgIds.get(item.id);
                if (epgId != null) {
                    wanted.add(epgId);
                }
            }
            // currentProgramsFor receives the provider, the collected guide ids, null and 12. Its
            // result is read below as a map from guide id to Programme.
            programmes = PlayerDatabase.currentProgramsFor(store, providerId, wanted, null, 12);
        }
        // Channel id to the title of what it currently shows.
        ArrayList listed = X3.n_2.A0(recent, favorites);
        ArrayList titles = new ArrayList<>();
        // A second pass walks the same channels and pairs item.id with the k3.e.y result, but only
        // when both the guide id and its Programme are present. A channel lacking either adds no
        // pair.
        for (Channel item : (ArrayList<Channel>) listed) {
            String epgId = (String) epgIds.get(item.id);
            Programme programme;
            W3.g pair;
            if (epgId != null && (programme = (Programme) programmes.get(epgId)) != null) {
                String title = k3.e.y(programme);
                pair = new W3.g(item.id, title);
            } else {
                pair = null;
            }
            if (pair != null) {
                titles.add(pair);
            }
        }
        // The pairs become nowPlaying through X3.C_2.i0. When epgIds was empty, every lookup
        // returns null and titles stays empty.
        Map nowPlaying = X3.C_2.i0(titles);
        // The last argument counts every channel that channelsForGroup returned for "*fav", not
        // just the favorites kept after X3.n_2.F0.
        return new HomeRows(channels, recent, favorites, movies, series, nowPlaying, allFavorites.size());
    }
}
