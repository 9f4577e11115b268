// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (R.a_2) under the invented name composition.RestartableLambda.
package composition;

public class RestartableLambda extends R.a_2 {
    public RestartableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
