/*
 * Holds every argument of one `PlaybackUtils.OsdProgramInfo` call and replays that call when
 * invoked as a two-argument function with a composer and a number. The constructor fills the
 * fields, and `i` passes them back out in the same order with the composer. `iconRes` and
 * `tintRes` are not passed as they are. Each first goes through `J.d_2.e0`, and the two results
 * take the last two argument slots.
 */
package app.player;

public final class ContentPanelAction implements j4.e {

    public final app.guide.Channel cacheKey;
    public final int width;
    public final int height;
    public final String titleText;
    public final String subtitleText;
    public final app.guide.Programme startDate;
    public final app.guide.Programme endDate;
    public final boolean enabled;
    public final TsViewState style;
    public final Long durationMs;
    public final boolean muted;
    public final j4.a_2 onClick;
    public final j4.e onChange;
    public final j4.c_2 formatter;
    public final PlaybackProgress host;
    public final Long timeoutMs;
    public final j4.e onDismiss;
    public final boolean dismissable;
    public final String label;
    public final int iconRes;
    public final int tintRes;

    /**
     * Stores each of the 21 arguments in the field of the same position, without any check, so a
     * null here reaches `OsdProgramInfo` unchanged.
     */
    public ContentPanelAction(app.guide.Channel channel, int i, int i2, String str, String str2, app.guide.Programme programme, app.guide.Programme programme2, boolean z, TsViewState programEvent, Long l, boolean z2, j4.a_2 callback, j4.e function2, j4.c_2 consumer, PlaybackProgress playbackProgress, Long l2, j4.e function22, boolean z3, String str3, int i3, int i4) {
        this.cacheKey = channel;
        this.width = i;
        this.height = i2;
        this.titleText = str;
        this.subtitleText = str2;
        this.startDate = programme;
        this.endDate = programme2;
        this.enabled = z;
        this.style = programEvent;
        this.durationMs = l;
        this.muted = z2;
        this.onClick = callback;
        this.onChange = function2;
        this.formatter = consumer;
        this.host = playbackProgress;
        this.timeoutMs = l2;
        this.onDismiss = function22;
        this.dismissable = z3;
        this.label = str3;
        this.iconRes = i3;
        this.tintRes = i4;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of `iconRes` is forced on before conversion (4 becomes 5, 5 stays 5),
        // while `tintRes` on the next line is converted as it is.
        int changedInstance = J.d_2.e0(this.iconRes | 1);
        int changed = J.d_2.e0(this.tintRes);
        PlaybackUtils.OsdProgramInfo(this.cacheKey, this.width, this.height, this.titleText, this.subtitleText, this.startDate, this.endDate, this.enabled, this.style, this.durationMs, this.muted, this.onClick, this.onChange, this.formatter, this.host, this.timeoutMs, this.onDismiss, this.dismissable, this.label, composer, changedInstance, changed);
        // The call's own result is ignored, and the function always answers with the `W3.n_2.a`
        // singleton.
        return W3.n_2.a;
    }
}
