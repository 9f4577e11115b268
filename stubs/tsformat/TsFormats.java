// Stand-in for an R8 outline of the media3 TS readers (output.format(builder.build())) under the invented name
// tsformat.TsFormats; serves p_2.
package tsformat;

public final class TsFormats {
    private TsFormats() {
    }

    public static void outputFormat(media.FormatBuilder builder, extract.SampleSink sink) {
        sink.format(new media.TrackFormat(builder));
    }
}
