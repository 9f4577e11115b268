package app.player;

/**
 * A one-argument callback that writes what it is given into one state field. The kind picks how:
 * 15 stores the value as is (the result of a check), 28 stores it as the Movies row's page
 * ("m", page) and 29 as the Series row's page ("s", page), the pairs ListItemContent3 reads back.
 */
public final class FieldLambda implements j4.c_2 {
    public final int kind;
    public final J.e0_2 state;

    public FieldLambda(int kind, J.e0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object value) {
        switch (this.kind) {
            case 28:
                state.setValue(new W3.g("m", value));
                break;
            case 29:
                state.setValue(new W3.g("s", value));
                break;
            default:
                state.setValue(value);
                break;
        }
        return W3.n_2.a;
    }
}
