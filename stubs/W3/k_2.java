// Stand-in for kotlin.Lazy under its shrunk name W3.k_2; of(Lazy) wraps a real Lazy on the way in.
package W3;

import kotlin.Lazy;

public interface k_2 extends Lazy<Object> {
    @SuppressWarnings("unchecked")
    static k_2 of(Lazy<?> lazy) {
        if (lazy == null || lazy instanceof k_2) {
            return (k_2) lazy;
        }
        Lazy<Object> real = (Lazy<Object>) lazy;
        return new k_2() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
