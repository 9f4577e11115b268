/*
 * Turns a two-argument function into a one-argument one by fixing the captured channel as the
 * first argument: the Long input goes second, and the result is cast to W3.g.
 */
package app.player;

public final class LongToResultMapper implements j4.c_2 {
    public final j4.e function;
    public final app.guide.Channel channel;
    public final int kind;

    public LongToResultMapper(j4.e function, app.guide.Channel channel, int kind) {
        this.kind = kind;
        this.function = function;
        this.channel = channel;
    }

    @Override
    public final Object c(Object obj) {
        // All three cases run identical code, so kind only tells instances apart; a non-Long input
        // fails at the cast.
        switch (this.kind) {
            case 0:
                long key = ((Long) obj).longValue();
                return (W3.g) this.function.i(this.channel, Long.valueOf(key));
            case 1:
                long key2 = ((Long) obj).longValue();
                return (W3.g) this.function.i(this.channel, Long.valueOf(key2));
            default:
                long key3 = ((Long) obj).longValue();
                return (W3.g) this.function.i(this.channel, Long.valueOf(key3));
        }
    }
}
