/*
 * Handles a pick from a list of channels with a programme. It first sets a flag from the search
 * filters. It then drops the programme unless SearchScreenKt.isWithinDays accepts its start and
 * end for the chosen channel. Finally it passes provider, list, index and programme to the wrapped
 * four-argument action.
 */
package app.player;

import java.util.List;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import state.MutableState;

public final class SelectionHandler implements Function3 {
    public final PrefsStore viewModel;
    public final Function4 action;
    public final Provider request;
    public final MutableState flag;

    public SelectionHandler(PrefsStore viewModel, Function4 action, Provider request, MutableState flag) {
        this.viewModel = viewModel;
        this.action = action;
        this.request = request;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Integer integer = (Integer) obj2;
        int intValue = integer;
        Programme programme = (Programme) obj3;

        // A null list or programme throws here before any state changes. The index is unboxed
        // above, so a null index fails even earlier, and an index outside the list fails at
        // list.get.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(programme, "prog");
        // Set on every call to the opposite of the "stay on search screen" switch.
        flag.setValue(Boolean.valueOf(!viewModel.getFilters().stay));
        Programme programme2 = programme;
        if (!SearchScreenKt.isWithinDays(programme2.start, programme2.end, (Channel) list.get(intValue))) {
            programme2 = null;
        }
        action.invoke(request, list, integer, programme2);
        return Unit.INSTANCE;
    }
}
