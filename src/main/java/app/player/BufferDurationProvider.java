/*
 * Kind 0 returns a ProviderFactory wrapping a kind-1 copy over the same load control; any other
 * kind derives an int from that control's positionUs.
 */
package app.player;

public final class BufferDurationProvider implements j4.a_2 {
   public final int kind;
   public final BufferingLoadControl loadControl;

   public BufferDurationProvider(BufferingLoadControl loadControl, int kind) {
      this.kind = kind;
      this.loadControl = loadControl;
   }

   @Override
   public final Object d() {
      switch (this.kind) {
      case 0:
         return new ProviderFactory(new BufferDurationProvider(this.loadControl, 1));
      default:
         // The position goes from microseconds to milliseconds less 3000, passed with 12000 and
         // 30000 to a.a_2.t; positionUs 20,000,000 gives 17000 as the first argument.
         return (int)a.a_2.t(this.loadControl.positionUs / 1000 - 3000L, 12000L, 30000L);
      }
   }
}
