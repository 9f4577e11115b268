// Stand-in for kotlinx.coroutines.JobImpl under its shrunk name t4.n0_2 (new n0_2(parent) = Job(parent)).
package t4;

public class n0_2 extends kotlinx.coroutines.JobImpl {
    public n0_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
