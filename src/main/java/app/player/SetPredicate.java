package app.player;

import java.util.Set;

/**
 * Predicate over a set: true for an element the set holds. ProblemLogCollector removes its sample
 * events from the problem log with it (kind 2); kind is kept as given.
 */
public final class SetPredicate implements j4.c_2 {
    public final int kind;
    public final Set set;

    public SetPredicate(int kind, Set set) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object c(Object obj) {
        return Boolean.valueOf(this.set.contains(obj));
    }
}
