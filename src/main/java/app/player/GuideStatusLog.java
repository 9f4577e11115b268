package app.player;

import kotlin.jvm.functions.Function1;

/**
 * The status callback a guide fill gets from its TvGuideLoader (kind 0): each line it reports goes to
 * the loader's status receiver, TvGuideLoader.log.
 */
public final class GuideStatusLog implements Function1 {
    public final int kind;
    public final TvGuideLoader owner;

    public GuideStatusLog(int kind, TvGuideLoader owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object line) {
        TvGuideLoader.log.invoke((String) line);
        return kotlin.Unit.INSTANCE;
    }
}
