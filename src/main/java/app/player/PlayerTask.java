/*
 * Callable that runs one of three jobs chosen by kind, carrying its inputs in three untyped slots
 * whose types depend on kind: 0 unlocks a channel, 1 unlocks a group, and any other kind loads
 * provider counts.
 */
package app.player;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.guide.Channel;
import app.guide.PlayerDatabase;

public final class PlayerTask implements j4.a_2 {
   public final int kind;
   public final long id;
   public final Object first;
   public final Object second;
   public final Object third;

   public PlayerTask(long id, Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object d() {
      Object unit = W3.n_2.a;
      Object third = this.third;
      long id = this.id;
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
      case 0:
      {
         LockedRow row = (LockedRow)first;
         ParentalLockStore.instance.setChannelLocked(id, row.id, false);
         UsageTracker.INSTANCE.count("unlock.channel");
         Channel channel = row.channel;
         String name;
         // A missing channel or name falls back to "That channel", and the group passed on is null
         // when the channel is missing.
         if (channel == null || (name = channel.name) == null) {
            name = "That channel";
         }

         String message = GuideKt.unlockedMessage(id, name, channel != null ? channel.group : null);
         ((J.e0_2)second).setValue(message);
         A.u_2.t((J.i0_2)third, 1);
         return unit;
      }
      case 1:
      {
         GroupItem item = (GroupItem)second;
         // The group is unlocked for id and the name held in first, then third receives the same
         // GroupItem.
         ParentalLockStore.unlockGroup(id, (String)first, item.key);
         ((j4.c_2)third).c(item);
         return unit;
      }
      default:
      {
         AtomicReference lookup = (AtomicReference)this.first;
         PlayerDatabase database = (PlayerDatabase)this.second;
         CountDownLatch latch = (CountDownLatch)this.third;
         // countDown sits in finally, so a thread waiting on the latch is released even when
         // getProviderCounts throws; in that case the reference is not set.
         try {
            lookup.set(database.getProviderCounts(this.id));
         } finally {
            latch.countDown();
         }
         return unit;
      }
      }
   }

   public PlayerTask(AtomicReference lookup, PlayerDatabase database, long id, CountDownLatch latch) {
      // Arguments are reordered into the main constructor: lookup, database and latch fill first,
      // second and third, with kind 2.
      this(id, lookup, database, latch, 2);
   }
}
