package app.player;

/**
 * What a key does on a channel's list of shows (GuideManager.dayKeyAction): a DayStep or BackToList.
 */
public interface ShowsKeyAction {
    /**
     * Whether a seek from positionMs to targetMs can be exact: the target lies between the kept back
     * buffer (backBufferMs before the position, at least 0) and the end of what is buffered ahead
     * (bufferedAheadMs, at least 0); anything else goes to the sync point before.
     */
    static boolean exactSeek(long positionMs, long backBufferMs, long bufferedAheadMs, long targetMs) {
        return positionMs - Math.max(backBufferMs, 0L) <= targetMs && targetMs <= positionMs + Math.max(bufferedAheadMs, 0L);
    }
}
