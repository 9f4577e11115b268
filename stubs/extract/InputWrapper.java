// Stand-in for androidx.media3.extractor.DefaultExtractorInput (final) under the invented name
// extract.InputWrapper: holds the real input. position mirrors getPosition() and peekPosition its peek offset;
// StreamParser refreshes them after a sniff and applies a reset written into peekPosition (0) before the next
// call (resetPeekPosition). Serves p_2.E.
package extract;

import androidx.media3.extractor.DefaultExtractorInput;

public final class InputWrapper {
    public final DefaultExtractorInput real;
    public long position;
    public int peekPosition;

    public InputWrapper(net.DataReader reader, long position, long length) {
        real = new DefaultExtractorInput(reader, position, length);
        this.position = position;
    }

    void refresh() {
        position = real.getPosition();
        peekPosition = (int) (real.getPeekPosition() - real.getPosition());
    }

    void apply() {
        if (peekPosition == 0) {
            real.resetPeekPosition();
        }
    }
}
