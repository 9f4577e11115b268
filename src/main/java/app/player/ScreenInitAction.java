/*
 * When d runs, it sets three static hooks on GuideManager and one shared NavigationReducer on
 * GuideKt. They are built from the captured state holders, the database, a loader, a coroutine
 * scope and the setup-done flag. Each run overwrites these statics, so later readers see the
 * holders from the most recent run of d. The reducer receives every one of the 27 captured values.
 */
package app.player;

import app.guide.PlayerDatabase;

public final class ScreenInitAction implements j4.a_2 {
    public final ProgState owner;
    public final boolean enabled;
    public final J.e0_2 loginState;
    public final J.e0_2 query;
    public final J.e0_2 page;
    public final J.e0_2 sort;
    public final J.e0_2 filter;
    public final J.e0_2 quality;
    public final J.e0_2 subtitle;
    public final J.e0_2 audio;
    public final J.e0_2 video;
    public final j4.g loader;
    public final t4.v session;
    public final J.e0_2 timeout;
    public final J.e0_2 mode;
    public final J.e0_2 retry;
    public final J.e0_2 theme;
    public final J.e0_2 cache;
    public final J.e0_2 history;
    public final J.e0_2 favorites;
    public final PlayerDatabase store;
    public final J.e0_2 search;
    public final J.e0_2 last;
    public final J.e0_2 status;
    public final J.e0_2 error;
    public final J.e0_2 progress;
    public final J.e0_2 action;

    /**
     * The field names differ from the parameters. query holds master, page holds phase, sort holds
     * verifyUri, filter holds deviceCode, quality holds phase2, subtitle holds masterEnabled,
     * audio holds childId and video holds childAccount. timeout holds showLogin, mode holds
     * showHome, retry holds dualPriCheckedState, theme holds showDevice, cache holds showDualMode,
     * history holds childAccounts and favorites holds tile. search holds dualSecGranted, last
     * holds regionIncludesP, status holds onSuccess, error holds onFail, progress holds onCancel
     * and action holds goLogin. loader holds onDeviceMode, session holds onBack and enabled holds
     * setupDone.
     */
    public ScreenInitAction(final ProgState $this$Prog, final PlayerDatabase $store, final J.e0_2 $loggingIn, final J.e0_2 $master, final J.e0_2 $phase, final J.e0_2 $verifyUri, final J.e0_2 $deviceCode, final J.e0_2 $phase2, final J.e0_2 $masterEnabled, final J.e0_2 $childId, final J.e0_2 $childAccount, final J.e0_2 $showLogin, final J.e0_2 $showHome, final J.e0_2 $dualPriCheckedState, final J.e0_2 $showDevice, final J.e0_2 $showDualMode, final J.e0_2 $childAccounts, final J.e0_2 $tile, final J.e0_2 $dualSecGranted, final J.e0_2 $regionIncludesP, final J.e0_2 $onSuccess, final J.e0_2 $onFail, final J.e0_2 $onCancel, final J.e0_2 $goLogin, final j4.g $onDeviceMode, final t4.v $onBack, final boolean $setupDone) {
        this.owner = $this$Prog;
        this.enabled = $setupDone;
        this.loginState = $loggingIn;
        this.query = $master;
        this.page = $phase;
        this.sort = $verifyUri;
        this.filter = $deviceCode;
        this.quality = $phase2;
        this.subtitle = $masterEnabled;
        this.audio = $childId;
        this.video = $childAccount;
        this.loader = $onDeviceMode;
        this.session = $onBack;
        this.timeout = $showLogin;
        this.mode = $showHome;
        this.retry = $dualPriCheckedState;
        this.theme = $showDevice;
        this.cache = $showDualMode;
        this.history = $childAccounts;
        this.favorites = $tile;
        this.store = $store;
        this.search = $dualSecGranted;
        this.last = $regionIncludesP;
        this.status = $onSuccess;
        this.error = $onFail;
        this.progress = $onCancel;
        this.action = $goLogin;
    }

    @Override
    public final Object d() {
        final ProgState owner = this.owner;
        final boolean enabled = this.enabled;
        final J.e0_2 loginState = this.loginState;
        final J.e0_2 query = this.query;
        final J.e0_2 page = this.page;
        final J.e0_2 sort = this.sort;
        final J.e0_2 filter = this.filter;
        final J.e0_2 quality = this.quality;
        final J.e0_2 subtitle = this.subtitle;
        final J.e0_2 audio = this.audio;
        final J.e0_2 video = this.video;
        final j4.g loader = this.loader;
        final t4.v session = this.session;
        final J.e0_2 timeout = this.timeout;
        final J.e0_2 mode = this.mode;
        final J.e0_2 retry = this.retry;
        final J.e0_2 theme = this.theme;
        final J.e0_2 cache = this.cache;
        final J.e0_2 history = this.history;
        final J.e0_2 favorites = this.favorites;
        final PlayerDatabase store = this.store;
        final J.e0_2 search = this.search;
        final J.e0_2 last = this.last;
        final J.e0_2 status = this.status;
        final J.e0_2 error = this.error;
        final J.e0_2 progress = this.progress;
        final J.e0_2 action = this.action;
        final j4.g channelUpdater = loader;
        final t4.v coroutineScope = session;
        final boolean b = enabled;
        final J.e0_2 mutableState = video;
        final J.e0_2 mutableState2 = subtitle;
        final J.e0_2 mutableState3 = audio;
        // enabledCheck is a lambda, so HomeSlot.shouldFetch runs on each call rather than once
        // here. Its arguments pass subtitle before audio and video, which is not the field order.
        GuideManager.enabledCheck = () -> HomeSlot.shouldFetch(owner, b, loginState, query, page, sort, filter, quality, mutableState2, mutableState3, mutableState);
        // flushAction captures only a subset of the holders, plus the database, the loader and the
        // scope, and passes 0 as the last argument.
        GuideManager.flushAction = new ToggleOverlayTask(enabled, loader, filter, audio, video, session, timeout, mode, retry, theme, cache, history, favorites, sort, store, 0);
        GuideManager.backgroundCheck = new DefaultValueProvider(14);
        final J.e0_2 mutableState4 = quality;
        final J.e0_2 mutableState5 = page;
        // The scope passes through t4.v.as with the CoroutineScope class, and the loader is passed
        // as channelUpdater. A holder added to this screen must be threaded through the
        // constructor, the fields and this call.
        GuideKt.sharedHolder = new NavigationReducer(owner, store, loginState, query, mutableState5, sort, audio, search, filter, last, video, mutableState4, subtitle, timeout, mode, retry, theme, cache, history, favorites, status, error, progress, action, channelUpdater, t4.v.as(t4.CoroutineScope.class, coroutineScope), b);
        return W3.n_2.a;
    }
}
