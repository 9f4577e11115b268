/*
 * Bundles an InputStream with its length and a compressed flag, each stored exactly as passed.
 */
package app.guide;

import java.io.InputStream;

public final class ResponseStream {
   public final boolean compressed;
   public final long length;
   public final InputStream stream;

   public ResponseStream(InputStream raw, long length, boolean compressed) {
      this.stream = raw;
      this.length = length;
      this.compressed = compressed;
   }
}
