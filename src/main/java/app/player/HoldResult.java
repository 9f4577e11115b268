package app.player;

/** What releasing a key amounts to: nothing (no press, or its hold was already handled), a press or a hold. */
public enum HoldResult {
    NONE,
    PRESS,
    HOLD
}
