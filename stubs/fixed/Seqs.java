// Stand-in for com.google.common.collect.Lists.transform under the invented name fixed.Seqs; serves p_2.E.
package fixed;

import java.util.List;

public final class Seqs {
    private Seqs() {
    }

    @SuppressWarnings("unchecked")
    public static List map(List list, com.google.common.base.Function function) {
        return com.google.common.collect.Lists.transform(list, function);
    }
}
