package app.player;

/**
 * Six constants. Each ordinal follows declaration order, from STAR_DONE at 0 to EXIT at 5.
 */
public enum MenuAction {

    STAR_DONE,
    NOW,
    FULL_SCREEN,
    MENU,
    EXIT_ASK,
    EXIT;

    MenuAction() {
    }

}
