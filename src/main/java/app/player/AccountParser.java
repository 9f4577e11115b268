/*
 * Turns a JSON status reply into an AccountInfo from its "user_info" object. Text that fails to
 * parse yields null, and a reply without user_info yields an AccountInfo with auth false and no
 * status.
 */
package app.player;

import java.util.concurrent.ConcurrentHashMap;

import app.guide.PortalClient;
import core.Failure;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import text.StringUtils;

public abstract class AccountParser {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static AccountInfo parseAccount(String status) {
        Object s;
        try {
            s = new JSONObject(status);
        } catch (Throwable v) {
            s = com.google.android.gms.internal.cast.n_2.s(v);
        }

        // Parse errors end here: if the value produced from the caught throwable is a Failure,
        // root becomes null and the method returns null.
        boolean z = s instanceof Failure;
        Object obj2 = s;
        if (z) {
            obj2 = null;
        }

        JSONObject root = (JSONObject) obj2;
        if (root == null) {
            return null;
        }
        JSONObject ui = root.optJSONObject("user_info");
        if (ui == null) {
            return new AccountInfo(false, null, 0L, 0, 0, 62);
        }
        // auth is true for the string "1" or the number 1. max_connections falls back to 0 and
        // active_cons to -1 when missing or not an integer, so "3" gives 3 and "abc" gives 0.
        // is_trial is true only for "1".
        return new AccountInfo(Intrinsics.areEqual(ui.optString("auth"), "1") || ui.optInt("auth", 0) == 1, ui.optString("status"), PortalClient.parseExpiry(ui.optString("exp_date")),
                StringUtils.toIntOrNull(ui.optString("max_connections")) != null
                        ? StringUtils.toIntOrNull(ui.optString("max_connections")).intValue() : 0,
                StringUtils.toIntOrNull(ui.optString("active_cons")) != null
                        ? StringUtils.toIntOrNull(ui.optString("active_cons")).intValue() : -1,
                Intrinsics.areEqual(ui.optString("is_trial"), "1")
        );
    }
}
