/*
 * Singleton one-argument predicate that returns Boolean true exactly when its argument is an
 * instance of D1.x_2.
 */
package app.player;

public final class DataSourceInstanceCheck extends k4.Lambda implements j4.Function1 {
    public static final DataSourceInstanceCheck INSTANCE = new DataSourceInstanceCheck(1);

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof D1.x_2);
    }

    public DataSourceInstanceCheck(int i) {
        super(i);
    }
}
