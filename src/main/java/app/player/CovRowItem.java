/*
 * Renders one entry of a lazy list of channel rows as a settings card on a rounded background box.
 * The item index picks the row from the captured list, and only the row at index 0 gets the shared
 * focus requester attached. Every row is tagged "covRow-<index>". The label, status glyph, badge
 * and a multi-line detail text are all derived from the row's lock flag and its counts, and a
 * remembered click handler is passed to the card.
 */
package app.player;

import java.util.List;

public final class CovRowItem implements j4.g {
  public final List<ChannelRow2> $rows;
  public final a0.p_2 $swimRequester;

  public CovRowItem(List<ChannelRow2> list, a0.p_2 focusRequester) {
    this.$rows = list;
    this.$swimRequester = focusRequester;
  }

  @Override
  public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
    y.c_2 items = (y.c_2) obj;
    int intValue = ((Number) obj2).intValue();
    J.r_2 composer = (J.r_2) obj3;
    int intValue2 = ((Number) obj4).intValue();
    k4.h_2.e(items, "$this$items");
    // If the caller has not already classified the index argument, record whether it changed since
    // the last composition (bit 32) or not (bit 16).
    if ((intValue2 & 48) == 0) {
      intValue2 |= composer.d(intValue) ? 32 : 16;
    }
    // Masking with 145 and getting 144 means nothing this item reads has changed, so when the
    // composer also reports skipping, the whole body is skipped and the previous output is kept.
    if ((intValue2 & 145) == 144 && composer.D()) {
      composer.T();
    } else {
      ChannelRow2 row = (ChannelRow2) this.$rows.get(intValue);
      V.l_2 companion = V.i_2.a;
      V.l_2 backgroundModifier = androidx.compose.foundation.a_2.a(companion, Palette.BACKGROUND, C.e.b(10));
      s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);
      int compositeKeyHash = composer.P;
      J.p0_2 locals = composer.m();
      V.l_2 materialized = V.m_2.d(composer, backgroundModifier);

      u0.i_2 factory = u0.j.b;
      // While inserting, the box node is created from the factory; otherwise the existing node is
      // reused. After that, its measure policy, locals and modifier are written into it.
      composer.d0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.m0();
      }
      J.d_2.b0(composer, u0.j.f, measurePolicy);
      J.d_2.b0(composer, u0.j.e, locals);
      u0.h_2 setter = u0.j.g;
      // The composite key hash is written only on first insertion or when it differs from the
      // stored value, which avoids a redundant update on every recomposition.
      if (composer.O || !k4.h_2.a(composer.O(), compositeKeyHash)) {
        J1.v.q(compositeKeyHash, composer, compositeKeyHash, setter);
      }
      J.d_2.b0(composer, u0.j.d, materialized);
      // A locked row never shows its channel name, only the locked-group text.
      String label = row.locked ? "\ud83d\udd12 locked group" : row.channelName;
      V.l_2 focusModifier = intValue == 0
          ? androidx.compose.ui.focus.a_2.b(companion, this.$swimRequester)
          : companion;
      V.l_2 taggedModifier = androidx.compose.ui.platform.a_2.a(focusModifier, "covRow-" + intValue);
      // Locked rows get a blank figure space, rows with any no-match entries get a warning sign,
      // and all others get a check mark. For example, noneCount 3 gives the warning sign and badge
      // "3", while noneCount 0 gives an empty badge.
      String status = row.locked ? "\u2007" : row.noneCount > 0 ? "\u26a0" : "\u2713";
      String badge = row.noneCount > 0 ? String.valueOf(row.noneCount) : "";
      StringBuilder sb = new StringBuilder("provider guide ");
      sb.append(row.ownCount);
      sb.append(" \u00b7 \u2605 ");
      sb.append(row.starCount);
      sb.append(" \u00b7 unclear ");
      sb.append(row.unclearCount);
      sb.append(" \u00b7 no match ");
      sb.append(row.noneCount);
      // The no-guide note is added on its own line only when it is non-empty, so rows without a
      // note end right after the no-match count.
      sb.append(row.noGuideNote().length() > 0 ? J1.v.w("\n", row.noGuideNote()) : "");
      String detail = sb.toString();
      // The click handler is built once on first composition and stored in the slot table; later
      // recompositions get the same instance back.
      composer.Z(1070193647);
      Object handler = composer.O();
      if (handler == J.m_2.a) {
        handler = new ProviderLambdaB(1);
        composer.j0(handler);
      }
      j4.a_2 callback = (j4.a_2) handler;
      composer.q(false);
      SettingsComponents.settingsCard(label, taggedModifier, status, badge, false, null, detail, 0.0f, 0, 0, 2, null, 0L, null, null, (kotlin.jvm.functions.Function0) callback, composer, 0, 196614, 31664);
      // Closes the box node opened above, so it must stay paired with the start call.
      composer.q(true);
    }
    return W3.n_2.a;
  }
}
