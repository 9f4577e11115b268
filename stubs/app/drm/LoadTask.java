// Stand-in for androidx.media3.exoplayer.drm.DefaultDrmSessionManager.PreacquiredSessionReference under the invented
// name app.drm.LoadTask: manager is its session manager, id its event dispatcher, handle the preacquired session and
// released whether it was released.
package app.drm;

public final class LoadTask {
    public final LoadManager manager;
    public final Object id;
    public Object handle;
    public boolean released;

    public LoadTask(LoadManager manager, Object id) {
        this.manager = manager;
        this.id = id;
    }
}
