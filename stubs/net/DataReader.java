// Stand-in for androidx.media3.common.DataReader under the invented name net.DataReader; serves the extractor
// adapter merged into android.support.v4.media.session.p_2.
package net;

public interface DataReader extends androidx.media3.common.DataReader {
}
