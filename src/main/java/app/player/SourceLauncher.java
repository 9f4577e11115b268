/*
 * A stored call that draws GuideKt.PosterImage with its captured title, subtitle, source, index,
 * enabled flag, label and extra value whenever it is invoked with a composer. The flags value is
 * passed with bit 1 set, through J.d_2.e0.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SourceLauncher implements Function2 {
    public final String title;
    public final String subtitle;
    public final V.l_2 source;
    public final int index;
    public final boolean enabled;
    public final String label;
    public final int flags;
    public final int extra;

    public SourceLauncher(String title, String subtitle, V.l_2 source, int index, boolean enabled, String label, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.index = index;
        this.enabled = enabled;
        this.label = label;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).intValue();
        GuideKt.PosterImage(this.title, this.subtitle, this.source, this.index, this.enabled, this.label, ((J.r_2)composer), J.d_2.e0(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
