/*
 * Coroutine body that returns a new list of tiles, each tile's selection recomputed from a set of
 * ids. invoke copies the lambda for the given continuation and returns that list; the input list
 * is only read.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import continuations.Continuation;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MarkSelectedSuspend extends SuspendLambda implements Function2 {
    public final List items;
    public final Set selectedIds;

    public MarkSelectedSuspend(List list, Set set, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.selectedIds = set;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MarkSelectedSuspend(this.items, this.selectedIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkSelectedSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Iterable<Tile> iterable = this.items;
        // Pre-sizes the output through the helper from the input, with 10 as its default argument.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        // Tiles of kind "r" are kept unchanged
        for (Tile tile : iterable) {
            if (!Intrinsics.areEqual(tile.kind, "r")) {
                // For example, with selectedIds {7}, a tile of kind "m" and id 7 is copied with
                // true, and a tile of kind "m" and id 8 is copied with false.
                tile = Tile.copy(tile, null, this.selectedIds.contains(tile.id), false, false, 3967);
            }
            arrayList.add(tile);
        }
        return arrayList;
    }
}
