/*
 * Stores the resume value and sets the top bit of label. It then calls runSearch on the enclosing
 * SubtitleController with 0, itself as continuation and null, and returns that call's result.
 */
package app.player;

public final class ResultContinuation extends c4.c_2 {
    public SubtitleController savedController;
    public int savedIndex;
    public Object result;
    public int label;
    public final /* synthetic */ SubtitleController this$0;

    public ResultContinuation(SubtitleController subtitleController, c4.c_2 continuation) {
        super(continuation);
        this.this$0 = subtitleController;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.runSearch(0, this, null);
    }
}
