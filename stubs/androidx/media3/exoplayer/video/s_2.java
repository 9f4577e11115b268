// Stand-in for androidx.media3.exoplayer.video.VideoFrameMetadataListener under its shrunk name s_2.
package androidx.media3.exoplayer.video;

public interface s_2 extends VideoFrameMetadataListener {
}
