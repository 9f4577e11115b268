/*
 * Holds a fetch result's byte array together with a count and a long stamp, each stored exactly as
 * passed.
 */
package app.guide;

import fetch.FetchResult;

public final class BinaryPayload extends FetchResult {
   public final byte[] data;
   public final Integer count;
   public final long stamp;

   public BinaryPayload(byte[] bytes, Integer count, long stamp) {
      this.data = bytes;
      this.count = count;
      this.stamp = stamp;
   }
}
