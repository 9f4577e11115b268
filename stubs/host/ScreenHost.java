// Stand-in for androidx.activity.OnBackPressedDispatcher (the platform "keyboard" the key handlers post back
// presses to) under the invented name host.ScreenHost. The real class is final: the stand-in of
// OnBackPressedDispatcher (c.w_2) implements this.
package host;

public interface ScreenHost {
}
