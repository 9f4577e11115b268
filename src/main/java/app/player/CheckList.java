package app.player;

import java.util.ArrayList;

/** A self test's list of named checks: the names of those that failed, and how many passed. */
public final class CheckList {
    public final ArrayList failures = new ArrayList();
    public int passed;

    public CheckList(int passed) {
        this.passed = passed;
    }

    public final void check(String name, boolean ok) {
        if (ok) {
            this.passed++;
        } else {
            this.failures.add(name);
        }
    }
}
