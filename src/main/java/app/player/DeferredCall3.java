/*
 * Stores the arguments for one of six composable calls and replays that call when invoked with a
 * Composer, so a composable can be re-run later with the same inputs. caseIndex picks the target:
 * the four typed constructors fix it at 3, 5, 2 and 1, and the generic constructor takes it as its
 * last argument. The six argument slots are shared, so each case casts them to its own types and
 * order. Every case passes requestCode with its lowest bit set through
 * ComposeUtils.updateChangedFlags, and the second invoke argument is ignored.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import functions.Callback;
import functions.Consumer;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

public final class DeferredCall3 implements Function2 {
    /**
     * Values 0 to 4 pick a named case; 5 and any other value fall to the default case,
     * SelectionInfoPanel.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument;
    public final boolean flag;
    public final Object secondArg;
    public final kotlin.Function thirdArg;
    public final int requestCode;

    public DeferredCall3(TsViewState tsViewState, Long l, boolean z, Callback callback, Function2 function2, int i) {
        this.caseIndex = 3;
        this.target = tsViewState;
        this.argument = l;
        this.flag = z;
        this.secondArg = callback;
        this.thirdArg = function2;
        this.requestCode = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                // Bit 0 is set before updateChangedFlags: a requestCode of 6 becomes 7, while 7
                // stays 7.
                int changed = ComposeUtils.updateChangedFlags(requestCode | 1);
                SearchScreenKt.EmbeddedPlayerView((ExoPlayer) target, flag, (Modifier) argument, (Consumer) secondArg, (Consumer) thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ComposeUtils.updateChangedFlags(requestCode | 1);
                SelfTestScreenKt.SelfTestScreen((PlayerDatabase) target, (PrefsStore) argument, (Provider) secondArg, flag, (Callback) thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ComposeUtils.updateChangedFlags(requestCode | 1);
                HomeScreenKt.HomeTiles((Provider) target, (List) argument, (Map) secondArg, (j4.e) thirdArg, flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ComposeUtils.updateChangedFlags(requestCode | 1);
                // Here argument holds the Long and secondArg the callback, matching how the typed
                // constructor for case 3 fills them.
                ChannelMenus.TimeshiftBar((TsViewState) target, (Long) argument, flag, (Callback) secondArg, (Function2) thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ComposeUtils.updateChangedFlags(requestCode | 1);
                // The String held in argument goes fifth, after the callback, and the trailing 0
                // is a fixed extra argument.
                PlaybackUtils.SearchField((String) target, flag, (Consumer) secondArg, (Callback) thirdArg, (String) argument, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ComposeUtils.updateChangedFlags(requestCode | 1);
                TimeScreenKt.SelectionInfoPanel((Provider) target, (Channel) secondArg, flag, (Modifier) argument, (Callback) thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredCall3(Provider provider, Channel channel, boolean z, Modifier modifier, Callback callback, int i) {
        this.caseIndex = 5;
        this.target = provider;
        this.secondArg = channel;
        this.flag = z;
        // For case 5 the Channel sits in secondArg and the Modifier in argument, the positions the
        // default case reads them from.
        this.argument = modifier;
        this.thirdArg = callback;
        this.requestCode = i;
    }

    public DeferredCall3(Provider provider, List list, Map map, Function2 function2, boolean z, int i) {
        this.caseIndex = 2;
        this.target = provider;
        this.argument = list;
        this.secondArg = map;
        this.thirdArg = function2;
        this.flag = z;
        this.requestCode = i;
    }

    public DeferredCall3(PlayerDatabase playerDatabase, PrefsStore prefsStore, Provider provider, boolean z, Callback callback, int i) {
        this.caseIndex = 1;
        this.target = playerDatabase;
        this.argument = prefsStore;
        this.secondArg = provider;
        this.flag = z;
        this.thirdArg = callback;
        this.requestCode = i;
    }

    /**
     * The last int is the case index and the one before it the requestCode; the parameter order
     * differs from the field order, with the boolean second.
     */
    public DeferredCall3(Object obj, boolean z, Object obj2, Object obj3, kotlin.Function container, int i, int i2) {
        this.caseIndex = i2;
        this.target = obj;
        this.flag = z;
        this.argument = obj2;
        this.secondArg = obj3;
        this.thirdArg = container;
        this.requestCode = i;
    }
}
