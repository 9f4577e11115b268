/*
 * Builds Jetpack Compose screens for a device check, a message card and an update dialog, and adds
 * helpers for codec MIME support, tab visibility, reminder keys and a parental-lock test on
 * reminders. Each composable folds its changed argument into a dirty mask from per-parameter
 * comparisons. It takes the T() branch when every parameter compares equal and D() is true;
 * otherwise it lays out nested nodes with the same open, set and close pattern. Focus targets,
 * listeners and click callbacks are stored with j0 once, and are rebuilt only when the mask
 * reports that a captured parameter changed. Each composable ends by storing a lambda that holds
 * its own arguments in the scope returned by v().
 */
package app.player;

import android.content.res.Configuration;
import android.media.MediaCodecInfo;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import v0.AndroidCompositionLocals_androidKt;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Reminder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public abstract class UpdateScreen {
   /**
    * Four fixed screen names, assigned once in the static block at the end of the class.
    */
   public static final Set screenTabs;

   /**
    * items goes only to the list content, statusState supplies the status line, update holds a
    * Release or null, messageState supplies a note shown under the update card, and onUpdate is
    * bound to the release by the Update button.
    */
   public static final void DeviceCheckScreen(List items, final J.l0_2 statusState, final J.l0_2 update, final J.l0_2 messageState, final j4.c_2 onUpdate, J.r_2 composer, int changed) {
      k4.h_2.e(update, "update");
      k4.h_2.e(onUpdate, "onUpdate");
      composer.b0(667141833);
      int dirty;
      // Each parameter has its own bit group in changed and dirty: items 6, statusState 48, update
      // 384, messageState 3072 and onUpdate 24576. A group the caller left at zero is filled from
      // a comparison: the high code (4, 32, 256, 2048, 16384) when it returns true, and the low
      // code (2, 16, 128, 1024, 8192) when it returns false.
      if ((changed & 6) == 0) {
         dirty = (composer.h(items) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(statusState) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.f(update) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.f(messageState) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.h(onUpdate) ? 16384 : 8192;
      }

      // 9363 is bit 1 plus the low code of all five groups. The mask equals 9362 only when bit 1
      // is clear and every group holds its low code; for example, changed 0 with all comparisons
      // false gives 2|16|128|1024|8192 = 9362.
      if ((dirty & 9363) == 9362 && composer.D()) {
         composer.T();
      } else {
         composer.Z(-428364602);
         Object remembered = composer.O();
         Object empty = J.m_2.a;
         // The focus target is created by A.u_2.c only when the slot still holds the J.m_2.a
         // marker. The test box modifier and the ScopedCoroutine at the end then share this one
         // object.
         a0.p_2 remoteFocus = (a0.p_2) (remembered == empty ? A.u_2.c(composer) : remembered);
         // The press counter starts at 0 and is stored once with j0, so later passes read the same
         // counter instead of resetting it.
         Object pressesValue = A.u_2.f(composer, false, -428363094);
         if (pressesValue == empty) {
            pressesValue = J.d_2.O(0);
            composer.j0(pressesValue);
         }

         J.i0_2 presses = (J.i0_2) pressesValue;
         composer.q(false);
         V.i_2 modifier = V.i_2.a;
         // The root node fills its parent, is painted with a fixed color and is padded by 24.
         V.l_2 rootModifier = androidx.compose.foundation.layout.a_2.h(y3.a_2.M(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
               c0.G_2.c(4279309334L), c0.G_2.a_3)), 24);
         V.d_2 center = V.a_2.j;
         s0.D_2 boxPolicy = x.n_2.e(center, false);
         int rootHash = composer.P;
         J.p0_2 rootLocals = composer.m();
         V.l_2 rootMaterialized = V.m_2.d(composer, rootModifier);
         u0.k_2.h.getClass();
         u0.i_2 constructor = u0.j.b;
         // Every node in this file follows the same order: read composer.P and the locals,
         // materialize the modifier, call d0(), then call l(constructor) when O is true or m0()
         // otherwise, and finally set policy, locals, hash and modifier.
         composer.d0();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.m0();
         }

         u0.h_2 setPolicy = u0.j.f;
         J.d_2.b0(composer, setPolicy, boxPolicy);
         u0.h_2 setLocals = u0.j.e;
         J.d_2.b0(composer, setLocals, rootLocals);
         u0.h_2 setHash = u0.j.g;
         // The hash setter runs only when O is true or the stored value differs from rootHash, so
         // an unchanged hash is not written again.
         if (composer.O || !k4.h_2.a(composer.O(), rootHash)) {
            J1.v.q(rootHash, composer, rootHash, setHash);
         }

         u0.h_2 setModifier = u0.j.d;
         J.d_2.b0(composer, setModifier, rootMaterialized);
         // The column width is limited to 720 and its children are 14 apart. The same gap value
         // also pads the update card and sets the test box's vertical padding.
         V.l_2 columnModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.c_2.k(modifier, 0.0F,
               720, 1), V.a_2.k);
         float gap = 14;
         x.f_2 columnSpacing = x.i_2.g(gap);
         V.b_2 start = V.a_2.v;
         x.w_2 columnPolicy = x.u_2.a(columnSpacing, start, composer, 6);
         int columnHash = composer.P;
         J.p0_2 columnLocals = composer.m();
         V.l_2 columnMaterialized = V.m_2.d(composer, columnModifier);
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

         J.d_2.b0(composer, setModifier, columnMaterialized);
         long white = c0.s_2.c;
         G.h_2.a("Device check", null, white, Q2.a_2.q(30), null, G0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 200070, 0, 131026);
         G.h_2.a((String) statusState.getValue(), null, c0.G_2.c(4288192937L), Q2.a_2.q(16), null, null, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
         // The update card, its message line and its focus effect exist only while update holds a
         // non-null Release. With null, the column shows just the heading, status, list and test
         // box.
         Release release = (Release) update.getValue();
         composer.Z(463855694);
         J.X_2 neverEqual = J.X_2.o;
         if (release != null) {
            composer.Z(1632890632);
            Object focusValue = composer.O();
            if (focusValue == empty) {
               // The focus flag starts as FALSE with the J.X_2.o policy and is created once, so it
               // keeps its value between passes.
               focusValue = J.d_2.R(Boolean.FALSE, neverEqual);
               composer.j0(focusValue);
            }

            J.e0_2 updateFocused = (J.e0_2) focusValue;
            Object requesterValue = A.u_2.f(composer, false, 1632892323);
            a0.p_2 updateFocus = (a0.p_2) (requesterValue == empty ? A.u_2.c(composer) : requesterValue);
            composer.q(false);
            V.l_2 cardBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            long cardColor = c0.G_2.c(4279644977L);
            float radius = 10;
            V.l_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(cardBase, cardColor,
                  C.e.b(radius)), gap);
            x.w_2 cardPolicy = x.u_2.a(x.i_2.g(8), start, composer, 6);
            int cardHash = composer.P;
            J.p0_2 cardLocals = composer.m();
            V.l_2 cardMaterialized = V.m_2.d(composer, cardModifier);
            composer.d0();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.m0();
            }

            J.d_2.b0(composer, setPolicy, cardPolicy);
            J.d_2.b0(composer, setLocals, cardLocals);
            if (composer.O || !k4.h_2.a(composer.O(), cardHash)) {
               J1.v.q(cardHash, composer, cardHash, setHash);
            }

            J.d_2.b0(composer, setModifier, cardMaterialized);
            // The title is built by plain concatenation; for example, a name of "2.1" gives
            // "Update ready: version 2.1".
            String title = "Update ready: version ".concat(release.name);
            long titleSize = Q2.a_2.q(18);
            var semiBold = G0.k_2.n;
            G.h_2.a(title, null, white, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 200064, 0, 131026);
            composer.Z(-1838946375);
            String notes = release.notes;
            // The notes line is emitted only when s4.j.j0 returns false for the notes, so notes
            // that j0 rejects leave no gap in the 8-spaced card.
            if (!s4.j.j0(notes)) {
               G.h_2.a(notes, null, c0.G_2.c(4290299074L), Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 3456, 0, 131058);
            }

            composer.q(false);
            V.l_2 focusModifier = androidx.compose.ui.focus.a_2.b(modifier, updateFocus);
            composer.Z(-1838941863);
            Object focusListener = composer.O();
            if (focusListener == empty) {
               // StateSetter with tag 28 wraps updateFocused and is built once. The test box uses
               // the same tag with its own flag.
               focusListener = new StateSetter(28, updateFocused);
               composer.j0(focusListener);
            }

            j4.c_2 onFocusChanged = (j4.c_2) focusListener;
            composer.q(false);
            V.l_2 focusedModifier = androidx.compose.ui.focus.a_2.c(focusModifier, onFocusChanged);
            composer.Z(-1838940652);
            boolean onUpdateChanged = (dirty & 57344) == 16384;
            boolean clickInvalid = composer.f(release) | onUpdateChanged;
            Object clickValue = composer.O();
            if (clickInvalid || clickValue == empty) {
               clickValue = new BoundCallback(onUpdate, 5, release);
               composer.j0(clickValue);
            }

            j4.a_2 onClick = (j4.a_2) clickValue;
            composer.q(false);
            // Border is highlighted while the button has focus.
            V.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(a.a_2.g(ClickModifiers.clickable(focusedModifier,
                  onClick), 3, ((Boolean) updateFocused.getValue()).booleanValue() ? c0.G_2.c(4283417273L) : c0.s_2.f,
                  C.e.b(radius)), c0.G_2.c(4279135850L), C.e.b(radius)), 20, 12);
            s0.D_2 buttonPolicy = x.n_2.e(center, false);
            int buttonHash = composer.P;
            J.p0_2 buttonLocals = composer.m();
            V.l_2 buttonMaterialized = V.m_2.d(composer, buttonModifier);
            composer.d0();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.m0();
            }

            J.d_2.b0(composer, setPolicy, buttonPolicy);
            J.d_2.b0(composer, setLocals, buttonLocals);
            if (composer.O || !k4.h_2.a(composer.O(), buttonHash)) {
               J1.v.q(buttonHash, composer, buttonHash, setHash);
            }

            J.d_2.b0(composer, setModifier, buttonMaterialized);
            G.h_2.a("Update", null, white, Q2.a_2.q(17), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 200070, 0, 131026);
            // This q(true) closes the button node opened by d0() at 202; the one at 226 closes the
            // card node from 145.
            composer.q(true);
            composer.Z(-1838928959);
            // The message line sits inside the release branch, so messageState is shown only while
            // a release is present and j0 returns false for its text.
            if (!s4.j.j0((CharSequence) messageState.getValue())) {
               G.h_2.a((String) messageState.getValue(), null, c0.G_2.c(4293961034L), Q2.a_2.q(15), null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }

            composer.q(false);
            composer.q(true);
            composer.Z(1632924332);
            Object focusEffectValue = composer.O();
            if (focusEffectValue == empty) {
               // The coroutine object around updateFocus is created once, but J.d_2.f receives
               // release as its key argument at 236.
               focusEffectValue = new ShutdownCoroutine(updateFocus, null);
               composer.j0(focusEffectValue);
            }

            j4.e focusEffect = (j4.e) focusEffectValue;
            composer.q(false);
            J.d_2.f(composer, focusEffect, release);
         }

         composer.q(false);
         J.A_2 localConfiguration = AndroidCompositionLocals_androidKt.a;
         boolean landscape;
         // Landscape means the width in dp is strictly greater than the height. For example,
         // 960x540 gives 2 columns, while a square 600x600 gives 1 column.
         if (((Configuration) composer.k(localConfiguration)).screenWidthDp > ((Configuration) composer.k(localConfiguration)).screenHeightDp) {
            landscape = true;
         } else {
            landscape = false;
         }

         int columns;
         if (landscape) {
            columns = 2;
         } else {
            columns = 1;
         }

         // The literal 1.0 is always above zero, so this throw is never reached.
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
         }

         LayoutWeightElement weight = new LayoutWeightElement(a.a_2.n(1.0F, Float.MAX_VALUE), false);
         x.f_2 listSpacing = x.i_2.g(6);
         composer.Z(463903718);
         // A change in items, column count or orientation rebuilds DeviceInfoListContent. A
         // rotation therefore hands the list new content carrying the new column count.
         boolean listInvalid = composer.h(items) | composer.d(columns) | composer.g(landscape);
         Object contentValue = composer.O();
         if (listInvalid || contentValue == empty) {
            contentValue = new DeviceInfoListContent(items, columns, landscape);
            composer.j0(contentValue);
         }

         j4.c_2 content = (j4.c_2) contentValue;
         composer.q(false);
         // The weight element from 259 and a spacing of 6 go to the list call along with the
         // content built above.
         com.google.android.gms.internal.cast.n_2.d(weight, null, null, false, listSpacing, null, null, false, content, composer,
               24576, 238);
         composer.Z(463930281);
         Object testFocusValue = composer.O();
         if (testFocusValue == empty) {
            testFocusValue = J.d_2.R(Boolean.FALSE, neverEqual);
            composer.j0(testFocusValue);
         }

         J.e0_2 testFocused = (J.e0_2) testFocusValue;
         composer.q(false);
         // The test box is tied to remoteFocus, the same target that ScopedCoroutine receives at
         // 336.
         V.l_2 testFocusModifier = androidx.compose.ui.focus.a_2.b(modifier, remoteFocus);
         composer.Z(463933185);
         Object testListener = composer.O();
         if (testListener == empty) {
            testListener = new StateSetter(28, testFocused);
            composer.j0(testListener);
         }

         j4.c_2 onTestFocusChanged = (j4.c_2) testListener;
         composer.q(false);
         V.l_2 testFocusedModifier = androidx.compose.ui.focus.a_2.c(testFocusModifier, onTestFocusChanged);
         composer.Z(463934932);
         Object pressValue = composer.O();
         if (pressValue == empty) {
            // PressCounterAction with tag 0 is bound to presses and built once, since the presses
            // object itself is never replaced.
            pressValue = new PressCounterAction(presses, 0);
            composer.j0(pressValue);
         }

         j4.a_2 onPress = (j4.a_2) pressValue;
         composer.q(false);
         V.l_2 testClickable = ClickModifiers.clickable(testFocusedModifier, onPress);
         float borderWidth = 3;
         // The border width is 3 and uses the highlight color while testFocused is true, matching
         // the update button's border rule.
         long borderColor = ((Boolean) testFocused.getValue()).booleanValue() ? c0.G_2.c(4283417273L) : c0.s_2.f;
         float testRadius = 10;
         V.l_2 testModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(a.a_2.g(testClickable, borderWidth, borderColor,
               C.e.b(testRadius)), c0.G_2.c(4279135850L), C.e.b(testRadius)), 20, gap);
         s0.D_2 testPolicy = x.n_2.e(center, false);
         int testHash = composer.P;
         J.p0_2 testLocals = composer.m();
         V.l_2 testMaterialized = V.m_2.d(composer, testModifier);
         composer.d0();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.m0();
         }

         J.d_2.b0(composer, setPolicy, testPolicy);
         J.d_2.b0(composer, setLocals, testLocals);
         if (composer.O || !k4.h_2.a(composer.O(), testHash)) {
            J1.v.q(testHash, composer, testHash, setHash);
         }

         J.d_2.b0(composer, setModifier, testMaterialized);
         // While presses.e() is 0 the prompt shows. Any other value is wrapped between "Remote
         // works ✓ (" and ")" by y1.T_2.a.
         G.h_2.a(presses.e() == 0 ? "Press OK on the remote (or tap) to test"
               : y1.T_2.a("Remote works \u2713 (", ")", presses.e()), null, white, Q2.a_2.q(17), null, G0.k_2.n, null,
               0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         // These three q(true) calls close the test box, column and root nodes, in reverse order
         // of their d0() calls at 312, 102 and 75.
         composer.q(true);
         composer.q(true);
         composer.q(true);
         Object unit = W3.n_2.a;
         composer.Z(-428253679);
         Object effectValue = composer.O();
         if (effectValue == empty) {
            effectValue = new ScopedCoroutine(remoteFocus, null);
            composer.j0(effectValue);
         }

         j4.e effect = (j4.e) effectValue;
         composer.q(false);
         // The effect is keyed on the single constant W3.n_2.a, and its coroutine object is
         // created only once.
         J.d_2.f(composer, effect, unit);
      }

      // v() may return null, and then nothing is stored. Otherwise d gets a lambda holding the
      // original changed rather than dirty, so a rerun starts its comparisons from the caller's
      // bits.
      J.u0_2 scope = composer.v();
      if (scope != null) {
         scope.d = new RenderContentFunction(items, statusState, update, messageState, onUpdate, changed);
      }

   }

   /**
    * The parameter order differs from the other composables because changed comes first. title
    * uses group 6, text uses 48 and onOk uses 384.
    */
   public static final void MessageCard(int changed, J.r_2 composer, j4.a_2 onOk, String title, String text) {
      k4.h_2.e(text, "text");
      k4.h_2.e(onOk, "onOk");
      composer.b0(-1275679174);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(text) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.h(onOk) ? 256 : 128;
      }

      // 147 is 128+16+2+1, so the mask equals 146 only when title, text and onOk all hold their
      // low codes and bit 1 is clear.
      if ((dirty & 147) == 146 && composer.D()) {
         composer.T();
      } else {
         composer.Z(1813730007);
         Object remembered = composer.O();
         Object empty = J.m_2.a;
         a0.p_2 okFocus = (a0.p_2) (remembered == empty ? A.u_2.c(composer) : remembered);
         composer.q(false);
         // The returned flag is the stored Boolean state from rememberFocusState, and it is handed
         // to the StateSetter with tag 27 below.
         J.e0_2 focusState = rememberFocusState(okFocus, composer);
         V.i_2 modifier = V.i_2.a;
         V.l_2 rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
               c0.G_2.c(2566914048L), c0.G_2.a_3), "msgCard");
         s0.D_2 boxPolicy = x.n_2.e(V.a_2.n, false);
         int rootHash = composer.P;
         J.p0_2 rootLocals = composer.m();
         V.l_2 rootMaterialized = V.m_2.d(composer, rootModifier);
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
         J.d_2.b0(composer, setLocals, rootLocals);
         u0.h_2 setHash = u0.j.g;
         if (composer.O || !k4.h_2.a(composer.O(), rootHash)) {
            J1.v.q(rootHash, composer, rootHash, setHash);
         }

         u0.h_2 setModifier = u0.j.d;
         J.d_2.b0(composer, setModifier, rootMaterialized);
         // The card gets horizontal padding of 16, and then its width is limited to 520.
         V.l_2 cardSize = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.j(modifier, 16, 0.0F,
               2), 0.0F, 520, 1);
         composer.Z(1129674875);
         boolean stateChanged = composer.f(focusState);
         Object listenerValue = composer.O();
         // The listener is rebuilt only when f(focusState) is true. Because rememberFocusState
         // returns the same stored object on each pass, it is normally built once.
         if (stateChanged || listenerValue == empty) {
            listenerValue = new StateSetter(27, focusState);
            composer.j0(listenerValue);
         }

         j4.c_2 onFocusChanged = (j4.c_2) listenerValue;
         composer.q(false);
         V.l_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.ui.focus.a_2.c(cardSize,
               onFocusChanged), ThemeColors.BACKGROUND, C.e.b(14)), 22);
         x.w_2 columnPolicy = x.u_2.a(x.i_2.g(12), V.a_2.v, composer, 6);
         int columnHash = composer.P;
         J.p0_2 columnLocals = composer.m();
         V.l_2 columnMaterialized = V.m_2.d(composer, cardModifier);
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

         J.d_2.b0(composer, setModifier, columnMaterialized);
         long titleColor = ThemeColors.SECONDARY;
         long titleSize = Q2.a_2.q(14);
         var semiBold = G0.k_2.n;
         // dirty & 14 passes title's own group bits on to the text call.
         G.h_2.a(title, androidx.compose.ui.platform.a_2.a(modifier, "msgTitle"), titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, composer, dirty & 14 | 199728, 0, 131024);
         long textColor = c0.s_2.c;
         long textSize = Q2.a_2.q(17);
         // Shifting by 3 moves text's group from 48 down to 6; for example, the high code 32
         // becomes 4 after >>3 & 14.
         G.h_2.a(text, androidx.compose.ui.platform.a_2.a(modifier, "msgText"), textColor, textSize, null, null, null, 0L, null, null, 0L,
               0, false, 0, 0, null, null, composer, dirty >> 3 & 14 | 3504, 0, 131056);
         composer.Z(723101032);
         // 896 masks the onOk group, and 256 is its high code, set when h(onOk) returned true.
         int onOkBits = dirty & 896;
         boolean okChanged = onOkBits == 256;
         Object okValue = composer.O();
         if (okChanged || okValue == empty) {
            okValue = new DelegatingAction(onOk, 10);
            composer.j0(okValue);
         }

         j4.a_2 okClick = (j4.a_2) okValue;
         composer.q(false);
         // okFocus.a is passed to the button so that CallbackInvokeLambda at 466 works on the same
         // focus target.
         SettingsComponents.labelButton("OK", null, false, false, okFocus.a, false, (kotlin.jvm.functions.Function0) okClick, composer, 24582, 46);
         composer.q(true);
         composer.q(true);
         Object unit = W3.n_2.a;
         composer.Z(1813753220);
         Object effectValue = composer.O();
         if (effectValue == empty) {
            effectValue = new CallbackInvokeLambda(okFocus, null);
            composer.j0(effectValue);
         }

         j4.e effect = (j4.e) effectValue;
         composer.q(false);
         J.d_2.f(composer, effect, unit);
         composer.Z(1813754826);
         boolean backChanged = onOkBits == 256;
         Object backValue = composer.O();
         if (backChanged || backValue == empty) {
            // Tag 11 wraps the same onOk for k3.e.a. Both wrappers are rebuilt on the same
            // onOkBits test, so both paths always reach the current onOk.
            backValue = new DelegatingAction(onOk, 11);
            composer.j0(backValue);
         }

         j4.a_2 onBack = (j4.a_2) backValue;
         composer.q(false);
         k3.e.a(false, onBack, composer, 0, 1);
      }

      J.u0_2 scope = composer.v();
      if (scope != null) {
         // DispatchLambda with tag 3 stores title, text, onOk and the original changed for a
         // rerun.
         scope.d = new DispatchLambda(title, text, onOk, changed, 3);
      }

   }

   /**
    * release is not checked for null, but release.name is read at 585, so a non-null release is
    * required.
    */
   public static final void UpdateDialog(Release release, final String msg, final j4.a_2 onUpdate, final j4.a_2 onLater, J.r_2 composer, int changed) {
      k4.h_2.e(msg, "msg");
      k4.h_2.e(onUpdate, "onUpdate");
      k4.h_2.e(onLater, "onLater");
      composer.b0(1729833512);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(release) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(msg) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.h(onUpdate) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.h(onLater) ? 2048 : 1024;
      }

      // 1171 is 1024+128+16+2+1, covering the low codes of all four parameter groups plus bit 1.
      if ((dirty & 1171) == 1170 && composer.D()) {
         composer.T();
      } else {
         composer.Z(1742579983);
         Object remembered = composer.O();
         Object empty = J.m_2.a;
         a0.p_2 dialogFocus = (a0.p_2) (remembered == empty ? A.u_2.c(composer) : remembered);
         composer.q(false);
         J.e0_2 focusState = rememberFocusState(dialogFocus, composer);
         V.i_2 modifier = V.i_2.a;
         V.l_2 rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
               c0.G_2.c(2566914048L), c0.G_2.a_3), "updateCard");
         s0.D_2 boxPolicy = x.n_2.e(V.a_2.n, false);
         int rootHash = composer.P;
         J.p0_2 rootLocals = composer.m();
         V.l_2 rootMaterialized = V.m_2.d(composer, rootModifier);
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
         J.d_2.b0(composer, setLocals, rootLocals);
         u0.h_2 setHash = u0.j.g;
         if (composer.O || !k4.h_2.a(composer.O(), rootHash)) {
            J1.v.q(rootHash, composer, rootHash, setHash);
         }

         u0.h_2 setModifier = u0.j.d;
         J.d_2.b0(composer, setModifier, rootMaterialized);
         // The card width is limited to 520 without MessageCard's 16 side padding.
         V.l_2 cardSize = androidx.compose.foundation.layout.c_2.k(modifier, 0.0F, 520, 1);
         composer.Z(1886992275);
         boolean stateChanged = composer.f(focusState);
         Object listenerValue = composer.O();
         if (stateChanged || listenerValue == empty) {
            listenerValue = new StateSetter(29, focusState);
            composer.j0(listenerValue);
         }

         j4.c_2 onFocusChanged = (j4.c_2) listenerValue;
         composer.q(false);
         V.l_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.ui.focus.a_2.c(cardSize,
               onFocusChanged), ThemeColors.BACKGROUND, C.e.b(14)), 22);
         // This 10 spacing is shared by the text column and the button row.
         float spacing = 10;
         x.w_2 columnPolicy = x.u_2.a(x.i_2.g(spacing), V.a_2.v, composer, 6);
         int columnHash = composer.P;
         J.p0_2 columnLocals = composer.m();
         V.l_2 columnMaterialized = V.m_2.d(composer, cardModifier);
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

         J.d_2.b0(composer, setModifier, columnMaterialized);
         G.h_2.a("Update ready: version ".concat(release.name), null, c0.s_2.c, Q2.a_2.q(20), null, G0.k_2.o, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         composer.Z(-958611328);
         String notes = release.notes;
         // The notes and msg lines are each skipped when s4.j.j0 returns true for them, so only
         // the title is always present.
         if (!s4.j.j0(notes)) {
            G.h_2.a(notes, null, ThemeColors.SECONDARY, Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 3072, 0, 131058);
         }

         composer.q(false);
         composer.Z(-958608745);
         if (!s4.j.j0(msg)) {
            // dirty >> 3 & 14 moves msg's group from 48 down to 6 for the text call.
            G.h_2.a(msg, null, ThemeColors.MUTED, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, dirty >> 3 & 14 | 3072, 0, 131058);
         }

         composer.q(false);
         x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(spacing), V.a_2.s, composer, 6);
         int rowHash = composer.P;
         J.p0_2 rowLocals = composer.m();
         V.l_2 rowMaterialized = V.m_2.d(composer, modifier);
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

         J.d_2.b0(composer, setModifier, rowMaterialized);
         composer.Z(-1419903133);
         boolean updateChanged = (dirty & 896) == 256;
         Object updateValue = composer.O();
         if (updateChanged || updateValue == empty) {
            updateValue = new DelegatingAction(onUpdate, 12);
            composer.j0(updateValue);
         }

         j4.a_2 updateClick = (j4.a_2) updateValue;
         composer.q(false);
         // Only "Update now" receives dialogFocus.a, because "Later" is given null.
         // DialogFocusCoroutine at 650 therefore works on the first button's target.
         SettingsComponents.labelButton("Update now", null, false, false, dialogFocus.a, false, (kotlin.jvm.functions.Function0) updateClick, composer, 24582, 46);
         composer.Z(-1419901662);
         int onLaterBits = dirty & 7168;
         boolean laterChanged = onLaterBits == 2048;
         Object laterValue = composer.O();
         if (laterChanged || laterValue == empty) {
            laterValue = new DelegatingAction(onLater, 13);
            composer.j0(laterValue);
         }

         j4.a_2 laterClick = (j4.a_2) laterValue;
         composer.q(false);
         SettingsComponents.labelButton("Later", null, false, false, null, false, (kotlin.jvm.functions.Function0) laterClick, composer, 390, 58);
         composer.q(true);
         composer.q(true);
         composer.q(true);
         Object unit = W3.n_2.a;
         composer.Z(1742607580);
         Object effectValue = composer.O();
         if (effectValue == empty) {
            effectValue = new DialogFocusCoroutine(dialogFocus, null);
            composer.j0(effectValue);
         }

         j4.e effect = (j4.e) effectValue;
         composer.q(false);
         J.d_2.f(composer, effect, unit);
         composer.Z(1742609189);
         boolean backChanged = onLaterBits == 2048;
         Object backValue = composer.O();
         if (backChanged || backValue == empty) {
            // Tag 14 wraps onLater, not onUpdate, for k3.e.a, so that path ends in the same
            // callback as the Later button.
            backValue = new DelegatingAction(onLater, 14);
            composer.j0(backValue);
         }

         j4.a_2 onBack = (j4.a_2) backValue;
         composer.q(false);
         k3.e.a(false, onBack, composer, 0, 1);
      }

      J.u0_2 scope = composer.v();
      if (scope != null) {
         // The rerun lambda keeps all four arguments plus the original changed.
         scope.d = new ComposableRenderFunction(release, msg, onUpdate, onLater, changed);
      }

   }

   /**
    * codecs must hold MediaCodecInfo objects and must not be null. An empty list returns false
    * without entering the loop.
    */
   public static final boolean supportsMimeType(String mime, ArrayList codecs, boolean hw) {
      if (!codecs.isEmpty()) {
         for (MediaCodecInfo info : (ArrayList<MediaCodecInfo>) codecs) {
            String[] supportedTypes = info.getSupportedTypes();
            k4.h_2.d(supportedTypes, "getSupportedTypes(...)");
            for (String type : supportedTypes) {
               // Only the first type of a codec that s4.q_2.O matches against mime is examined
               // further.
               if (s4.q_2.O(type, mime)) {
                  // A software codec does not count when hardware decoding is required.
                  if (hw && Build.VERSION.SDK_INT >= 29 && !info.isHardwareAccelerated()) {
                     // break leaves only this codec's type loop, and the outer loop moves on. For
                     // example, with hw true on API 29 or later, a software match followed by a
                     // hardware match still returns true from the second codec. Below API 29 the
                     // hardware test is skipped, so any match counts.
                     break;
                  }

                  return true;
               }
            }
         }
      }

      // The result is false when the list is empty or no codec was accepted.
      return false;
   }

   /**
    * Stores a Boolean state (initially FALSE) and a FocusStateDispatch listener that holds both
    * that state and f. The two are created once, J.d_2.c receives f and the listener on each call,
    * and the same state object is returned every time. The two Z calls are closed by the two
    * q(false) calls.
    */
   public static final J.e0_2 rememberFocusState(a0.p_2 f, J.r_2 composer) {
      k4.h_2.e(f, "f");
      composer.Z(878536959);
      composer.Z(-208098510);
      Object focusedValue = composer.O();
      Object empty = J.m_2.a;
      if (focusedValue == empty) {
         focusedValue = J.d_2.R(Boolean.FALSE, J.X_2.o);
         composer.j0(focusedValue);
      }

      J.e0_2 focused = (J.e0_2) focusedValue;
      Object listenerValue = A.u_2.f(composer, false, -208096573);
      if (listenerValue == empty) {
         listenerValue = new FocusStateDispatch(focused, 2, f);
         composer.j0(listenerValue);
      }

      j4.c_2 listener = (j4.c_2) listenerValue;
      composer.q(false);
      J.d_2.c(f, listener, composer);
      composer.q(false);
      return focused;
   }

   /**
    * && binds tighter than ||, so any of guest, adult or level is enough, as is a screen other
    * than "home" and "settings". Otherwise hasEmail must be true with phoneTab not "tv". For
    * example, all flags false, screen "home", hasEmail true and phoneTab "tv" gives false, while
    * phoneTab "phone" gives true.
    */
   public static final boolean isTabVisible(boolean guest, boolean adult, boolean level, String screen, boolean hasEmail, String phoneTab) {
      k4.h_2.e(screen, "screen");
      k4.h_2.e(phoneTab, "phoneTab");
      return guest || adult || level || !X3.G_2.g0(new String[]{"home", "settings"}).contains(screen)
            || hasEmail && !phoneTab.equals("tv");
   }

   /**
    * Joins pid, chid and start with '|'; for example, pid 7, chid "abc" and start 1000 give
    * "7|abc|1000".
    */
   public static final String toKey(Reminder r) {
      k4.h_2.e(r, "r");
      StringBuilder key = new StringBuilder();
      key.append(r.pid);
      key.append('|');
      key.append(r.chid);
      key.append('|');
      key.append(r.start);
      return key.toString();
   }

   /**
    * Despite its name, this reports a parental-lock result for the reminder's channel. store is
    * used without a null check, and only the reminder is checked.
    */
   public static final boolean hasPendingRecord(PlayerDatabase store, Reminder reminder) {
      k4.h_2.e(reminder, "r");
      ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
      long pid = reminder.pid;
      // The early false needs both conditions: getKindKeys for kind "l" is empty, and the channel
      // collection is empty. That collection is X3.y_2.j when hasPin() is false, or
      // getLockedChannelIds(pid) when a PIN exists.
      if (((Collection) ParentalLockStore.getKindKeys(pid, "l")).isEmpty()) {
         ParentalLockStore.getRevision();
         if (((Collection) (!ParentalLockStore.hasPin() ? X3.y_2.j : ParentalLockStore.getLockedChannelIds(pid))).isEmpty()) {
            return false;
         }
      }

      String chid = reminder.chid;
      // A channel that isChannelLocked reports as locked gives true before any channel lookup.
      if (ParentalLockStore.isChannelLocked(pid, chid)) {
         return true;
      }

      // When getLive finds no channel, a null group is passed, so isAllowedForKind decides from
      // pid, kind "l" and chid alone.
      Channel channel = store.getLive(pid, chid);
      return ParentalLockStore.isAllowedForKind(pid, "l", channel != null ? channel.group : null, chid);
   }

   static {
      // Built once during class initialization.
      screenTabs = X3.G_2.g0(new String[]{"device", "help", "fulltest", "edit"});
   }
}
