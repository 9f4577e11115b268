/*
 * Coroutine body that reads the string currently held in text and passes it to consumer once; i
 * builds a fresh copy through b and runs it synchronously.
 */
package app.player;

public final class SyncSoundCoroutine extends c4.i_2 implements j4.e {
   public final j4.c_2 consumer;
   public final J.e0_2 text;

   public SyncSoundCoroutine(j4.c_2 consumer, J.e0_2 text, a4.d_2 continuation) {
      super(2, continuation);
      this.consumer = consumer;
      this.text = text;
   }

   @Override
   public final Object m(Object result) {
      // The value is read when m runs, not when the coroutine is built, so any change to text made
      // before then is what the consumer sees.
      String category = (String)this.text.getValue();
      this.consumer.c(category);
      return W3.n_2.a;
   }

   @Override
   public final a4.d_2 b(a4.d_2 continuation, Object value) {
      return new SyncSoundCoroutine(this.consumer, this.text, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      SyncSoundCoroutine job = (SyncSoundCoroutine)this.b((a4.d_2)continuation, (t4.v)scope);
      Object unit = W3.n_2.a;
      job.m(unit);
      return unit;
   }
}
