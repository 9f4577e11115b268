// Stand-in for the executor lambda of androidx.profileinstaller (ProfileInstaller.writeProfile(Context) passes
// Runnable::run) under its shrunk name I2.b_2: kind 0 runs each task on the calling thread.
package I2;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
