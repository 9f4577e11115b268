package app.player;

import java.util.Comparator;

/**
 * Comparators chosen by kind. Kind 3 orders strings longest first, so a secret is masked before
 * any shorter secret it contains.
 */
public final class ComparatorLambdas implements Comparator<Object> {
    public final int kind;

    public ComparatorLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 3:
                return Integer.compare(((String) b).length(), ((String) a).length());
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
