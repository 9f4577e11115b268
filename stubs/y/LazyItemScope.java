// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the invented name y.LazyItemScope (the same
// as y.c_2, which implements it).
package y;

public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
