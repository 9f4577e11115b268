/*
 * Records the resume value and sets label's top bit. It then re-enters
 * ChannelGuideKt.loadProgramsWindow with zero or null for every argument except itself as
 * continuation.
 */
package app.player;

public final class ResumableCall3 extends c4.c_2 {
    public J.i0_2 savedIntState;
    public Object result;
    public int label;

    public ResumableCall3(a4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ChannelGuideKt.loadProgramsWindow(0L, null, null, null, null, null, null, 0, null, this);
    }
}
