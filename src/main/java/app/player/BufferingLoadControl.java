/*
 * Load control that decides when playback may start and whether loading should continue, wrapping
 * an F1.l_2 and sharing one T1.f_2 allocator with it. Per-player calls a() and b() copy position
 * data from F1.M_2 into volatile fields, and i() records the summed bitrate of the selected
 * tracks; getBitrateEstimate and computeMaxBufferUs read that state. b() records an EvictionReason
 * that a() later uses to decide whether to hold playback back. The constructor adds the instance
 * to CacheRegistry.vodCaches and j() removes it, so each construction should be paired with a j()
 * call.
 */
package app.player;

import java.util.Set;

public final class BufferingLoadControl implements F1.N_2 {
	/**
	 * Its d() value is read as a long in the constructor, for the size given to F1.l_2, and again
	 * by each getTargetBufferSize call.
	 */
	public final MemoryCacheSize bufferSizeSource;
	/**
	 * Whatever the name says, it is compared against allocator.a() in a() and b(), caps
	 * getTargetBufferSize, and is the numerator in computeMaxBufferUs.
	 */
	public final long minBufferUs;
	/**
	 * Multiplied by 1000 and adjusted for playback speed in b(); a position at or past it gives
	 * EvictionReason.TIME.
	 */
	public final long maxBufferUs;
	/**
	 * e() returns it times 1000, and it caps computeMaxBufferUs the same way.
	 */
	public final long backBufferMs;
	public final long targetBufferMs;
	public final long minPlaybackUs;
	public final j4.c_2 bitrateProvider;
	public final j4.a_2 targetBytesPolicy;
	public final j4.a_2 stalledCheck;
	public final T1.f_2 allocator;
	public final F1.l_2 defaultLoadControl;
	/**
	 * positionUs, lastRequestUs and targetUs are copied from the parameters in a() and b() and
	 * reset by d() and g().
	 */
	public volatile long positionUs;
	public volatile long lastRequestUs;
	public volatile long targetUs;
	public volatile long lastBytesEstimate;
	/**
	 * Holds the last non-NONE reason from b(); a() only holds playback back while this is NONE or
	 * isBufferFull is true.
	 */
	public volatile EvictionReason state;
	public volatile boolean isBufferFull;
	public volatile int loadingCount;
	public volatile long totalSelectedBitrate;
	public volatile j4.a_2 bitrateMonitor;
	public volatile j4.a_2 bitrateEstimatorFn;
	public volatile long lastPeriodDurationUs;
	/**
	 * Makes sure loadingCount goes up once per run of a() calls with parameters.g set; it is
	 * cleared when a() returns true.
	 */
	public boolean loadingFlag;
	public volatile long peakBytes;
	/**
	 * -1 means not yet known; it is read and written under synchronized(this) and compared in b()
	 * to decide whether the allocator needs a new size.
	 */
	public long lastTotal;
	public final y1.P_2 periodBuffer;

	public BufferingLoadControl(MemoryCacheSize bufferSizeSource, long minBufferUs, long maxBufferUs, long backBufferMs) {
		super();
		this.bufferSizeSource = bufferSizeSource;
		this.minBufferUs = minBufferUs;
		this.maxBufferUs = maxBufferUs;
		this.targetBufferMs = 30000L;
		this.minPlaybackUs = 1500L;
		this.backBufferMs = backBufferMs;
		this.bitrateProvider = LoadBackoff.DEFAULT;
		this.targetBytesPolicy = (j4.a_2)(new MiscValueSupplier(11));
		this.stalledCheck = (j4.a_2)(new MiscValueSupplier(12));
		this.allocator = new T1.f_2();
		// The supplier value is passed through a.a_2.t with bounds 1 and Integer.MAX_VALUE before
		// the int cast.
		int targetBytes = (int)a.a_2.t(((Number)this.bufferSizeSource.d()).longValue(), 1L, Integer.MAX_VALUE);
		this.defaultLoadControl = new F1.l_2(this.allocator, 50000, 50000, 1000, 2000, targetBytes, true);
		this.state = EvictionReason.NONE;
		this.bitrateMonitor = (j4.a_2)(new MiscValueSupplier(13));
		this.bitrateEstimatorFn = (j4.a_2)(new MiscValueSupplier(14));
		// -9223372036854775807L marks a duration as unset; the checks in getBitrateEstimate and
		// a() reject it explicitly.
		this.lastPeriodDurationUs = -9223372036854775807L;
		this.targetUs = -9223372036854775807L;
		this.lastTotal = -1L;
		this.periodBuffer = new y1.P_2();
		Set vodCaches = CacheRegistry.vodCaches;
		k4.h_2.d(vodCaches, "vod");
		// Registration happens under the set's own lock, matching the removal in j().
		synchronized(vodCaches) {
			vodCaches.add(this);
		}
	}

   /**
    * Returns 0 when backBufferMs is not positive or stalledCheck reports true. Otherwise it
    * returns min(backBufferMs*1000, minBufferUs/5*8/bitrate*1e6). Example with minBufferUs
    * 50,000,000 and the fallback bitrate: 50e6/5*8 = 80e6, divided by 20e6 gives 4, times 1e6
    * gives 4,000,000; with backBufferMs 10,000 the first term is 10,000,000, so the result is
    * 4,000,000.
    */
   public final long computeMaxBufferUs() {
      long backBuffer = this.backBufferMs;
      if (backBuffer > 0L && !(Boolean)this.stalledCheck.d()) {
         Long estimate = this.getBitrateEstimate();
         // A zero or negative estimate counts as missing, so the fixed 20,000,000 is used instead.
         if (estimate.longValue() <= 0L) {
            estimate = null;
         }

         long bitrate;
         if (estimate != null) {
            bitrate = estimate.longValue();
         } else {
            bitrate = 20000000L;
         }

         return Math.min(backBuffer * 1000, (long)((double)this.minBufferUs / 5.0 * 8.0 / bitrate * 1000000.0));
      }

      return 0L;
   }

   // Bitrate of the selected tracks, otherwise estimated from the period size and duration.
   public final long getBitrateEstimate() {
      long estimate = 0L;
      long selected = this.totalSelectedBitrate;
      if (selected > 0L) {
         return this.totalSelectedBitrate;
      } else {
         long bytes = ((Number)this.bitrateEstimatorFn.d()).longValue();
         long durationUs = this.lastPeriodDurationUs;
         // Example: 5,000,000 bytes over 10,000,000 us gives 5e6*8e6/1e7 = 4,000,000. If the byte
         // count or the duration is missing, the result is 0.
         return bytes > 0L && durationUs > 0L && durationUs != -9223372036854775807L ? bytes * 8000000L / durationUs : estimate;
      }
   }

   /**
    * The smaller of the bufferSizeSource value and minBufferUs; b() resizes the allocator from
    * this.
    */
   public final long getTargetBufferSize() {
      return Math.min(((Number)this.bufferSizeSource.d()).longValue(), this.minBufferUs);
   }

   /**
    * False until b() has recorded a positive lastBytesEstimate. After that it is true when the
    * current targetBytesPolicy value exceeds the recorded one by less than threshold; for example,
    * recorded 100, now 150, threshold 60 gives 50 < 60, so true. A negative difference also
    * counts.
    */
   public final boolean isNearRebuffer(long threshold) {
      return this.lastBytesEstimate > 0L && ((Number)this.targetBytesPolicy.d()).longValue() - this.lastBytesEstimate < threshold;
   }

   // Current period duration in microseconds, or -1 if unknown.
   public final long getPeriodDurationUs(F1.M_2 parameters) {
      // An empty timeline skips the lookup and returns -1.
      boolean emptyTimeline = parameters.b.p();
      long durationUs = -1L;
      if (!emptyTimeline) {
         Object result;
         try {
            long periodDurationUs;
            // The shared periodBuffer is passed into the lookup, so the lock stops concurrent a()
            // and b() calls from using it at the same time.
            synchronized(this.periodBuffer) {
               periodDurationUs = parameters.b.g(parameters.c.a, this.periodBuffer).d;
            }
            result = periodDurationUs;
         } catch (Throwable error) {
            // Errors are not rethrown: the replacement result is treated as a failure when it is a
            // W3.i_2, which leaves -1.
            result = com.google.android.gms.internal.cast.n_2.s(error);
         }

         boolean failed = result instanceof W3.i_2;
         Long validDuration = null;
         Long duration = (Long)(failed ? null : result);
         if (duration != null) {
            long value = duration.longValue();
            // A zero, negative or unset duration also yields -1.
            if (value > 0L && value != -9223372036854775807L) {
               validDuration = duration;
            }

            if (validDuration != null) {
               durationUs = validDuration;
            }
         }
      }

      return durationUs;
   }

   /**
    * Storing the size in lastTotal first means b() skips resizing until getTargetBufferSize
    * changes; the allocator then gets b() and c() in that order.
    */
   public final void updateTargetBufferSize() {
      long targetSize = this.getTargetBufferSize();

      synchronized(this) {
         this.lastTotal = targetSize;
      }

      this.allocator.b((int)a.a_2.t(targetSize, 1L, Integer.MAX_VALUE));
      this.allocator.c();
   }

   @Override
   public boolean a(F1.M_2 parameters) {
      this.positionUs = parameters.e;
      this.lastRequestUs = parameters.d;
      long periodDurationUs = this.getPeriodDurationUs(parameters);
      Long positiveDuration = periodDurationUs;
      if (periodDurationUs <= 0L) {
         positiveDuration = null;
      }

      this.targetUs = positiveDuration != null ? positiveDuration.longValue() : -9223372036854775807L;
      long minBufferMs;
      // Without parameters.g, the wait is always minPlaybackUs (1500) used as milliseconds.
      if (parameters.g) {
         if (!this.loadingFlag) {
            this.loadingFlag = true;
            ++this.loadingCount;
         }

         int count = this.loadingCount;
         long bitrate = this.getBitrateEstimate();
         long measured = ((Number)this.bitrateMonitor.d()).longValue();
         double ratio;
         if (bitrate > 0L && measured > 0L) {
            ratio = (double)measured / bitrate;
         } else {
            // An unknown bitrate or measurement gives -1, which sends the choice to
            // bitrateProvider.
            ratio = -1.0;
         }

         if (ratio > 0.0 && ratio < 1.0) {
            // Throughput below the bitrate: wait longer the more often loading restarted.
            int previousCount = count - 1;
            double deficit = 1.0 - ratio;
            long scaledMs = a.a_2.t((long)((previousCount < 1 ? 1 : previousCount) * 60000L * deficit), 4000L, 20000L);
            long target = this.targetUs;
            long remainingMs;
            if (target > 0L && target != -9223372036854775807L) {
               remainingMs = a.a_2.m((target - this.lastRequestUs) / 1000, 0L);
            } else {
               remainingMs = -1L;
            }

            // An unknown remaining time (-1) turns the second bound into Long.MAX_VALUE, so only
            // the scaled value applies.
            minBufferMs = Math.min(scaledMs, remainingMs < 0L ? Long.MAX_VALUE : (long)((!(deficit < 0.0) ? deficit : 0.0) * remainingMs) + 1000L);
         } else {
            // bitrateProvider receives the restart count; the default is LoadBackoff.DEFAULT.
            minBufferMs = ((Number)this.bitrateProvider.c(count)).longValue();
         }
      } else {
         minBufferMs = this.minPlaybackUs;
      }

      boolean shouldStart;
      // All four conditions must hold to hold back: a positive wait, position below the
      // speed-adjusted wait, allocator below minBufferUs, and either a full buffer or no recorded
      // eviction.
      if (minBufferMs > 0L
         && parameters.e < B1.M_2.y(minBufferMs * 1000, parameters.f)
         && this.allocator.a() < this.minBufferUs
         && (this.isBufferFull || this.state == EvictionReason.NONE)) {
         shouldStart = false;
      } else {
         shouldStart = true;
      }

      if (shouldStart) {
         // Clearing the flag makes the next run with parameters.g count as a new restart.
         this.loadingFlag = false;
      }

      return shouldStart;
   }

   @Override
   public boolean b(F1.M_2 parameters) {
      long allocatedBytes = this.allocator.a();
      if (allocatedBytes > this.peakBytes) {
         this.peakBytes = allocatedBytes;
      }

      this.positionUs = parameters.e;
      long periodDurationUs = this.getPeriodDurationUs(parameters);
      if (periodDurationUs > 0L) {
         this.lastPeriodDurationUs = periodDurationUs;
      }

      long targetSize = this.getTargetBufferSize();
      boolean stalled = (Boolean)this.stalledCheck.d();
      if (!stalled) {
         long lastTotal;
         synchronized(this) {
            lastTotal = this.lastTotal;
         }

         if (targetSize != lastTotal) {
            this.updateTargetBufferSize();
         }
      } else {
         this.updateTargetBufferSize();
      }

      float speed = parameters.f;
      EvictionReason reason;
      // Order matters: HARD wins whatever the position; below targetBufferMs (30000 ms, adjusted
      // for speed) loading always continues; TIME is checked before BYTES.
      if (allocatedBytes >= this.minBufferUs) {
         reason = EvictionReason.HARD;
      } else if (parameters.e < B1.M_2.y(this.targetBufferMs * 1000, speed)) {
         reason = EvictionReason.NONE;
      } else if (parameters.e >= B1.M_2.y(this.maxBufferUs * 1000, speed)) {
         reason = EvictionReason.TIME;
      } else if (allocatedBytes >= targetSize) {
         reason = EvictionReason.BYTES;
      } else {
         reason = EvictionReason.NONE;
      }

      EvictionReason none = EvictionReason.NONE;
      // NONE never overwrites state, so the last eviction reason stays until d() or g(); the bytes
      // snapshot is taken for HARD and BYTES only.
      if (reason != none) {
         this.state = reason;
         if (reason != EvictionReason.TIME) {
            this.lastBytesEstimate = ((Number)this.targetBytesPolicy.d()).longValue();
         }
      }

      // isBufferFull is true only when no reason applied, which also lets a() hold playback back
      // again.
      this.isBufferFull = reason == none;
      return this.isBufferFull;
   }

   @Override
   public void d(G1.o_2 playerId) {
      this.loadingCount = 0;
      this.loadingFlag = false;
      this.state = EvictionReason.NONE;
      this.isBufferFull = false;
      this.positionUs = 0L;
      this.lastRequestUs = 0L;
      this.targetUs = -9223372036854775807L;
      this.defaultLoadControl.d(playerId);
   }

   @Override
   public long e(G1.o_2 playerId) {
      // backBufferMs converted to microseconds.
      return this.backBufferMs * 1000;
   }

   @Override
   public T1.f_2 f() {
      return this.allocator;
   }

   @Override
   public void g(G1.o_2 playerId) {
      this.loadingCount = 0;
      this.loadingFlag = false;
      this.state = EvictionReason.NONE;
      this.isBufferFull = false;
      this.positionUs = 0L;
      this.lastRequestUs = 0L;
      this.targetUs = -9223372036854775807L;
      F1.l_2 loadControl = this.defaultLoadControl;
      if (loadControl.i.remove(playerId) != null) {
         loadControl.m();
      }

   }

   @Override
   public boolean h(G1.o_2 playerId) {
      // Always false, whatever the player.
      return false;
   }

   @Override
   public void i(F1.M_2 parameters, P1.i0_2 groups, S1.t_2[] sel) {
      long total = 0L;
      k4.h_2.e(groups, "groups");
      k4.h_2.e(sel, "sel");

      for (S1.t_2 selection : sel) {
         long bitrate;
         if (selection != null) {
            y1.o_2 format = selection.j();
            if (format != null) {
               int formatBitrate = format.j;
               Integer positiveBitrate = formatBitrate;
               if (formatBitrate <= 0) {
                  positiveBitrate = null;
               }

               if (positiveBitrate != null) {
                  bitrate = positiveBitrate.intValue();
               } else {
                  bitrate = 0L;
               }
            } else {
               bitrate = 0L;
            }
         } else {
            bitrate = 0L;
         }

         total += bitrate;
      }

      this.totalSelectedBitrate = total;
      this.defaultLoadControl.i(parameters, groups, sel);
      synchronized(this) {
         this.lastTotal = -1L;
      }

   }

   @Override
   public void j(G1.o_2 playerId) {
      this.defaultLoadControl.j(playerId);
      Set vodCaches = CacheRegistry.vodCaches;
      k4.h_2.d(vodCaches, "vod");
      synchronized(vodCaches) {
         vodCaches.remove(this);
      }

   }
}
