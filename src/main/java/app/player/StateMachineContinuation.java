/*
 * Saves the value it is resumed with into resource, sets the top bit of bytesRead, and calls
 * startRecording on the PlayerSession given to the constructor, passing itself.
 */
package app.player;

public final class StateMachineContinuation extends c4.c_2 {
    public PlayerSession savedOwner;
    public TimeshiftRecorder state;
    public Object resource;
    public final PlayerSession result;
    public int bytesRead;

    public StateMachineContinuation(PlayerSession playerSession, c4.c_2 continuation) {
        super(continuation);
        this.result = playerSession;
    }

    @Override
    public final Object m(Object obj) {
        this.resource = obj;
        this.bytesRead |= Integer.MIN_VALUE;
        return this.result.startRecording(this);
    }
}
