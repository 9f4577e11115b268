/*
 * Holds every argument of SearchScreenKt.ChannelShowsPanel in final fields set once by the
 * constructor, so the panel can be drawn again later with the same inputs. When i is called, it
 * takes the composer from its first argument and rebuilds the two flag words from the stored
 * values. It then passes the stored arguments, the composer and both flag words to the panel.
 */
package app.player;

import app.guide.Channel;

import java.util.List;

/** Recomposes the channel shows panel with the captured arguments. */
public final class ActionRunner4 implements j4.e {
    public final Channel item;
    public final String title;
    public final List tags;
    public final int count;
    public final y.z_2 style;
    public final boolean autoAdvance;
    public final long startMs;
    public final boolean resumable;

    public final j4.c_2 onStart;
    public final j4.c_2 onStop;
    public final j4.a_2 onAction;
    public final int changed;
    public final int defaults;

    public ActionRunner4(Channel item, String title, List tags, int count, y.z_2 style, boolean autoAdvance,
            long startMs, boolean resumable, j4.c_2 onStart, j4.c_2 onStop, j4.a_2 onAction, int changed,
            int defaults) {
        this.item = item;
        this.title = title;
        this.tags = tags;
        this.count = count;
        this.style = style;
        this.autoAdvance = autoAdvance;
        this.startMs = startMs;
        this.resumable = resumable;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        // The first argument must be the composer; the second must be an Integer, whose value is
        // read and thrown away, so any other type throws ClassCastException.
        J.r_2 composer = (J.r_2) p0;
        ((Integer) p1).intValue();
        // The lowest bit is forced on before conversion, so a stored changed value of 4 is passed
        // to J.d_2.e0 as 5, while defaults goes through unchanged.
        int changedFlags = J.d_2.e0(changed | 1);
        int defaultFlags = J.d_2.e0(defaults);
        SearchScreenKt.ChannelShowsPanel(item, title, tags, count, style, autoAdvance, startMs, resumable, onStart,
                onStop, onAction, composer, changedFlags, defaultFlags);
        // The panel call's own result is ignored; the callback always answers with the shared
        // W3.n_2.a value.
        return W3.n_2.a;
    }
}
