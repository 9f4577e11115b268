// Stand-in for the R8-merged Guava Function lambda of BundledExtractorsAdapter (extractor ->
// extractor.getUnderlyingImplementation().getClass().getSimpleName()) under the invented name tsformat.NameFn;
// serves p_2.E.
package tsformat;

public final class NameFn implements com.google.common.base.Function<Object, Object> {
    private final int kind;

    public NameFn(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object parser) {
        return ((extract.StreamParser) parser).underlying().getClass().getSimpleName();
    }
}
