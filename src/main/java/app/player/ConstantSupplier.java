/*
 * Supplies a fixed value chosen by mode. The three shared instances cover modes 0, 1 and 2, and d
 * returns W3.n_2.a for mode 1 and Boolean.FALSE for every other mode.
 */
package app.player;

public final class ConstantSupplier implements j4.a_2 {
    public static final ConstantSupplier FALSE_SUPPLIER;
    public static final ConstantSupplier UNIT_SUPPLIER;
    public static final ConstantSupplier NULL_SUPPLIER;
    public final int mode;

    static{
        FALSE_SUPPLIER = new ConstantSupplier(0);
        UNIT_SUPPLIER = new ConstantSupplier(1);
        NULL_SUPPLIER = new ConstantSupplier(2);
    }

    public ConstantSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object d() {
        // NULL_SUPPLIER, which is mode 2, falls to the default branch, so it yields Boolean.FALSE
        // just as mode 0 does.
        switch (this.mode) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return W3.n_2.a;
            default:
                return Boolean.FALSE;
        }
    }
}
