/*
 * Serves four channel callbacks from one class, chosen by the index given at construction, all
 * against the same database and provider id. Index 0 asks FavoritesRepository whether the channel
 * is a favorite and 1 toggles it. Index 2 starts a background thread running TaskRunnable, and any
 * other index takes an Integer and asks ChannelGuideKt.hasHiddenNumber.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentAction implements Function1 {
    public final int index;
    public final PlayerDatabase repository;
    public final Provider playlist;

    public ContentAction(PlayerDatabase repository, Provider playlist, int index) {
        this.index = index;
        this.repository = repository;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object o) {
        PlayerDatabase repository = this.repository;
        Provider playlist = this.playlist;
        switch (index) {
            case 0:
                {
                    Channel channel = (Channel) o;
                    k4.h_2.e(channel, "c");
                    return FavoritesRepository.INSTANCE.isFavorite(repository, playlist.id, channel.id);
                }
            case 1:
                {
                    Channel channel = (Channel) o;
                    k4.h_2.e(channel, "c");
                    FavoritesRepository cache = FavoritesRepository.INSTANCE;
                    return FavoritesRepository.toggleFavorite(this.repository, playlist.id, channel.id, null, null, 56);
                }
            case 2:
                {
                    Channel channel = (Channel) o;
                    k4.h_2.e(channel, "c");
                    // Each call creates a new thread, and Unit comes back at once without waiting
                    // for TaskRunnable to finish.
                    new Thread(new TaskRunnable(repository, playlist, channel, 0)).start();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Because of unboxing, a null argument throws NullPointerException here.
                    int index = (Integer) o;
                    return ChannelGuideKt.hasHiddenNumber(repository, playlist.id, index);
                }
        }
    }

}
