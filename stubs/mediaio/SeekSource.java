// Stand-in for androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter under the invented name
// mediaio.SeekSource (toPosition = timeUsToTargetTime).
package mediaio;

public interface SeekSource extends SeekTable.Access.Converter {
    default long toPosition(long timeUs) {
        return timeUsToTargetTime(timeUs);
    }
}
