/*
 * Content lambda for a lazy horizontal row. It holds a large set of Compose state holders and
 * callbacks, and on each call it sizes the row from the current items list and hands all of them
 * to a RippleRowItem that renders each slot. It owns no logic of its own apart from the slot
 * count. Because states are passed as objects rather than values, the row items read and write the
 * same shared state as the caller.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.guide.Provider;
import composition.RestartableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyRowScope;

import java.util.List;

public final class RippleRowContent implements Function1 {
    public final MutableState items;
    public final boolean flag;
    public final Function0 callback;
    public final List list;
    public final boolean flag2;
    public final Provider provider;
    public final PlayerNavigator navigator;
    public final SessionTimer callbacks;
    public final Function1 function1;
    public final MutableIntState intState1;
    public final MutableState mutableState2;
    public final MutableState mutableState3;
    public final MutableIntState intState2;
    public final MutableState mutableState4;
    public final MutableState mutableState5;
    public final MutableState mutableState6;
    public final MutableState mutableState7;
    public final MutableState mutableState8;
    public final MutableState mutableState9;
    public final MutableIntState intState3;
    public final MutableIntState intState4;
    public final MutableState mutableState10;
    public final MutableState mutableState11;
    public final MutableIntState intState5;
    public final MutableState mutableState12;
    public final MutableLongState longState;
    public final MutableIntState intState6;
    public final MutableState mutableState13;
    public final MutableState mutableState14;
    public final MutableIntState intState7;
    public final MutableIntState intState8;
    public final MutableState mutableState15;

    /**
     * The parameter order here, grouped by type, is the one RippleRowItem's constructor also
     * takes; it differs from the field declaration order, so any added or reordered argument must
     * be changed in both places.
     */
    public RippleRowContent(final PlayerNavigator navigator, final SessionTimer callbacks, final Provider provider, final MutableState items,
            final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5,
            final MutableState mutableState6, final MutableState mutableState7, final MutableState mutableState8, final MutableState mutableState9,
            final MutableState mutableState10, final MutableState mutableState11, final MutableState mutableState12, final MutableState mutableState13,
            final MutableState mutableState14, final MutableState mutableState15,
            final MutableIntState intState1, final MutableIntState intState2, final MutableIntState intState3, final MutableIntState intState4,
            final MutableIntState intState5, final MutableIntState intState6, final MutableIntState intState7, final MutableIntState intState8,
            final MutableLongState longState, final Function0 callback, final Function1 function1, final List list, final boolean flag, final boolean flag2) {
        this.items = items;
        this.flag = flag;
        this.callback = callback;
        this.list = list;
        this.flag2 = flag2;
        this.provider = provider;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.function1 = function1;
        this.intState1 = intState1;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.intState2 = intState2;
        this.mutableState4 = mutableState4;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
        this.mutableState7 = mutableState7;
        this.mutableState8 = mutableState8;
        this.mutableState9 = mutableState9;
        this.intState3 = intState3;
        this.intState4 = intState4;
        this.mutableState10 = mutableState10;
        this.mutableState11 = mutableState11;
        this.intState5 = intState5;
        this.mutableState12 = mutableState12;
        this.longState = longState;
        this.intState6 = intState6;
        this.mutableState13 = mutableState13;
        this.mutableState14 = mutableState14;
        this.intState7 = intState7;
        this.intState8 = intState8;
        this.mutableState15 = mutableState15;
    }

    @Override
    public final Object invoke(final Object o) {
        // Fails with ClassCastException if the argument is not a LazyRowScope, and the check after
        // it throws on null.
        final LazyRowScope lazyRowScope = (LazyRowScope) o;
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        // One extra row slot after the listed items.
        final int n = ((List) this.items.getValue()).size() + 1;
        // A fresh item renderer is built on every invocation, forwarding the same state objects
        // and flags unchanged.
        final RippleRowItem rowItem = new RippleRowItem(this.navigator, this.callbacks, this.provider, this.items,
                this.mutableState2, this.mutableState3, this.mutableState4, this.mutableState5, this.mutableState6,
                this.mutableState7, this.mutableState8, this.mutableState9, this.mutableState10, this.mutableState11,
                this.mutableState12, this.mutableState13, this.mutableState14, this.mutableState15,
                this.intState1, this.intState2, this.intState3, this.intState4, this.intState5, this.intState6,
                this.intState7, this.intState8, this.longState, this.callback, this.function1, this.list, this.flag, this.flag2);
        // The renderer is wrapped in a RestartableLambda and passed with a null key argument; the
        // numeric constants are passed through as they stand.
        LazyRowScope.items(lazyRowScope, n, null, new RestartableLambda(rowItem, true, 1923432805), 6);
        return Unit.INSTANCE;
    }
}
