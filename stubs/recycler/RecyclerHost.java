// Stand-in for the ChildHelper.Callback RecyclerView gives its ChildHelper under the invented name
// recycler.RecyclerHost: holds the RecyclerView (recycler.RecyclerView, the real subtype). Serves p_2 (kind 16).
package recycler;

public class RecyclerHost {
    public final RecyclerView recyclerView;

    public RecyclerHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
