/*
 * Task on the player database keyed by a long timestamp, with the mode choosing the job. Modes 0
 * to 3 purge stored channel state, mode 0 only when AppSettings reports star off for that
 * timestamp. Any other mode returns an inverted map of channel guide ids.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.PlayerDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreferenceTask implements j4.Function0 {
    public final int mode;
    public final long timestamp;
    public final PlayerDatabase repo;

    /**
     * This constructor always picks mode 0, the conditional purge.
     */
    public PreferenceTask(long timestamp, PlayerDatabase repo) {
        this.mode = 0;
        this.timestamp = timestamp;
        this.repo = repo;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        long timestamp = this.timestamp;
        PlayerDatabase repo = this.repo;
        switch (mode) {
            case 0: {
                SharedPreferences prefs = AppSettings.prefs;
                if (!AppSettings.isStarOn(timestamp)) {
                    repo.purgeChannelState(timestamp);
                }
                return unit;
            }
            case 1: {
                repo.purgeChannelState(timestamp);
                return unit;
            }
            case 2: {
                repo.purgeChannelState(timestamp);
                return unit;
            }
            case 3: {
                repo.purgeChannelState(timestamp);
                return unit;
            }
            default: {
                // Groups keys by value: entries {a→g1, b→g1, c→g2} give {g1=[a, b], g2=[c]}. Each
                // list is created on the first key for its value and follows the entry set's
                // iteration order, and an empty source gives an empty map.
                HashMap map = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) repo.getChannelGuideIds(timestamp).entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    Object list = map.get(value);
                    if (list == null) {
                        list = new ArrayList<>(1);
                        map.put(value, list);
                    }
                    ((List) list).add(key);
                }
                return map;
            }
        }
    }

    public PreferenceTask(PlayerDatabase repo, long timestamp, int mode) {
        this.mode = mode;
        this.repo = repo;
        this.timestamp = timestamp;
    }
}
