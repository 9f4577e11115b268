package app.player;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PlaybackUtils {
    /**
     * Collections.emptyList is immutable and shared, so adding to it throws
     * UnsupportedOperationException.
     */
    public static final List emptyItems = java.util.Collections.emptyList();

    public static final int readCountState(J.i0_2 state) {
        return state.e();
    }

    public static final int readIntState(J.i0_2 state) {
        return state.e();
    }

    public static final boolean readBoolState(J.e0_2 state) {
        // Unboxing throws NullPointerException if the value is null. A value that is not a Boolean
        // throws ClassCastException.
        return (Boolean) state.getValue();
    }

    public static final RippleWave readRippleWaveState(J.e0_2 state) {
        // The cast throws ClassCastException if the state holds anything other than a RippleWave.
        return (RippleWave) state.getValue();
    }

    public static final void ItemCard(Tile t, boolean focused, J.r_2 composer, int changed) {
        k4.h_2.e(t, "t");
        composer.b0(1276025986);
        int dirty;
        // Slot 0 (bits 1-3) is filled only when the caller left it as 0. It becomes 4 when
        // composer.f(t) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(t) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(focused) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.T();
        } else {
            // The same spacing of 5 serves as the column gap and as the padding of the rating,
            // lock and mark badges.
            float spacing = 5;
            x.f_2 arrangement = x.i_2.g(spacing);
            V.i_2 modifier = V.i_2.a;
            x.w_2 columnPolicy = x.u_2.a(arrangement, V.a_2.v, composer, 6);
            int keyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, modifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, localMap);
            u0.h_2 setKeyHash = u0.j.g;
            // The key hash is written only when composer.O is true or the stored value differs
            // from keyHash. This avoids a write on every recomposition.
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, materialized);
            V.l_2 card = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 0.6666667F).c(focused ? a.a_2.g(modifier, 3, ThemeColors.accent, C.e.b(8)) : modifier), focused ? (float) 3 : 0);
            V.d_2 topAlignment = V.a_2.j;
            s0.D_2 boxPolicy = x.n_2.e(topAlignment, false);
            int boxKeyHash = composer.P;
            J.p0_2 boxLocalMap = composer.m();
            V.l_2 boxMaterialized = V.m_2.d(composer, card);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, boxPolicy);
            J.d_2.b0(composer, setLocals, boxLocalMap);
            if (composer.O || !k4.h_2.a(composer.O(), boxKeyHash)) {
                J1.v.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, boxMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            GuideActions.PosterImage(t.imageUrl, t.name, fillMaxSize, 0, false, null, composer, 384, 56);
            composer.Z(1328403046);
            float progress = t.progress;
            V.d_2 bottomAlignment = V.a_2.p;
            // A negative progress means the item has no progress bar
            if (progress >= 0.0F) {
                V.l_2 track = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier,
                        bottomAlignment), 1.0F), 4);
                long trackColor = c0.G_2.c(2566914048L);
                S1.b_2 rectangle = c0.G_2.a_3;
                V.l_2 trackBackground = androidx.compose.foundation.a_2.a(track, trackColor, rectangle);
                s0.D_2 trackPolicy = x.n_2.e(topAlignment, false);
                int trackKeyHash = composer.P;
                J.p0_2 trackLocalMap = composer.m();
                V.l_2 trackMaterialized = V.m_2.d(composer, trackBackground);
                composer.d0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setMeasurePolicy, trackPolicy);
                J.d_2.b0(composer, setLocals, trackLocalMap);
                if (composer.O || !k4.h_2.a(composer.O(), trackKeyHash)) {
                    J1.v.q(trackKeyHash, composer, trackKeyHash, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, trackMaterialized);
                x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier,
                        a.a_2.r(progress, 0.0F, 1.0F)), 1.0F), ThemeColors.accent, rectangle), composer, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.Z(1328415148);
            double rating = t.rating;
            // The rating appears only when it is positive and no progress bar is drawn, so the two
            // never show together. With rating 7.25 the text reads "7.3". The separator follows
            // the default locale, so some locales show "7,3".
            if (rating > 0.0 && progress < 0.0F) {
                String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating)}, 1));
                long white = c0.s_2.c;
                long fontSize = Q2.a_2.q(11);
                G0.k_2 weight = G0.k_2.n;
                G.h_2.a(ratingText,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier,
                        bottomAlignment), spacing), c0.G_2.c(3861868496L), C.e.b(4)), spacing, 1), "rating"), white, fontSize, null, weight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            }
            composer.q(false);
            composer.Z(1328425743);
            // A locked item always shows the lock badge at the top alignment, whatever its
            // progress or rating.
            if (t.locked) {
                long fontSize = Q2.a_2.q(14);
                G.h_2.a("\ud83d\udd12",
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier,
                        topAlignment), spacing), c0.G_2.c(3422552064L), C.e.b(6)), spacing, 1), 0L, fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3078, 0, 131060);
            }
            composer.q(false);
            composer.Z(1328433729);
            boolean seen = t.seen;
            boolean favorite = t.favorite;
            if (favorite || seen) {
                // The favorite mark comes before the seen mark, and the two are joined with one
                // space.
                String marks = X3.n_2.v0(X3.m_2.f0(new String[]{favorite ? "\u2605" : null, seen ? "\u2713" : null}), " ", null,
                        null, null, 62);
                long white = c0.s_2.c;
                long fontSize = Q2.a_2.q(13);
                G0.k_2 weight = G0.k_2.o;
                V.l_2 badge = androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, V.a_2.l), spacing);
                // The badge colour depends only on favorite. An item that is both favorite and
                // seen uses the favorite colour.
                long badgeColor = c0.G_2.c(favorite ? 3871832606L : 3859705450L);
                float badgeRadius = 6;
                G.h_2.a(marks,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(badge, badgeColor, C.e.b(badgeRadius)),
                        badgeRadius, 1), white, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131024);
            }
            composer.q(false);
            composer.q(true);
            // A focused card uses a white, heavier title. Otherwise the title uses the secondary
            // text colour.
            long titleColor = focused ? c0.s_2.c : ThemeColors.textSecondary;
            long titleSize = Q2.a_2.q(13);
            G0.k_2 titleWeight = focused ? G0.k_2.n : G0.k_2.l;
            G.h_2.a(t.name, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120786);
            composer.Z(-1217450151);
            // An empty subtitle draws nothing, so no blank line appears. subtitle must not be
            // null, because length() is called on it.
            if (t.subtitle.length() > 0) {
                long subtitleColor = ThemeColors.textTertiary;
                long subtitleSize = Q2.a_2.q(12);
                G.h_2.a(t.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456,
                        3072, 122866);
            }
            composer.q(false);
            composer.q(true);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // The restart stores the caller's changed value, not dirty, so every check starts
            // afresh on a rerun.
            scope.d = new ItemCardRestart(t, focused, changed);
        }
    }

    public static final void SortBar(String current, boolean descending, boolean sortBy, j4.a_2 onChange, J.r_2 composer, int changed) {
        composer.b0(188400638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(descending) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(sortBy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onChange) ? 2048 : 1024;
        }
        // Each parameter owns a 3-bit slot in dirty. The mask 0x493 keeps the low bit of every
        // slot plus the bit that marks it unchanged. 1170 (0x492) means all four slots read 2, 16,
        // 128 and 1024 with no low bit set, so the body can be skipped only then.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.T();
        } else {
            V.l_2 tagged = androidx.compose.ui.platform.a_2.a(V.i_2.a, "vodSort");
            composer.Z(237519324);
            int currentBits = dirty & 0xe;
            // A slot value of 4 means current differs from last time. Only then, or when nothing
            // has been stored yet, is a new SortTagProvider built and stored. Otherwise the stored
            // one is reused.
            int currentChanged = currentBits == 4 ? 1 : 0;
            Object remembered = composer.O();
            if (currentChanged != 0 || remembered == J.m_2.a) {
                remembered = new SortTagProvider(7, current);
                composer.j0(remembered);
            }
            j4.c_2 semantics = (j4.c_2) remembered;
            composer.q(false);
            AtomicInteger idCounter = A0.k_2.a;
            V.l_2 chip = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(ActionButton.focusBorder(TvModifiers.clickable(tagged.c(new AppendedSemanticsElement(semantics,
                    true)), onChange)), ThemeColors.surface, C.e.b(16)), 12, 7);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
            int keyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, chip);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, boxPolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            PlaylistListView.sortArrowHeader(current, descending, sortBy, ThemeColors.textSecondary, 14, false, composer,
                    currentBits | 0x6c00 | dirty & 0x70 | dirty & 0x380, 32);
            composer.q(true);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SortBarRestart(current, descending, sortBy, onChange, changed);
        }
    }

    public static final void SearchField(String value, boolean explicitFind, j4.c_2 onChange, j4.a_2 onSubmit, String placeholder, J.r_2 composer, int changed,
            int defaults) {
        composer.b0(753585021);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(explicitFind) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSubmit) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks the fifth parameter, placeholder, as not passed. Its slot is
        // then forced to 0x6000 without asking the composer, and label only becomes "Search"
        // inside the body, after the skip test.
        int placeholderDefault = defaults & 0x10;
        String label;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            label = placeholder;
        } else if ((changed & 0x6000) == 0) {
            label = placeholder;
            dirty |= composer.f(placeholder) ? 16384 : 8192;
        } else {
            label = placeholder;
        }
        // 0x2493 and 9362 (0x2492) apply the same skip test over five slots. The placeholder slot
        // counts as unchanged when its default is used, because 0x6000 was set above.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.T();
        } else {
            if (placeholderDefault != 0) {
                label = "Search";
            }
            composer.Z(465201493);
            Object remembered = composer.O();
            J.X_2 empty = J.m_2.a;
            a0.p_2 focusRequester = (a0.p_2) (remembered == empty ? A.u_2.c(composer) : remembered);
            composer.q(false);
            V.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(V.i_2.a, 1.0F);
            composer.Z(465204288);
            int findBits = dirty & 0x70;
            // The key handler captures both onSubmit and explicitFind. It must be rebuilt when
            // either slot reports a change (2048 or 32), or it would act on stale values.
            int keyChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (findBits == 32 ? 1 : 0);
            Object keyHandler = composer.O();
            if (keyChanged != 0 || keyHandler == empty) {
                keyHandler = new SearchKeyHandler(onSubmit, explicitFind);
                composer.j0(keyHandler);
            }
            j4.c_2 onKey = (j4.c_2) keyHandler;
            composer.q(false);
            V.l_2 keyModifier = androidx.compose.ui.input.key.a_2.b(fullWidth, onKey);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
            int keyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, keyModifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, boxPolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            ActionButton.settingsTextField(label, value, onChange, null, false, 0, "a few letters of the name", focusRequester, true, onSubmit, composer,
                    dirty >> 12 & 0xe | 0x6d80000 | dirty << 3 & 0x70 | dirty & 0x380 | dirty << 18 & 0x70000000, 56);
            composer.q(true);
            // explicitFind is boxed and passed with the focus block. The block itself is rebuilt
            // only when the explicitFind slot reads 32.
            Boolean focusKey = explicitFind;
            composer.Z(465218792);
            int focusChanged = findBits == 32 ? 1 : 0;
            Object focusEffect = composer.O();
            if (focusChanged != 0 || focusEffect == empty) {
                focusEffect = new FocusRequestEffect(explicitFind, focusRequester, null);
                composer.j0(focusEffect);
            }
            j4.e focusBlock = (j4.e) focusEffect;
            composer.q(false);
            J.d_2.f(composer, focusBlock, focusKey);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // The restart receives label together with the caller's defaults bits. A rerun with
            // bit 0x10 still set therefore replaces label with "Search" again.
            scope.d = new SearchFieldRestart(value, explicitFind, onChange, onSubmit, label, changed, defaults);
        }
    }

    public static final void ResumePanel(String itemId, long startAt, j4.a_2 onResume, j4.a_2 onRestart, j4.a_2 onClose, J.r_2 composer, int changed) {
        composer.b0(-1347710870);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(startAt) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onResume) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRestart) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.T();
        } else {
            composer.Z(924715646);
            Object remembered = composer.O();
            J.X_2 empty = J.m_2.a;
            a0.p_2 focusRequester = (a0.p_2) (remembered == empty ? A.u_2.c(composer) : remembered);
            composer.q(false);
            V.i_2 modifier = V.i_2.a;
            V.l_2 scrim = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    c0.G_2.c(2566914048L), c0.G_2.a_3);
            Object unit = W3.n_2.a;
            composer.Z(924719109);
            // The onClose slot is read once here and reused below for both the scrim's input
            // handler and the back handler. Both then rebuild together.
            int onCloseBits = dirty & 0xe000;
            int closeChanged = onCloseBits == 16384 ? 1 : 0;
            Object closeHandler = composer.O();
            if (closeChanged != 0 || closeHandler == empty) {
                closeHandler = new ResumeEffect(onClose, null);
                composer.j0(closeHandler);
            }
            j4.e closeInput = (j4.e) closeHandler;
            composer.q(false);
            V.l_2 overlay = o0.w_2.a(scrim, unit, closeInput);
            s0.D_2 overlayPolicy = x.n_2.e(V.a_2.n, false);
            int overlayKeyHash = composer.P;
            J.p0_2 overlayLocalMap = composer.m();
            V.l_2 overlayMaterialized = V.m_2.d(composer, overlay);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, overlayPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, overlayLocalMap);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), overlayKeyHash)) {
                J1.v.q(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, overlayMaterialized);
            V.l_2 card = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 0.0F, 460, 1),
                    ThemeColors.surface, C.e.b(14));
            composer.Z(1775351705);
            Object cardHandler = composer.O();
            // This handler is created once with no key and is never rebuilt while the card stays
            // composed.
            if (cardHandler == empty) {
                // The same kind of handler object is reused here with the first argument set to 2.
                cardHandler = new SearchLoadEffect(2, null);
                composer.j0(cardHandler);
            }
            // The card gets its own input handler in front of the scrim's.
            j4.e cardInput = (j4.e) cardHandler;
            composer.q(false);
            V.l_2 cardContent = androidx.compose.foundation.layout.a_2.h(o0.w_2.a(card, unit, cardInput), 20);
            x.w_2 columnPolicy = x.u_2.a(x.i_2.g(10), V.a_2.v, composer, 6);
            int columnKeyHash = composer.P;
            J.p0_2 columnLocalMap = composer.m();
            V.l_2 columnMaterialized = V.m_2.d(composer, cardContent);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, columnPolicy);
            J.d_2.b0(composer, setLocals, columnLocalMap);
            if (composer.O || !k4.h_2.a(composer.O(), columnKeyHash)) {
                J1.v.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, columnMaterialized);
            // dirty & 0xe passes itemId's slot through as slot 0 of the text call.
            G.h_2.a(itemId, null, c0.s_2.c, Q2.a_2.q(18), null, G0.k_2.o, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    null, composer, dirty & 0xe | 0x30d80, 3120, 120786);
            // The resume label is rebuilt on every composition from startAt.
            String resumeLabel = "\u25b6  Resume from ".concat(formatDuration(startAt));
            V.l_2 resumeModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.Z(377069517);
            int resumeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object resumeClick = composer.O();
            if (resumeChanged != 0 || resumeClick == empty) {
                resumeClick = new ClickActionWrapper(onResume, 25);
                composer.j0(resumeClick);
            }
            j4.a_2 onResumeClick = (j4.a_2) resumeClick;
            composer.q(false);
            // Only the resume button receives focusRequester. The start-over button passes null.
            ActionButton.labelButton(resumeLabel, resumeModifier, false, false, focusRequester, false, onResumeClick, composer, 24624, 44);
            V.l_2 restartModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.Z(377072108);
            int restartChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object restartClick = composer.O();
            if (restartChanged != 0 || restartClick == empty) {
                restartClick = new ClickActionWrapper(onRestart, 26);
                composer.j0(restartClick);
            }
            j4.a_2 onRestartClick = (j4.a_2) restartClick;
            composer.q(false);
            ActionButton.labelButton("Start over", restartModifier, false, false, null, false, onRestartClick, composer, 438, 56);
            composer.q(true);
            composer.q(true);
            composer.Z(924738917);
            Object focusEffect = composer.O();
            // Built once with no key. It holds the same focusRequester that was remembered above
            // and handed only to the resume button.
            if (focusEffect == empty) {
                focusEffect = new SearchCollector(focusRequester, null);
                composer.j0(focusEffect);
            }
            j4.e focusBlock = (j4.e) focusEffect;
            composer.q(false);
            J.d_2.f(composer, focusBlock, unit);
            composer.Z(924741359);
            int backChanged = onCloseBits == 16384 ? 1 : 0;
            Object backClick = composer.O();
            if (backChanged != 0 || backClick == empty) {
                backClick = new ClickActionWrapper(onClose, 27);
                composer.j0(backClick);
            }
            j4.a_2 onBack = (j4.a_2) backClick;
            composer.q(false);
            k3.e.a(false, onBack, composer, 0, 1);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ResumePanelRestart(itemId, startAt, onResume, onRestart, onClose, changed);
        }
    }
}
