package app.player;

import java.util.List;

/**
 * A one-parameter lambda picked by index. Case 1 labels one day tab of the channel page
 * self-test, a (day, programmes) pair, with its number of programmes.
 */
public final class FocusRequestHandler implements j4.c_2 {
    public final int index;

    public FocusRequestHandler(int index) {
        this.index = index;
    }

    @Override
    public final Object c(Object value) {
        switch (this.index) {
            case 1:
                return String.valueOf(((List) ((W3.g) value).k).size());
            default:
                throw new IllegalArgumentException("FocusRequestHandler case " + this.index);
        }
    }
}
