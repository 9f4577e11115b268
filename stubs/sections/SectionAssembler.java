// Stand-in for media3 ReorderingSeiMessageQueue (not in this media3 build) under the invented name
// sections.SectionAssembler: holds the SEI consumer it hands messages to. Serves UserDataReader, merged into
// android.support.v4.media.session.p_2 (kind 3).
package sections;

public final class SectionAssembler {
    public final app.ReaderLambda consumer;

    public SectionAssembler(app.ReaderLambda consumer) {
        this.consumer = consumer;
    }
}
