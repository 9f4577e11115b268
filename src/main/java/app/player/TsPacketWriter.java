/*
 * One class whose fields are used differently for each kind set by its constructors. Kind 0 is
 * built for a TimeshiftRecorder: write() buffers MPEG transport stream bytes, finds runs of
 * 188-byte packets that start with sync byte 71 (0x47), reads PES timestamps into the recorder's
 * trackers and time entries, and appends the runs to its ring file. Kind 1 holds an ArrayList and
 * a host, and toString prints it as a BackStackEntry. Kind 2 comes from obtain(), and build()
 * turns it into a kind 3 copy.
 */
package app.player;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class TsPacketWriter {

	public Object buffer;
	/**
	 * For kind 0, this flag is true once a packet boundary has been confirmed. It is cleared when
	 * a run of packets ends before the buffered data does.
	 */
	public boolean synced;

	/**
	 * For kind 0, this is the number of valid bytes at the front of the buffer; kind 1 starts at
	 * -1 and kind 3 takes a passed index.
	 */
	public int fill;

	public final int kind;

	public Object owner;

	private TsPacketWriter(int i) {
		this.kind = i;
	}

	public TsPacketWriter() {
		this(2);
	}

	public static TsPacketWriter obtain() {
		final TsPacketWriter writer = new TsPacketWriter();
		writer.synced = true;
		writer.fill = 0;
		return writer;
	}

	public final TsPacketWriter build() {
		// Calling build() with no buffer throws IllegalArgumentException.
		if (!(this.buffer != null)) {
			throw new IllegalArgumentException("execute parameter required");
		}

		// The owner field must hold a p3.c_2 array, or the cast throws.
		return new TsPacketWriter(this, (p3.c_2[]) this.owner, this.synced, this.fill);
	}

	public final void write(byte[] data, int count) throws IOException {
		int pos = 0;

		while (count > 0) {
			// Each pass copies only as much input as the buffer has room for, so inputs larger
			// than the buffer are handled over several passes.
			final int copy = Math.min(count, ((byte[]) this.buffer).length - this.fill);
			System.arraycopy(data, pos, (byte[]) this.buffer, this.fill, copy);
			this.fill += copy;
			pos += copy;
			count -= copy;
			int idx3 = 0;

			// Process what is in the buffer
			while (true) {
				if (!this.synced) {
					// Look for three sync bytes one packet apart.
					int residue = idx3;
					int filled;
					while (true) {
						int third = residue + 376;
						filled = this.fill;
						if (third >= filled) {
							residue = -1;
							break;
						}
						byte[] buf = (byte[]) this.buffer;
						if (buf[residue] == 71 && buf[residue + 188] == 71 && buf[third] == 71) {
							break;
						}
						residue++;
					}
					if (residue < 0) {
						// On failure, everything before the last 376 bytes is treated as consumed.
						// Those last bytes may still start a valid triple once more data arrives.
						idx3 = Math.max(idx3, filled - 376);
						break;
					}
					this.synced = true;
					idx3 = residue;
				}
				int j2 = idx3;
				// Advances over consecutive whole packets whose first byte is 71. For example,
				// with idx3 = 0 and fill = 600, it stops at j2 = 376, because a third packet would
				// need 564 bytes.
				while (true) {
					int next = j2 + 188;
					if (next > this.fill || ((byte[]) this.buffer)[j2] != 71) {
						break;
					}
					j2 = next;
				}
				if (j2 > idx3) {
					final byte[] buf = (byte[]) this.buffer;
					int length = j2 - idx3;
					final TimeshiftRecorder recorder = (TimeshiftRecorder) this.owner;
					final long now = ((Number) recorder.clock.invoke()).longValue();
					final long offsetBase = recorder.tsFile.length;
					// PES timestamp extraction per PID; jumps in PTS decide when a new track starts.
					for (int off = 0; off < length; off += 188) {
						int packet = idx3 + off;
						int flagsIndex = packet + 1;
						// Only packets with the payload unit start bit (0x40 in the second byte)
						// can begin a PES header, so every other packet is skipped for timing.
						if ((buf[flagsIndex] & 0x40) == 0) {
							continue;
						}
						// The stream offset of this packet is the ring file's total length before
						// this run plus its place in the run.
						final long position = off + offsetBase;
						Tracker last;
						synchronized (recorder.lock) {
							last = (Tracker) X3.n_2.x0(recorder.markers);
						}
						if (last == null) {
							continue;
						}
						byte flags = buf[flagsIndex];
						int unitStart;
						if ((flags & 0x40) != 0) {
							unitStart = 1;
						} else {
							unitStart = 0;
						}
						long pts = -1L;
						int pid;
						boolean video;
						byte adaptation;
						// The top two bits of the fourth byte must be zero (not scrambled). The
						// 13-bit PID then comes from the low five bits of byte 1 and all of byte
						// 2.
						if (unitStart != 0 && ((adaptation = buf[packet + 3]) & 0xc0) == 0) {
							pid = (flags & 0x1f) << 8 | buf[packet + 2] & 0xff;
							int control = adaptation >> 4 & 3;
							int payload = packet + 4;
							// Control values 2 and 3 carry an adaptation field, whose length byte
							// plus one is skipped. Values 1 and 3 carry a payload that may hold a
							// PES header.
							if (control == 2 || control == 3) {
								payload = (buf[payload] & 0xff) + 1 + payload;
							}
							if (control == 1 || control == 3) {
								int packetEnd = packet + 188;
								// A PTS needs 14 bytes after the payload start: the 00 00 01 start
								// code, the stream id, the flags, and five timestamp bytes.
								if (payload + 14 <= packetEnd && buf[payload] == 0 && buf[payload + 1] == 0 && buf[payload + 2] == 1) {
									int streamId = buf[payload + 3] & 0xff;
									// Stream ids 224 to 239 count as video, and 192 to 223 and 189
									// are also accepted. A PTS is read only when the top two flag
									// bits of byte 7 are at least 2.
									if (224 <= streamId && streamId < 240) {
										video = true;
									} else {
										video = false;
									}
									if ((video || 192 <= streamId && streamId < 224 || streamId == 189)
											&& (buf[payload + 7] >> 6 & 3) >= 2) {
										long high = (buf[payload + 9] & 0xeL) << 29 | (buf[payload + 10] & 0xffL) << 22
												| (buf[payload + 11] & 0xfeL) << 14 | (buf[payload + 12] & 0xffL) << 7;
										pts = high | (buf[payload + 13] & 0xfeL) >> 1;
									}
								} else {
									video = false;
								}
							} else {
								video = false;
							}
						} else {
							pid = -1;
							video = false;
						}
						synchronized (recorder.lock) {
							if (pts >= 0L) {
								// Tracker.count holds the PID being followed, and a negative value
								// means none yet. A non-video PID is replaced by a video one until
								// the tracker has its first time.
								if (last.count >= 0) {
									if (!last.active && video && last.firstTime < 0L) {
										last.count = pid;
										last.active = video;
									}
								} else {
									last.count = pid;
									last.active = video;
								}
								if (pid == last.count) {
									// Dividing the 90 kHz PTS by 90 gives milliseconds. While the
									// result is more than 46800000 ms behind the last time, one
									// full 33-bit wrap (95443717 ms) is added.
									long pos2 = pts / 90;
									// Unwrap the 33-bit PTS clock.
									if (last.nextTime >= 0L) {
										for (; pos2 < last.nextTime - 46800000L; pos2 += 95443717L) {}
									}
									long first = last.firstTime;
									if (first < 0L) {
										last.firstTime = pos2;
										last.nextTime = pos2;
										last.lastPosition = now;
										recorder.timeBase = now;
										recorder.timeOffset = now;
										final int index = last.index;
										TimeEntry point = new TimeEntry(index, position, now, now);
										recorder.segments.addLast(point);
									} else {
										final long forward = pos2 - last.nextTime;
										// A step from 1000 ms back to 20000 ms forward counts as
										// continuous. Small backward steps are ignored, and
										// anything outside that range opens a new tracker.
										if (forward >= -1000L && forward <= 20000L) {
											if (forward >= 0L) {
												last.nextTime = pos2;
												// Worked example: with first = 1000, lastPosition =
												// 50000 and pos2 = 3500, the expected time is 52500.
												final long expected = last.lastPosition + (pos2 - first);
												if (expected >= recorder.timeBase || recorder.timeOffset < now) {
													recorder.timeBase = Math.max(expected, recorder.timeBase);
													recorder.timeOffset = now;
												}
												TimeEntry tail = (TimeEntry) recorder.segments.lastOrNull();
												long mapped;
												if (tail != null) {
													if (tail.run != last.index) {
														tail = null;
													}
													if (tail != null) {
														mapped = tail.tl;
													} else {
														// This sentinel is half of Long.MIN_VALUE, so
														// expected minus it is at least 500 and a new entry
														// is always added when the last entry belongs to
														// another run.
														mapped = -4611686018427387904L;
													}
												} else {
													mapped = -4611686018427387904L;
												}
												// Time entries are spaced at least 500 ms apart on
												// the expected timeline.
												if (expected - mapped >= 500L) {
													final int index = last.index;
													TimeEntry entry = new TimeEntry(index, position, now, expected);
													recorder.segments.addLast(entry);
												}
											}
										} else {
											// The clock jumped: start a new track.
											last.lastTime = position;
											int index = recorder.segmentCounter + 1;
											recorder.segmentCounter = index;
											Tracker track = new Tracker(index, position, now);
											track.count = pid;
											track.active = video;
											track.firstTime = pos2;
											track.nextTime = pos2;
											track.lastPosition = now;
											recorder.markers.add(track);
											recorder.timeBase = now;
											recorder.timeOffset = now;
											TimeEntry entry = new TimeEntry(index, position, now, now);
											recorder.segments.addLast(entry);
										}
									}
								}
							} else if (last.firstTime < 0L && unitStart != 0) {
								TimeEntry recurrence = (TimeEntry) recorder.segments.lastOrNull();
								if (recurrence == null || recurrence.run != last.index) {
									recurrence = null;
								}
								recorder.timeBase = Math.max(recorder.timeBase, now);
								recorder.timeOffset = now;
								if (recurrence == null || now - recurrence.wall >= 500L) {
									final int index = last.index;
									TimeEntry entry = new TimeEntry(index, position, now, now);
									recorder.segments.addLast(entry);
								}
							}
						}
					}
					writeBlock: {
						if (recorder.state != RecorderState.CLOSED) {
							try {
								// Write the packets into the ring file.
								RingBufferFile file = recorder.tsFile;
								int chunk;
								for (; length > 0; length -= chunk) {
									// Writes wrap around at capacity. For example, with capacity
									// 1000, length 2900 and 300 bytes, the first 100 bytes go to
									// offset 900 and the remaining 200 go to offset 0.
									long offset = file.length % file.capacity;
									chunk = (int) Math.min(length, file.capacity - offset);
									long written = file.length;
									long chunkLength = chunk;
									file.written = written + chunkLength;
									ByteBuffer wrapped = ByteBuffer.wrap(buf, idx3, chunk);
									// A single FileChannel write may store only part of the
									// buffer, so the loop repeats until the wrapped buffer is
									// empty.
									while (wrapped.hasRemaining()) {
										offset += (long) file.channel.write(wrapped, offset);
									}
									file.length += chunkLength;
									idx3 += chunk;
								}
							} catch (IOException ioException) {
								// An IOException that occurs after the recorder is closed ends
								// this block without rethrowing; the run is still treated as
								// consumed.
								if (recorder.state != RecorderState.CLOSED) {
									throw ioException;
								}
								break writeBlock;
							}
							recorder.recordingLimit = now;
							if (recorder.lastActivityTime == 0L) {
								recorder.lastActivityTime = now;
							}

							// Maintain segments.
							synchronized (recorder.lock) {
								TimeshiftRecorder.trimSegments(recorder);
								if (recorder.state == RecorderState.STARTING || recorder.state == RecorderState.RECONNECTING
										|| recorder.state == RecorderState.SUSPENDED || recorder.state == RecorderState.FAILED) {
									// Any state listed above switches to RECORDING once data has
									// been written. notifyAll then wakes threads waiting on the
									// lock.
									recorder.state = RecorderState.RECORDING;
								}
								// Notify all threads that information changed.
								recorder.lock.notifyAll();
							}

							// unusedCounter holds the next check time, so this runs at most once
							// every 3000 ms.
							if (now >= recorder.unusedCounter) {
								recorder.unusedCounter = now + 3000;
								if (recorder.tsFile.length < recorder.tsFile.capacity
										&& ((Number) recorder.fileSink.invoke()).longValue() < 524288000L) {
									RingBufferFile file = recorder.tsFile;
									// Once the file has reached 25165824 bytes, is still below
									// capacity, and fileSink reports less than 524288000, capacity
									// shrinks to the current length.
									if (file.length < file.capacity && file.length >= 25165824L) {
										// Reduce wrapping threshold so writing restarts from zero.
										file.capacity = file.length;
									}
								}
							}
						}
					}
					idx3 = j2;
				}

				if (idx3 + 188 > this.fill) {
					// Only an incomplete packet is left.
					break;
				}
				// A full packet is left but it does not start with 71, so the boundary is lost and
				// the scan resumes one byte later.
				this.synced = false;
				idx3++;
			}

			// Unprocessed bytes move to the front of the buffer, which keeps fill equal to the
			// valid count for the next pass.
			if (idx3 > 0) {
				// Drop the bytes already handled.
				byte[] buf = (byte[]) this.buffer;
				System.arraycopy(buf, idx3, buf, 0, this.fill - idx3);
				this.fill -= idx3;
			}
		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			default:
				return super.toString();
			case 1:
				StringBuilder sb = new StringBuilder(128);
				sb.append("BackStackEntry{");
				sb.append(Integer.toHexString(System.identityHashCode(this)));
				// Only kind 1 uses this format, and the " #" part appears only when fill is zero
				// or more.
				if (fill >= 0) {
					sb.append(" #");
					sb.append(fill);
				}
				sb.append("}");
				return sb.toString();
		}
	}

	public TsPacketWriter(B1.k_2 host) {
		this(1);
		// The getClass call makes a null host throw NullPointerException.
		host.getClass();
		buffer = new ArrayList<>();
		fill = -1;
		owner = host;
	}

	public TsPacketWriter(TsPacketWriter source, p3.c_2[] items, boolean flag, int index) {
		this(3);
		owner = source;

		buffer = items;
		// The flag is kept only when an item array is present.
		synced = items != null && flag;

		this.fill = index;
	}

	public TsPacketWriter(TimeshiftRecorder recorder) {
		this(0);
		owner = recorder;
		// A kind 0 writer gets a 65912-byte buffer.
		buffer = new byte[65912];
	}
}
