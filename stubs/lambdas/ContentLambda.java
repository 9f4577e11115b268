// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (R.a_2) under the invented name lambdas.ContentLambda.
package lambdas;

public class ContentLambda extends R.a_2 {
    public ContentLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
