// Stand-in for the static part of com.google.common.collect.ImmutableList under the invented name
// lists.WatchGroupList: emptyCursor = the empty list's iterator (ImmutableList.of().listIterator()).
package lists;

import com.google.common.collect.ImmutableList;

public final class WatchGroupList {
    public static final ListCursor emptyCursor = new ListCursor(ImmutableList.of().listIterator());

    private WatchGroupList() {
    }
}
