// Stand-in for androidx.media3.extractor.ExtractorOutput under the invented name parse.LayoutChangeListener
// (the output p_2.E hands to the chosen extractor); serves p_2.
package parse;

public interface LayoutChangeListener extends androidx.media3.extractor.ExtractorOutput {
}
