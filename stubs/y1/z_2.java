// Stand-in for androidx.media3.common.MediaLibraryInfo under its shrunk name y1.z_2. R8 inlined
// registeredModules() into a read of its private static field, so b mirrors registeredModules(), read when
// this class is first used (the callers read it after the player, and so every module, was set up).
package y1;

import androidx.media3.common.MediaLibraryInfo;

public final class z_2 {
    public static String b = MediaLibraryInfo.registeredModules();

    private z_2() {
    }
}
