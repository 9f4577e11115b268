package app.player;

/**
 * The fixed message items of a channel's programme list: while its programmes load, and when it
 * has none.
 */
public final class GuideMessages implements j4.f_2 {
    public static final R.a_2 loading = new R.a_2(new GuideMessages("Loading programmes\u2026"), false, -1182374190);
    public static final R.a_2 empty = new R.a_2(new GuideMessages("No programmes"), false, -1182374191);

    public final String text;

    public GuideMessages(String text) {
        this.text = text;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ChannelProgrammeListKt.ChannelGuideMessage(this.text, (J.r_2) composer, 0);
        return W3.n_2.a;
    }
}
