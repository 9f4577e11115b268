/*
 * Wraps an EbmlReader so that, after a seek into the middle of a stream, reading resumes at the
 * first sync signature. Each read stores any positive input length in lastPosition. seek forwards
 * to the delegate and sets needsSync for any position above 0. The next read then peeks ahead in
 * 64 KiB chunks, skips to the signature if one is found, and then hands the input to the delegate.
 * init routes the delegate's output through an OutputWrapper over this extractor, and sniff
 * forwards unchanged.
 */
package app.player;

import java.io.EOFException;
import java.io.InterruptedIOException;

import datasource.FileException;
import datasource.HttpException;
import datasource.OpenException;
import datasource.ReadException;
import datasource.ResponseException;
import datasource.SourceException;
import androidx.media3.extractor.DefaultExtractorInput;
import extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import matroska.EbmlReader;
import androidx.media3.common.ParserException;
import kotlin.jvm.internal.Intrinsics;
import support.OutputWrapper;
import androidx.media3.extractor.PositionHolder;

/**
 * Wraps an extractor; after a seek, skips the input up to the first position
 * where a sync signature is found before handing it on.
 */
public final class SyncSearchExtractor implements Extractor {

    public final EbmlReader delegate;
    /**
     * Stays at -1 until an input reports a positive length. Because it is volatile, other threads
     * see the latest value.
     */
    public volatile long lastPosition = -1;
    public boolean needsSync;
    /**
     * A single 64 KiB buffer is reused for every search, so reads of one instance must not
     * overlap.
     */
    public final byte[] buffer = new byte[65536];

    public SyncSearchExtractor(EbmlReader inner) {
        Intrinsics.checkNotNullParameter(inner, "inner");
        this.delegate = inner;
    }

    @Override
    public Extractor getUnderlying() {
        return delegate;
    }

    @Override
    public void init(ExtractorOutput output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.delegate.init(new OutputWrapper(this, output));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws SourceException, ReadException,
            OpenException, HttpException, FileException, ResponseException, EOFException, InterruptedIOException,
            ParserException, java.io.IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(seekPosition, "seekPosition");
        // read requires a DefaultExtractorInput, and any other ExtractorInput fails this cast.
        DefaultExtractorInput reader = (DefaultExtractorInput) input;
        long length = reader.getLength();
        if (length > 0) {
            lastPosition = length;
        }
        if (needsSync) {
            // The flag is cleared before searching, so a search that finds nothing is not repeated
            // on the next read.
            needsSync = false;
            reader.resetPeekPosition();
            int validFrom = 0;
            long skipTotal = 0;

            // Search at most 16 MiB ahead, keeping the last 3 bytes so a signature split between reads is found.
            while (true) {
                if (skipTotal < (long) (1024 * 16384)) {
                    // Peeking does not consume input. Only the skip below moves the read position,
                    // and only once a signature is found.
                    int read = reader.peek(buffer, validFrom, buffer.length - validFrom);
                    if (read > 0) {
                        int totalAvailable = validFrom + read;
                        int pos = SearchScreenKt.indexOfSignature(buffer, 0, totalAvailable);
                        if (pos >= 0) {
                            reader.resetPeekPosition();
                            // For example, a first 65536-byte peek with no match keeps 3 bytes and
                            // sets skipTotal to 65533. A match at pos 10 in the next round then
                            // skips 65543 bytes.
                            long toSkip = skipTotal + pos;
                            // A toSkip of 0 means the input already sits on a signature, so
                            // nothing is skipped.
                            if (toSkip > 0) {
                                reader.skip((int) toSkip);
                            }
                            break;
                        }
                        int carry = Math.min(3, totalAvailable);
                        int shift = totalAvailable - carry;
                        System.arraycopy(buffer, shift, buffer, 0, carry);
                        skipTotal += shift;
                        validFrom = carry;
                        continue;
                    }
                }
                // This is reached when the peek returns no data or the byte limit is passed. The
                // peek is rewound, nothing is skipped, and the delegate reads from where the input
                // stands.
                reader.resetPeekPosition();
                break;
            }
        }
        return this.delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
        // A seek to 0 does not arm the search, because the stream is read from its start.
        if (position > 0) {
            needsSync = true;
        }
    }

    @Override
    public boolean sniff(ExtractorInput input) throws java.io.IOException {
        return delegate.sniff(input);
    }

    @Override
    public void release() {
    }
}
