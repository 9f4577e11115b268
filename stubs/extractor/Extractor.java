// Stand-in for androidx.media3.extractor.Extractor under the invented name extractor.Extractor:
// getUnderlying = getUnderlyingImplementation.
package extractor;

public interface Extractor extends androidx.media3.extractor.Extractor {
    default Extractor getUnderlying() {
        return this;
    }

    @Override
    default androidx.media3.extractor.Extractor getUnderlyingImplementation() {
        return getUnderlying();
    }
}
