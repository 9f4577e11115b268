// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the invented name lists.ListItemScope (the same
// as y.c_2, which implements it).
package lists;

public interface ListItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
