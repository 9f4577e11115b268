/*
 * Holds the arguments for HomeScreenKt.TopBar; i calls TopBar with them plus its first argument
 * cast to J.r_2, then returns W3.n_2.a.
 */
package app.player;

public final class PlayerClickHandler implements j4.e {
    public final String $title;
    public final j4.a_2 $onBack;
    public final j4.a_2 $onMenu;

    public final j4.e $trailingIcon;

    public final j4.f_2 $content;

    public final String $subtitle;

    public final int $traysResetTimer;

    public final int $speedLabel;

    public PlayerClickHandler(String title, j4.a_2 onBack, j4.a_2 onMenu, j4.e trailingIcon, j4.f_2 content, String subtitle, int traysResetTimer, int speedLabel) {
        this.$title = title;
        this.$onBack = onBack;
        this.$onMenu = onMenu;
        this.$trailingIcon = trailingIcon;
        this.$content = content;
        this.$subtitle = subtitle;
        this.$traysResetTimer = traysResetTimer;
        this.$speedLabel = speedLabel;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // $traysResetTimer is passed with its lowest bit set (4 becomes 5, 5 stays 5), and p1 must
        // be a J.r_2 or the cast throws.
        HomeScreenKt.TopBar(this.$title, this.$onBack, this.$onMenu, this.$trailingIcon, this.$content, this.$subtitle, (J.r_2) p1, J.d_2.e0(this.$traysResetTimer | 1), this.$speedLabel);
        return W3.n_2.a;
    }
}
