// Stand-in for kotlin.jvm.functions.Function4 under the invented name functions.ChannelUpdater. It extends
// the shrunk j4.g (the same real type), so the project's objects of this name also pass where
// the code casts to j4.g; j hands on to invoke.
package functions;

public interface ChannelUpdater extends j4.g {
    @Override
    default Object j(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
