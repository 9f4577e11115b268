// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the invented name lazy.ItemScope (the same
// as y.c_2, which implements it).
package lazy;

public interface ItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
