// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (R.a_2) under the invented name composables.ComposableLambda.
package composables;

public class ComposableLambda extends R.a_2 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
