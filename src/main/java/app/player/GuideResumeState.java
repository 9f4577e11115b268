/*
 * Stores the value it is resumed with, sets the top bit of savedState, and calls
 * ChannelGuideKt.resumeSelection again with every argument null except this object.
 */
package app.player;

public final class GuideResumeState extends c4.c_2 {
    public Object savedResult;
    public int[] savedPath;
    public int savedState;

    public GuideResumeState(a4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.savedResult = obj;
        this.savedState |= Integer.MIN_VALUE;
        return ChannelGuideKt.resumeSelection(null, null, null, null, null, null, null, null, null, null, this);
    }
}
