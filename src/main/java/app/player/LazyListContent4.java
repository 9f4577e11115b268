/*
 * Fills a lazy column when invoked with its scope. It first emits one header item from a TileBadge
 * of the stored index and title. It then emits one row per element of the list currently held in
 * items. Each row is a SortableItemRow that shares that list with the selection, query, sort and
 * count states, so the rows and the header build read and write the same state objects.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent4 implements Function1 {
   public final String title;
   public final int index;
   public final MutableState items;
   public final MutableState selectedState;
   public final J.i0_2 selectedIndexState;
   public final MutableState queryState;
   public final J.i0_2 resultCountState;
   public final MutableState sortState;

   public LazyListContent4(String title, int index, MutableState items, MutableState selectedState, J.i0_2 selectedIndexState, MutableState queryState, J.i0_2 resultCountState, MutableState sortState) {
      this.title = title;
      this.index = index;
      this.items = items;
      this.selectedState = selectedState;
      this.selectedIndexState = selectedIndexState;
      this.queryState = queryState;
      this.resultCountState = resultCountState;
      this.sortState = sortState;
   }

   @Override
   public final Object invoke(Object receiver) {
      y.h_2 scope = (y.h_2)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      TileBadge header = new TileBadge(this.index, this.title);
      y.h_2.c0(scope, null, new R.a_2(header, true, 322988909), 3);
      // items is read once per call, and count, keyProvider, contentType and the row's first
      // argument all use this one snapshot, so they agree on the list length for this pass.
      List itemList = (List)this.items.getValue();
      ActionDispatch keyFactory = new ActionDispatch(24);
      int count = itemList.size();
      // keyProvider and contentType both capture the same list instance as the row, so per-index
      // lookups stay consistent with count.
      A.g0_2 keyProvider = new A.g0_2(keyFactory, 12, itemList);
      IndexGetter contentType = new IndexGetter(15, itemList);
      MutableState selectedState = this.selectedState;
      MutableState queryState = this.queryState;
      MutableState sortState = this.sortState;
      J.i0_2 selectedIndexState = this.selectedIndexState;
      J.i0_2 resultCountState = this.resultCountState;
      // The row receives the raw list plus J.l0_2 wrappers of four MutableStates; the two J.i0_2
      // states are passed as they are.
      SortableItemRow row = new SortableItemRow(itemList, J.l0_2.of(selectedState), selectedIndexState, J.l0_2.of(queryState), resultCountState, J.l0_2.of(sortState), J.l0_2.of(this.items));
      // An empty list gives count 0, so only the header item is added.
      scope.d0(count, keyProvider, contentType, new R.a_2(row, true, -1091073711));
      return Unit.INSTANCE;
   }
}
