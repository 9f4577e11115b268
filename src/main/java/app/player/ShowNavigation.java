package app.player;

/**
 * What a skip key does in the player (GuideLogic.navigationFor): change channel, step to the
 * show before or after in catch-up, go back to live, or nothing.
 */
public enum ShowNavigation {
    NEXT_CHANNEL,
    PREV_CHANNEL,
    NEXT_SHOW,
    PREV_SHOW,
    GO_LIVE,
    NONE
}
