// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (J.u0_2) under the invented name runtime.RestartScope:
// the scope wrapper J.u0_2.of hands out is one.
package runtime;

public class RestartScope extends J.u0_2 {
    public RestartScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
