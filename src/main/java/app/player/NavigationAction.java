/*
 * No-argument action that makes one fixed dispatcher call chosen by action. Codes 0 to 2 send tv
 * with an empty key, *recent or *fav; 3 sends m and 4 sends s, both with an empty key. Code 5
 * sends -1.0f with TRUE, and 6 sends -2.0f with FALSE.
 */
package app.player;

public final class NavigationAction implements j4.a_2 {
    public final int action;
    public final j4.e dispatcher;

    public NavigationAction(j4.e dispatcher, int action) {
        this.action = action;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object d() {
        switch (this.action) {
            case 0:
                this.dispatcher.i("tv", "");
                break;
            case 1:
                this.dispatcher.i("tv", "*recent");
                break;
            case 2:
                this.dispatcher.i("tv", "*fav");
                break;
            case 3:
                this.dispatcher.i("m", "");
                break;
            case 4:
                this.dispatcher.i("s", "");
                break;
            case 5:
                this.dispatcher.i(Float.valueOf(-1.0f), Boolean.TRUE);
                break;
            case 6:
                this.dispatcher.i(Float.valueOf(-2.0f), Boolean.FALSE);
                break;
            // Codes outside 0 to 6 fall back to the same call as code 5.
            default:
                this.dispatcher.i(Float.valueOf(-1.0f), Boolean.TRUE);
                break;
        }
        return W3.n_2.a;
    }
}
