// Stand-in for androidx.core.app.RemoteInput under the invented name notify.InputSpec. RemoteInput is final,
// so this wraps one (of).
package notify;

import androidx.core.app.RemoteInput;

public final class InputSpec {
    public final RemoteInput real;

    private InputSpec(RemoteInput real) {
        this.real = real;
    }

    public static InputSpec of(RemoteInput remoteInput) {
        return remoteInput == null ? null : new InputSpec(remoteInput);
    }
}
