/*
 * Acts as a one-argument function reference that toggles a tile in the user's list. It checks that
 * the Tile is non-null and forwards it, together with the captured provider, database, favorites
 * state and selected-index state, to CategoryStore.toggleMyList, then returns unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ToggleFavFunction extends k4.f_2 implements j4.c_2 {
  public final J.e0_2 $favoritesState;
  public final J.i0_2 $selectedIndexState;
  public final PlayerDatabase $store;
  public final Provider $vm;

  public ToggleFavFunction(PlayerDatabase playerDatabase, Provider provider, J.e0_2 mutableState, J.i0_2 intState) {
    // The arity and the name and signature strings go to the superclass; c does not read them.
    super(1, k4.g.class, "toggleFav", "VodHome$toggleFav(Lorg/jallero/player/catalog/Store;Lorg/jallero/player/catalog/Provider;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lorg/jallero/player/Tile;)V", 0);
    this.$store = playerDatabase;
    this.$vm = provider;
    this.$favoritesState = mutableState;
    this.$selectedIndexState = intState;
  }

  @Override
  public final Object c(Object obj) {
    Tile tile = (Tile) obj;
    k4.h_2.e(tile, "p0");
    CategoryStore.toggleMyList(tile, this.$vm, this.$store, this.$favoritesState, this.$selectedIndexState);
    return W3.n_2.a;
  }
}
