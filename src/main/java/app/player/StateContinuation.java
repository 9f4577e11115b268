/*
 * Serves as the continuation frame for the suspending GuideScreens.loadStreamUrl, holding its
 * spilled locals and state label. m stores the resumed result, sets the sign bit of label to mark
 * a resumption, and re-enters the function with this frame.
 */
package app.player;

public final class StateContinuation extends c4.c_2 {
  public Object L$0;
  public String L$1;
  public StreamInfo L$2;
  public boolean Z$0;
  public int label;
  public Object result;

  public StateContinuation(a4.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object m(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return GuideScreens.loadStreamUrl(null, null, null, false, false, this);
  }
}
