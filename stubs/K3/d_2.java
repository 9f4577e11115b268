// Stand-in for Guava's com.google.common.base.Function under its shrunk name K3.d_2 (apply unchanged).
package K3;

import com.google.common.base.Function;

public interface d_2 extends Function<Object, Object> {
}
