// Stand-in for com.google.android.gms.cast.LaunchOptions under its shrunk name i3.i_2: the real class
// (new i3.i_2() = new LaunchOptions()).
package i3;

import com.google.android.gms.cast.LaunchOptions;

public class i_2 extends LaunchOptions {
}
