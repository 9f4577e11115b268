package app.player;

import java.util.List;

/**
 * The player's small fixed rules. AppSettings reads entries only at the start of isConfirmExit and
 * getZapGapInfo and does not use the value; no caller in the tree lists any rule, so it stays empty.
 */
public final class PlayerRules {
    public static final List entries = List.of();

    private PlayerRules() {}
}
