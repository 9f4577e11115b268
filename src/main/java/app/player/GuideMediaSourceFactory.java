package app.player;

// Wraps a media source so that every period it creates is an OffsetMediaPeriod.
public final class GuideMediaSourceFactory extends media.WrappingMediaSource {

  // Handed to every period this source creates.
  public final ProgressValueProvider guide;

  public GuideMediaSourceFactory(media.MediaSource source, ProgressValueProvider gp) {
    super(source);
    this.guide = gp;
  }

  @Override
  public final media.MediaPeriod createPeriod(media.MediaPeriodId id, upstream.Allocator allocator, long startPositionUs) {
    // Every created period is wrapped, which is what lets releasePeriod cast below.
    return new OffsetMediaPeriod(mediaSource.createPeriod(id, allocator, startPositionUs), guide);
  }

  @Override
  public final void releasePeriod(media.MediaPeriod p) {
    media.MediaPeriod m = p;
    // Only periods created by this source can be released, and the wrapped period is the one
    // handed back.
    mediaSource.releasePeriod(((OffsetMediaPeriod) m).delegate);
  }
}
