/*
 * A one-argument function whose behaviour is picked by kind. Some kinds read a display or sort key
 * from a Show, Movie, Channel, ProgGroup or Pair. Others test a value (a non-empty string, a
 * positive number, a Long other than MAX_VALUE), return constants, or, for kinds 15 and 16,
 * configure focus. The caller must pass the type the chosen kind casts to, or a ClassCastException
 * is thrown.
 */
package app.player;

import app.guide.Channel;
import app.guide.Movie;
import app.guide.Programme;
import app.guide.Show;
import basics.Pair;
import kotlin.Unit;
import focus.Action;
import focus.ChannelQuery;
import focus.FocusProperties;
import functions.Consumer;
import text.LinkState;

public final class SelectorFunction implements Consumer {

    /**
     * Any value above 28 or below 0 falls to the default branch, which returns a Movie's
     * normalized date.
     */
    public final int kind;

    public SelectorFunction(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z3 = false;
        switch (this.kind) {
            case 0:
                // Ignores its argument, so any value, including null, returns true.
                return Boolean.TRUE;
            case 1:
                Show show = (Show) obj;
                return show.order;
            case 2:
                Channel channel = (Channel) obj;
                return channel.name;
            case 3:
                // False only for Long.MAX_VALUE; for example, 0 and -1 both give true.
                return Boolean.valueOf(((Long) obj).longValue() != Long.MAX_VALUE);
            case 4:
                ProgGroup progGroup = (ProgGroup) obj;
                return progGroup.ch.name;
            case 5:
                // True for any non-empty string: "a" gives true, and "" gives false.
                if (((String) obj).length() > 0) {
                    z3 = true;
                }
                return Boolean.valueOf(z3);
            case 6:
                Movie movie = (Movie) obj;
                return CategoryStore.normalizeDate(movie.released, movie.year);
            case 7:
                // True only for strictly positive values; 0.0, negative values and NaN all give
                // false.
                return Boolean.valueOf(((Double) obj).doubleValue() > 0.0d);
            case 8:
                Movie movie2 = (Movie) obj;
                return movie2.rating;
            case 9:
                // Zero and negative Longs give false.
                return Boolean.valueOf(((Long) obj).longValue() > 0);
            case 10:
                Movie movie3 = (Movie) obj;
                return movie3.added;
            case 11:
                Show show2 = (Show) obj;
                return show2.name;
            case 12:
                if (((String) obj).length() > 0) {
                    z3 = true;
                }
                return Boolean.valueOf(z3);
            case 13:
                Show show3 = (Show) obj;
                return CategoryStore.normalizeDate(show3.released, show3.year);
            case 14:
                Pair pair = (Pair) obj;
                return ((Programme) pair.second).title;
            case 15:
                FocusProperties properties = (FocusProperties) obj;
                // Installs a kind-16 function as the enter handler, so entering focus is decided
                // by the query value.
                properties.setEnter(new SelectorFunction(16));
                return Unit.INSTANCE;
            case 16:
                // Returns CANCEL when GuideActions treats the query value as a move direction, and
                // DEFAULT otherwise.
                return GuideActions.INSTANCE.isMoveDirection(((ChannelQuery) obj).value) ? Action.CANCEL : Action.DEFAULT;
            case 17:
                // Kinds 17 and 18 both return the constant 0.5f, whatever the argument.
                return Float.valueOf(0.5f);
            case 18:
                return Float.valueOf(0.5f);
            case 19:
                CheckResult checkResult = (CheckResult) obj;
                return checkResult.state;
            case 20:
                CheckResult checkResult2 = (CheckResult) obj;
                return checkResult2.state;
            case 21:
                return Boolean.valueOf(((Double) obj).doubleValue() > 0.0d);
            case 22:
                Movie movie4 = (Movie) obj;
                return movie4.rating;
            case 23:
                // Accessing SelfTestChecks.INSTANCE loads that class; the argument is then ignored
                // and true is returned.
                SelfTestChecks checks = SelfTestChecks.INSTANCE;
                return Boolean.TRUE;
            case 24:
                Show show4 = (Show) obj;
                return show4.order;
            case 25:
                Show show5 = (Show) obj;
                return CategoryStore.normalizeDate(show5.released, show5.year);
            case 26:
                Movie movie5 = (Movie) obj;
                Object pattern = SortKeys.DIACRITICS;
                // The sort key is built from the movie name through SortKeys.toSortKey.
                return SortKeys.toSortKey(movie5.name);
            case 27:
                return Boolean.valueOf(((Double) obj).doubleValue() > 0.0d);
            case 28:
                Show show6 = (Show) obj;
                return show6.rating;
            default:
                Movie movie6 = (Movie) obj;
                return CategoryStore.normalizeDate(movie6.released, movie6.year);
        }
    }
}
