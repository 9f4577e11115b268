/*
 * Maps the variant number to a fixed Integer, then calls the wrapped j4.f_2 with the list, that
 * Integer and the flag, and casts the result to List.
 */
package app.player;

import java.util.List;

/*
 * Forwards a list and a flag to the wrapped filter, together with a fixed
 * argument chosen by the variant.
 */
public final class TileFilter implements j4.e {
    /**
     * Variants 1 to 4 pass their own number and run k4.h_2.e with label "s". Variant 0 passes 4, 5
     * passes 1, 6 passes 2, and any other value passes 3, all with label "m". Example: variant 6
     * calls filter.g(list, 2, enabled).
     */
    public final int variant;
    public final j4.f_2 filter;

    public TileFilter(j4.f_2 filter, int variant) {
        this.variant = variant;
        this.filter = filter;
    }

    @Override
    public final Object i(Object o, Object o1) {
        int variant = this.variant;
        List list = (List) o;
        Boolean enabled = (Boolean) o1;
        // o1 must be a non-null Boolean: it is unboxed here before the switch, so null throws
        // NullPointerException.
        enabled.booleanValue();
        switch (variant) {
            case 0: {
                k4.h_2.e(list, "m");
                Integer value = 4;
                return (List) filter.g(list, value, enabled);
            }
            case 1: {
                k4.h_2.e(list, "s");
                Integer value = 1;
                return (List) filter.g(list, value, enabled);
            }
            case 2: {
                k4.h_2.e(list, "s");
                Integer value = 2;
                return (List) filter.g(list, value, enabled);
            }
            case 3: {
                k4.h_2.e(list, "s");
                Integer value = 3;
                return (List) filter.g(list, value, enabled);
            }
            case 4: {
                k4.h_2.e(list, "s");
                Integer value = 4;
                return (List) filter.g(list, value, enabled);
            }
            case 5: {
                k4.h_2.e(list, "m");
                Integer value = 1;
                return (List) filter.g(list, value, enabled);
            }
            case 6: {
                k4.h_2.e(list, "m");
                Integer value = 2;
                return (List) filter.g(list, value, enabled);
            }
            default: {
                k4.h_2.e(list, "m");
                Integer value = 3;
                return (List) filter.g(list, value, enabled);
            }
        }
    }
}
