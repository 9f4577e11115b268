/*
 * A one-argument function that converts its argument to an int and calls get on list with that
 * index, then returns null. The value read is dropped. Its only effects are a ClassCastException
 * when the argument is not a Number, and the exception List.get throws for an index out of range.
 */
package app.player;

import java.util.List;

import j4.Function1;
import k4.Lambda;

public final class IndexGetter extends Lambda implements Function1 {
    /**
     * Picks a case of the switch, but every case and the default run the same three steps, so any
     * variant behaves the same.
     */
    public final int variant;
    public final List list;

    public IndexGetter(int variant, List list) {
        // Arity one matches invoke's single argument.
        super(1);
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.variant) {
            case 0:
                i = ((Number) obj).intValue();
                // The element is not kept; an index below 0 or at or above list.size() makes get
                // throw out of invoke.
                this.list.get(i);
                return null;

            case 1:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 2:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 3:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 4:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 5:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 6:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 7:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 8:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 9:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 10:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 11:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 12:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 13:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 14:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 15:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            case 16:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;

            // Values outside 0 to 16 land here and behave exactly like each numbered case.
            default:
                i = ((Number) obj).intValue();
                this.list.get(i);
                return null;
        }
    }
}
