/*
 * Lays out a row or column arrangement of icon buttons from eleven values passed once to the
 * constructor and read on each call. The g entry casts its three arguments and hands them to
 * invoke. invoke compares the x.t_2 scope's available width against a limit taken from its
 * constraints. When the width is greater, all six controls go into one row. Otherwise they are
 * split across a row with only Back, a row with Favorite and Options, and a column holding the
 * PlaybackUtils.channelControls output above a row with Channels and Last.
 */
package app.player;

public final class BoxWithConstraintsToolbar implements j4.f_2 {
   public final boolean isFavorite;
   public final j4.a_2 onBackClick;
   public final j4.a_2 onChannelsClick;
   public final j4.a_2 onFavoriteClick;
   public final j4.a_2 onLastClick;
   public final j4.a_2 onOptionsClick;
   public final j4.a_2 onPrimaryClick;
   public final boolean isEnabled;
   public final boolean isSelected;
   public final j4.a_2 onSecondaryClick;
   public final j4.a_2 onTertiaryClick;

   public BoxWithConstraintsToolbar(j4.a_2 onBackClick, j4.a_2 onChannelsClick, j4.a_2 onLastClick, boolean isFavorite, j4.a_2 onFavoriteClick, j4.a_2 onOptionsClick, j4.a_2 onPrimaryClick, boolean isEnabled, boolean isSelected, j4.a_2 onSecondaryClick, j4.a_2 onTertiaryClick) {
      this.onBackClick = onBackClick;
      this.onChannelsClick = onChannelsClick;
      this.onLastClick = onLastClick;
      this.isFavorite = isFavorite;
      this.onFavoriteClick = onFavoriteClick;
      this.onOptionsClick = onOptionsClick;
      this.onPrimaryClick = onPrimaryClick;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.onSecondaryClick = onSecondaryClick;
      this.onTertiaryClick = onTertiaryClick;
   }

   @Override
   public final Object g(Object scope, Object composer, Object changed) {
      // The bit mask arrives boxed, so a changed argument that is not a Number fails this cast
      // before any layout work starts.
      this.invoke((x.t_2) scope, (J.r_2) composer, ((Number) changed).intValue());
      return W3.n_2.a;
   }

   public final void invoke(x.t_2 $this$BoxWithConstraints, J.r_2 $composer, int $changed) {
      k4.h_2.e($this$BoxWithConstraints, "$this$BoxWithConstraints");
      // A bit is filled in only when both bits of mask 6 are clear: 4 if $composer.f returns true
      // for the scope, 2 if it does not. Bits the caller already set are kept unchanged.
      if (($changed & 6) == 0) {
         $changed |= $composer.f($this$BoxWithConstraints) ? 4 : 2;
      }

      // Layout is skipped only when the masked bits equal 18 and $composer.D() returns true.
      // Example: $changed 16 with f false becomes 18, and 18 & 19 is 18, so the skip path can
      // open. With f true it becomes 20, and 20 & 19 is 16, so the layout is always built.
      if (($changed & 19) == 18 && $composer.D()) {
         $composer.T();
      } else {
         float availableWidth = $this$BoxWithConstraints.a();
         long constraints = $this$BoxWithConstraints.b;
         float boundedLimit;
         // When the N0.a_2.c check fails, the limit becomes positive infinity. Float.compare never
         // ranks a non-NaN width above that, so the split layout is chosen.
         if (N0.a_2.c(constraints)) {
            int boundedPx = N0.a_2.g(constraints);
            boundedLimit = $this$BoxWithConstraints.a.k0(boundedPx);
         } else {
            boundedLimit = Float.POSITIVE_INFINITY;
         }

         // Example: a width of 600 against a limit of 400 compares positive and gives the single
         // row. Equal values compare as 0 and fall to the split layout.
         boolean isWide = Float.compare(availableWidth, boundedLimit) > 0;
         V.c_2 verticalAlignment = V.a_2.s;
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         V.i_2 baseModifier = V.i_2.a;
         // Read once, so either branch picks the same filled or hollow star for Favorite.
         boolean isFav = this.isFavorite;
         if (isWide) {
            // Each branch opens with a Z call carrying its own constant and ends with q(false).
            $composer.Z(-424200497);
            V.l_2 rowModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), V.a_2.k);
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.d, verticalAlignment, $composer, 54);
            // Every node in this method follows the same sequence. Read the key and locals, build
            // the modifier, and call d0. Then call l(factory) when $composer.O is set, or m0
            // otherwise. Apply the policy, locals, key and modifier in that order, emit the
            // children, and end with q(true). Keeping this order keeps each d0 matched by exactly
            // one q(true).
            int rowKey = $composer.P;
            J.p0_2 rowLocals = $composer.m();
            V.l_2 rowMaterialized = V.m_2.d($composer, rowModifier);
            u0.k_2.h.getClass();
            u0.i_2 factory = u0.j.b;
            $composer.d0();
            if ($composer.O) {
               $composer.l(factory);
            } else {
               $composer.m0();
            }

            J.d_2.b0($composer, u0.j.f, rowPolicy);
            J.d_2.b0($composer, u0.j.e, rowLocals);
            u0.h_2 setKey = u0.j.g;
            // The key setter runs only when O is set or when the k4.h_2.a test on O() and rowKey
            // fails.
            if ($composer.O || !k4.h_2.a($composer.O(), rowKey)) {
               J1.v.q(rowKey, $composer, rowKey, setKey);
            }

            J.d_2.b0($composer, u0.j.d, rowMaterialized);
            // Wide call order: Back, Channels, the shared controls, Last, Favorite, Options.
            PlaybackUtils.ChannelTitle("←", "Back", 0, this.onBackClick, $composer, 54, 4);
            PlaybackUtils.ChannelTitle("☰", "Channels", 0, this.onChannelsClick, $composer, 54, 4);
            // channelControls gets 52 here and 72 in the split layout. Its other arguments are
            // identical in both places.
            PlaybackUtils.channelControls(this.onPrimaryClick, this.isEnabled, this.isSelected, this.onSecondaryClick, this.onTertiaryClick, 52, $composer);
            PlaybackUtils.ChannelTitle("⟲", "Last", 0, this.onLastClick, $composer, 54, 4);
            // In both layouts Favorite passes 48 rather than 54 as its sixth argument.
            PlaybackUtils.ChannelTitle(isFav ? "★" : "☆", "Favorite", 0, this.onFavoriteClick, $composer, 48, 4);
            PlaybackUtils.ChannelTitle("⋯", "Options", 0, this.onOptionsClick, $composer, 54, 4);
            $composer.q(true);
            $composer.q(false);
         } else {
            $composer.Z(-423682797);
            // The split layout fetches the factory and the four setters once and reuses them for
            // its five nodes, while the single-row branch reads them inline.
            V.l_2 startModifier = boxScope.a(baseModifier, V.a_2.j);
            // The same spacing value is given to both the Back row and the Favorite and Options
            // row.
            float gap = 12;
            x.Z_2 startPolicy = x.Y_2.b(x.i_2.g(gap), verticalAlignment, $composer, 6);
            int startKey = $composer.P;
            J.p0_2 startLocals = $composer.m();
            V.l_2 startMaterialized = V.m_2.d($composer, startModifier);
            u0.k_2.h.getClass();
            u0.i_2 factory = u0.j.b;
            $composer.d0();
            if ($composer.O) {
               $composer.l(factory);
            } else {
               $composer.m0();
            }

            u0.h_2 setPolicy = u0.j.f;
            J.d_2.b0($composer, setPolicy, startPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0($composer, setLocals, startLocals);
            u0.h_2 setKey = u0.j.g;
            if ($composer.O || !k4.h_2.a($composer.O(), startKey)) {
               J1.v.q(startKey, $composer, startKey, setKey);
            }

            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0($composer, setModifier, startMaterialized);
            PlaybackUtils.ChannelTitle("←", "Back", 0, this.onBackClick, $composer, 54, 4);
            $composer.q(true);

            V.l_2 endModifier = boxScope.a(baseModifier, V.a_2.l);
            x.Z_2 endPolicy = x.Y_2.b(x.i_2.g(gap), verticalAlignment, $composer, 6);
            int endKey = $composer.P;
            J.p0_2 endLocals = $composer.m();
            V.l_2 endMaterialized = V.m_2.d($composer, endModifier);
            $composer.d0();
            if ($composer.O) {
               $composer.l(factory);
            } else {
               $composer.m0();
            }

            J.d_2.b0($composer, setPolicy, endPolicy);
            J.d_2.b0($composer, setLocals, endLocals);
            if ($composer.O || !k4.h_2.a($composer.O(), endKey)) {
               J1.v.q(endKey, $composer, endKey, setKey);
            }

            J.d_2.b0($composer, setModifier, endMaterialized);
            String favoriteIcon = isFav ? "★" : "☆";
            PlaybackUtils.ChannelTitle(favoriteIcon, "Favorite", 0, this.onFavoriteClick, $composer, 48, 4);
            PlaybackUtils.ChannelTitle("⋯", "Options", 0, this.onOptionsClick, $composer, 54, 4);
            $composer.q(true);

            // The column spaces its two child rows by 22. Its own q(true) comes only after the
            // navigation row's, so both rows sit inside it.
            V.l_2 bottomModifier = boxScope.a(baseModifier, V.a_2.n);
            V.b_2 horizontalAlignment = V.a_2.w;
            x.w_2 columnPolicy = x.u_2.a(x.i_2.g(22), horizontalAlignment, $composer, 54);
            int columnKey = $composer.P;
            J.p0_2 columnLocals = $composer.m();
            V.l_2 columnMaterialized = V.m_2.d($composer, bottomModifier);
            $composer.d0();
            if ($composer.O) {
               $composer.l(factory);
            } else {
               $composer.m0();
            }

            J.d_2.b0($composer, setPolicy, columnPolicy);
            J.d_2.b0($composer, setLocals, columnLocals);
            if ($composer.O || !k4.h_2.a($composer.O(), columnKey)) {
               J1.v.q(columnKey, $composer, columnKey, setKey);
            }

            J.d_2.b0($composer, setModifier, columnMaterialized);
            // This row uses V.a_2.t with spacing 30, while the other rows here use
            // verticalAlignment.
            x.Z_2 controlsPolicy = x.Y_2.b(x.i_2.g(30), V.a_2.t, $composer, 54);
            int controlsKey = $composer.P;
            J.p0_2 controlsLocals = $composer.m();
            V.l_2 controlsMaterialized = V.m_2.d($composer, baseModifier);
            $composer.d0();
            if ($composer.O) {
               $composer.l(factory);
            } else {
               $composer.m0();
            }

            J.d_2.b0($composer, setPolicy, controlsPolicy);
            J.d_2.b0($composer, setLocals, controlsLocals);
            if ($composer.O || !k4.h_2.a($composer.O(), controlsKey)) {
               J1.v.q(controlsKey, $composer, controlsKey, setKey);
            }

            J.d_2.b0($composer, setModifier, controlsMaterialized);
            PlaybackUtils.channelControls(this.onPrimaryClick, this.isEnabled, this.isSelected, this.onSecondaryClick, this.onTertiaryClick, 72, $composer);
            $composer.q(true);

            // Spacing 48, the largest in this method, separates Channels from Last.
            x.Z_2 navigationPolicy = x.Y_2.b(x.i_2.g(48), verticalAlignment, $composer, 6);
            int navigationKey = $composer.P;
            J.p0_2 navigationLocals = $composer.m();
            V.l_2 navigationMaterialized = V.m_2.d($composer, baseModifier);
            $composer.d0();
            if ($composer.O) {
               $composer.l(factory);
            } else {
               $composer.m0();
            }

            J.d_2.b0($composer, setPolicy, navigationPolicy);
            J.d_2.b0($composer, setLocals, navigationLocals);
            if ($composer.O || !k4.h_2.a($composer.O(), navigationKey)) {
               J1.v.q(navigationKey, $composer, navigationKey, setKey);
            }

            J.d_2.b0($composer, setModifier, navigationMaterialized);
            PlaybackUtils.ChannelTitle("☰", "Channels", 0, this.onChannelsClick, $composer, 54, 4);
            PlaybackUtils.ChannelTitle("⟲", "Last", 0, this.onLastClick, $composer, 54, 4);
            // These two calls balance the navigation row and then the enclosing column. The split
            // branch makes five d0 calls and five q(true) calls in all.
            $composer.q(true);
            $composer.q(true);
            $composer.q(false);
         }

      }
   }
}
