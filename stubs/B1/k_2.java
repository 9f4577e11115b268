// Stand-in for androidx.fragment.app.FragmentManager under its shrunk name B1.k_2 (the host a back-stack entry
// is built for).
package B1;

public abstract class k_2 extends androidx.fragment.app.FragmentManager {
}
