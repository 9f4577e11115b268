/*
 * Handles a new ★ guide choice for one channel. It clears the guide text state, runs the row
 * reload action, writes a status message into the debug text state, and launches
 * GuideScreenPartsKt.refreshGroups in the given scope with the captured row and status states. The
 * message depends on the chosen value: an empty string means automatic, "-" means no guide, and
 * any other value means a specific guide was picked.
 */
package app.player;

import android.content.Context;

import kotlin.Unit;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import j4.Function1;
import t4.CoroutineScope;

public final class GuideLabelUpdater implements Function1 {

    public final Channel $guideSource;
    public final CoroutineScope $scope;
    public final J.e0_2 $guideText;
    public final a0.p_2 $reloadRows;
    public final J.e0_2 $debugText;
    public final Context $context;
    public final PlayerDatabase $prefs;
    public final Provider $repository;
    public final int[] $sizes;
    public final LatestRequestGate $row;
    public final J.e0_2 $firstRow;
    public final J.e0_2 $rowState;
    public final J.e0_2 $status;
    public final J.e0_2 $user;
    public final J.e0_2 $state;
    public final J.e0_2 $showMult;

    public GuideLabelUpdater(Channel channel, CoroutineScope coroutineScope, J.e0_2 mutableState, a0.p_2 action, J.e0_2 mutableState2, Context context, PlayerDatabase playerDatabase, Provider provider, int[] iArr, LatestRequestGate coroutineContextHolder, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8) {
        this.$guideSource = channel;
        this.$scope = coroutineScope;
        this.$guideText = mutableState;
        this.$reloadRows = action;
        this.$debugText = mutableState2;
        this.$context = context;
        this.$prefs = playerDatabase;
        this.$repository = provider;
        this.$sizes = iArr;
        this.$row = coroutineContextHolder;
        this.$firstRow = mutableState3;
        this.$rowState = mutableState4;
        this.$status = mutableState5;
        this.$user = mutableState6;
        this.$state = mutableState7;
        this.$showMult = mutableState8;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        k4.Intrinsics.checkNotNullParameter(str2, "v");
        // Cleared before the reload runs, so no earlier guide text stays in state while rows
        // refresh.
        this.$guideText.setValue(null);
        a0.p_2 action = this.$reloadRows;
        // If the reload action throws, the error is caught and wrapped, then dropped. The status
        // message and refresh below still run.
        try {
            action.b();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        String name = this.$guideSource.name;
        // Chooses among three message shapes by value, passing J1.v.x a prefix, the channel name
        // and a suffix. For example, "" selects the automatic text, "-" the no-guide text, and any
        // other value the chosen-guide text.
        String str3 = k4.Intrinsics.areEqual(str2, "") ? J1.v.x("★ guide: automatic for \"", name, "\"") : k4.Intrinsics.areEqual(str2, "-") ? J1.v.x("No ★ guide for \"", name, "\"") : J1.v.x("★ guide chosen for \"", name, "\" · the guide updates in a moment");
        this.$debugText.setValue(str3);
        // The reload (refreshGroups) is launched in the given scope without waiting, so invoke returns
        // before the load finishes.
        t4.w_2.q(this.$scope, null, 0, (s, c) -> GuideScreenPartsKt.refreshGroups(this.$sizes, this.$row, this.$prefs, this.$repository, this.$firstRow, this.$rowState, this.$status, this.$user, this.$state, this.$showMult, c), 3);
        return Unit.INSTANCE;
    }
}
