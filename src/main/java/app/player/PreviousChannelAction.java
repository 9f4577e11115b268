/*
 * Action that returns to a stored channel index: when the channel holder reports an index of zero
 * or more, it calls ChannelMenus.switchToShow with all held state and that index, otherwise it
 * sets onHide to a short message. Both switch branches run the same code, so mode never changes
 * the result. d() always returns W3.n_2.a.
 */
package app.player;

import app.guide.Provider;
import java.util.List;

public final class PreviousChannelAction implements j4.a_2 {
   /**
    * Only chooses a switch branch; all values behave alike.
    */
   public final int mode;
   public final J.i0_2 channel;
   public final List channels;
   public final J.i0_2 subtitles;
   public final ResultStateHolder player;
   public final J.e0_2 onSeek;
   public final J.e0_2 onPause;
   public final J.e0_2 onResume;
   public final J.e0_2 onStop;
   public final J.e0_2 onAdd;
   public final J.e0_2 onRemove;
   public final J.i0_2 previousChannel;
   public final J.e0_2 onChangeSize;
   public final J.e0_2 onVolume;
   public final J.i0_2 onUpdate;
   public final J.e0_2 onMute;
   public final SessionTimer scheduler;
   public final J.j0_2 listener;
   public final J.i0_2 onFinish;
   public final J.e0_2 onReady;
   public final J.e0_2 onLoad;
   public final J.i0_2 onRetry;
   public final J.i0_2 onCancel;
   public final boolean loop;
   public final Provider track;
   public final J.e0_2 onSkip;
   public final J.e0_2 onHide;

   /**
    * Constructor arguments are grouped by type and follow a different order from the fields, so a
    * call site must keep them in this signature's order.
    */
   public PreviousChannelAction(int mode, ResultStateHolder player, SessionTimer scheduler, Provider track, J.e0_2 onSeek, J.e0_2 onPause, J.e0_2 onResume, J.e0_2 onStop, J.e0_2 onAdd, J.e0_2 onRemove, J.e0_2 onChangeSize, J.e0_2 onVolume, J.e0_2 onMute, J.e0_2 onReady, J.e0_2 onLoad, J.e0_2 onSkip, J.e0_2 onHide, J.i0_2 channel, J.i0_2 subtitles, J.i0_2 previousChannel, J.i0_2 onUpdate, J.i0_2 onFinish, J.i0_2 onRetry, J.i0_2 onCancel, J.j0_2 listener, List channels, boolean loop) {
      super();
      this.mode = mode;
      this.channel = channel;
      this.channels = channels;
      this.subtitles = subtitles;
      this.player = player;
      this.onSeek = onSeek;
      this.onPause = onPause;
      this.onResume = onResume;
      this.onStop = onStop;
      this.onAdd = onAdd;
      this.onRemove = onRemove;
      this.previousChannel = previousChannel;
      this.onChangeSize = onChangeSize;
      this.onVolume = onVolume;
      this.onUpdate = onUpdate;
      this.onMute = onMute;
      this.scheduler = scheduler;
      this.listener = listener;
      this.onFinish = onFinish;
      this.onReady = onReady;
      this.onLoad = onLoad;
      this.onRetry = onRetry;
      this.onCancel = onCancel;
      this.loop = loop;
      this.track = track;
      this.onSkip = onSkip;
      this.onHide = onHide;
   }

   @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                // A negative value from channel.e() means there is no index to return to.
                if (this.channel.e() >= 0) {
                    // channel.e() is read a second time here; the index passed on is this second
                    // read.
                    int previousIndex = this.channel.e();
                    // The channel holder is passed along with the index taken from it.
                    ChannelMenus.switchToShow(this.channels, this.subtitles, this.player, this.onSeek, this.onPause, this.onResume, this.onStop, this.onAdd, this.onRemove, this.channel, this.previousChannel, this.onChangeSize, this.onVolume, this.onUpdate, this.onMute, this.scheduler, this.listener, this.onFinish, this.onReady, this.onLoad, this.onRetry, this.onCancel, this.loop, this.track, this.onSkip, previousIndex);
                } else {
                    // The message is set through onHide; no switch happens in this case.
                    this.onHide.setValue("No previous channel yet");
                }

                return W3.n_2.a;
            // Same code as case 0, so mode values other than 0 behave the same way.
            default:
                if (this.channel.e() >= 0) {
                    int previousIndex = this.channel.e();
                    ChannelMenus.switchToShow(this.channels, this.subtitles, this.player, this.onSeek, this.onPause, this.onResume, this.onStop, this.onAdd, this.onRemove, this.channel, this.previousChannel, this.onChangeSize, this.onVolume, this.onUpdate, this.onMute, this.scheduler, this.listener, this.onFinish, this.onReady, this.onLoad, this.onRetry, this.onCancel, this.loop, this.track, this.onSkip, previousIndex);
                } else {
                    this.onHide.setValue("No previous channel yet");
                }

                return W3.n_2.a;
        }
    }
}
