// Stand-in for kotlin.io.LinesSequence (BufferedReader.lineSequence()) under the invented name collections.ReaderLines.
// LinesSequence is not public: iterator() hands on to the real line sequence. The first argument is the shrunk class's kind.
package collections;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class ReaderLines implements Sequence<String> {
    private final Sequence<String> real;

    public ReaderLines(int kind, BufferedReader reader) { this.real = TextStreamsKt.lineSequence(reader); }

    @Override public Iterator<String> iterator() { return real.iterator(); }
}
