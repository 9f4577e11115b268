/*
 * Stores the arguments for one of two SearchScreenKt calls and replays them when i is invoked with
 * a composer: kind 0 calls PlaybackErrorScreen and kind 1 calls UpNextPanel. Each constructor
 * fixes kind and puts its arguments into shared fields, so a field's type depends on kind and i
 * casts it back.
 */
package app.player;

import java.util.List;

public final class ChoiceRowContent implements j4.e {
    public final int kind;
    /**
     * Holds the last int argument; kind 0 passes it through unchanged, while kind 1 ORs it with 1
     * before J.d_2.e0.
     */
    public final int $$changed;
    public final V.l_2 $backdrop;
    public final boolean $compact;
    public final Object $embed;
    /**
     * Holds a PlayError in kind 0 and an a0.p_2 in kind 1.
     */
    public final Object $qualities;
    public final Object $state;
    public final String $title;
    public final Object $channelGroups;
    /**
     * Holds the first int argument; kind 0 ORs it with 1 before J.d_2.e0, while kind 1 passes it
     * unchanged as UpNextPanel's second argument.
     */
    public final int $channels;

    public ChoiceRowContent(PlayError playError, boolean z, V.l_2 modifier, String str, String str2, List list, String str3, int i, int i2) {
        this.kind = 0;
        this.$qualities = playError;
        this.$compact = z;
        this.$backdrop = modifier;
        this.$title = str;
        this.$embed = str2;
        this.$state = list;
        this.$channelGroups = str3;
        this.$channels = i;
        this.$$changed = i2;
    }

    public ChoiceRowContent(String str, int i, boolean z, a0.p_2 action, j4.a_2 callback, j4.a_2 callback2, V.l_2 modifier, j4.a_2 callback3, int i2) {
        this.kind = 1;
        this.$title = str;
        this.$channels = i;
        this.$compact = z;
        this.$qualities = action;
        this.$embed = callback;
        this.$channelGroups = callback2;
        this.$backdrop = modifier;
        this.$state = callback3;
        this.$$changed = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a J.r_2 and obj2 an Integer; any other type throws
                // ClassCastException, and a null obj2 throws NullPointerException.
                J.r_2 composer = (J.r_2) obj;
                ((Integer) obj2).intValue();
                // Example: a $channels value of 6 becomes 7 here, while a value with bit 0 already
                // set stays the same.
                int e0 = J.d_2.e0(this.$channels | 1);
                PlayError error = (PlayError) this.$qualities;
                String str3 = (String) this.$channelGroups;
                int changed = this.$$changed;
                SearchScreenKt.PlaybackErrorScreen(error, this.$compact, this.$backdrop, this.$title, (String) this.$embed, (List) this.$state, str3, composer, e0, changed);
                return W3.n_2.a;
            default:
                J.r_2 composer2 = (J.r_2) obj;
                ((Integer) obj2).intValue();
                // Here the OR applies to $$changed, not $channels, because the constructors store
                // their int arguments in different fields.
                int e02 = J.d_2.e0(this.$$changed | 1);
                String str = this.$title;
                V.l_2 modifier = this.$backdrop;
                j4.a_2 callback3 = (j4.a_2) this.$state;
                SearchScreenKt.UpNextPanel(str, this.$channels, this.$compact, (a0.p_2) this.$qualities, (j4.a_2) this.$embed, (j4.a_2) this.$channelGroups, modifier, callback3, composer2, e02);
                return W3.n_2.a;
        }
    }
}
