/*
 * Implements a two-argument callback with two unrelated behaviours, selected by the kind each
 * constructor fixes. Kind 0 reacts to a reminder toggle: it forwards the key set and posts a
 * confirmation or removal message. When enabling, it also either requests the notification
 * permission once or reports that notifications are off. Kind 1 applies a volume or brightness
 * gesture and records the mode and raw amount, while a null mode only advances an index.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.view.Window;

import app.guide.Programme;
import kotlin.Unit;
import functions.Callback;
import functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.LazyListUtils;
import ranges.Numbers;
import runtime.Brightness;
import runtime.IntState;
import runtime.MutableState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public final class SettingsCallback implements Function2 {
   // Chooses which behaviour invoke() performs
   public final int kind;
   public final Object host;
   public final Context context;
   public final Object handler;
   public final Object item;
   public final Object value;
   public final Object action;

   public SettingsCallback(Consumer keysConsumer, Consumer messageConsumer, Programme programme, Context context, String channel, Callback onNotificationsOff) {
      this.kind = 0;
      this.host = keysConsumer;
      this.handler = messageConsumer;
      this.item = programme;
      this.context = context;
      this.value = channel;
      this.action = onNotificationsOff;
   }

   public SettingsCallback(Window window, Context context, IntState index, Brightness brightness, MutableState mode, Brightness level) {
      this.kind = 1;
      this.host = window;
      this.context = context;
      this.handler = index;
      this.item = brightness;
      this.value = mode;
      this.action = level;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      String message;
      boolean enabled;
      int maxVolume;
      switch (this.kind) {
         case 0:
            Consumer keysConsumer = (Consumer)this.host;
            Consumer messageConsumer = (Consumer)this.handler;
            Programme programme = (Programme)this.item;
            Context context = this.context;
            String channel = (String)this.value;
            Callback onNotificationsOff = (Callback)this.action;
            enabled = (Boolean)first;
            Set keys = (Set)second;
            Intrinsics.checkNotNullParameter(keys, "keys");
            keysConsumer.accept(keys);
            Intrinsics.checkNotNullParameter(programme, "pg");
            // The programme start is formatted as epoch milliseconds in the default locale. In an
            // English locale, a start of 18:05 local time gives "18:05" with the 24-hour setting
            // and "6:05 PM" without it.
            if (enabled) {
               long start = programme.start;
               Date date = new Date(start);
               SharedPreferences prefs = AppSettings.prefs;
               String pattern;
               if (AppSettings.isClock24()) {
                  pattern = "HH:mm";
               } else {
                  pattern = "h:mm a";
               }

               Locale locale = Locale.getDefault();
               String time = (new SimpleDateFormat(pattern, locale)).format(date);
               Intrinsics.checkNotNullExpressionValue(time, "format(...)");
               message = "\ud83d\udd14 Reminder set for ".concat(time);
            } else {
               message = "Reminder removed";
            }

            messageConsumer.accept(message);
            // The permission request and onNotificationsOff are exclusive, so right after a
            // request the callback is not run. Below API 33, with no Activity, with permission
            // already granted, or once "asked" is stored, the code falls through to the
            // notifications-enabled check.
            if (enabled) {
               boolean initialized = ReminderNotifier.initialized;
               Activity activity = SearchScreenKt.findActivity(context);
               SharedPreferences reminderPrefs;
               // Asks for the notification permission only once
               if (activity != null && Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0 && !(reminderPrefs = activity.getSharedPreferences("flex-reminders", 0)).getBoolean("asked", false)) {
                  // "asked" is stored before the request, so this path prompts at most once per
                  // stored preference. The channel is kept in ReminderNotifier.pendingChannel, and
                  // the request uses code 7.
                  reminderPrefs.edit().putBoolean("asked", true).apply();
                  ReminderNotifier.pendingChannel = channel;
                  activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7);
               } else if (!ReminderNotifier.areNotificationsEnabled(context)) {
                  onNotificationsOff.run();
               }
            }

            return Unit.INSTANCE;
         default:
            GestureKind mode = (GestureKind)first;
            float amount = (Float)second;
            // A null mode advances the index by one and skips the mode and level updates below.
            if (mode == null) {
               LazyListUtils.advanceIndex((J.i0_2)this.handler, 1);
            } else {
               switch (mode.ordinal()) {
                  case 1:
                     Context appContext = this.context;
                     Intrinsics.checkNotNullParameter(appContext, "c");
                     Object systemService = appContext.getSystemService("audio");
                     AudioManager manager;
                     if (systemService instanceof AudioManager) {
                        manager = (AudioManager)systemService;
                     } else {
                        manager = null;
                     }

                     if (manager != null) {
                        // Stream 3 is the music stream. The amount is clamped to 0..1 and scaled
                        // to the stream maximum using round-half-even. With a maximum of 15, an
                        // amount of 0.5 gives rint(7.5) = 8 and an amount of 1.3 gives 15. Flags 0
                        // change the volume without showing system UI.
                        maxVolume = manager.getStreamMaxVolume(3);

                        try {
                           manager.setStreamVolume(3, (int)(float)Math.rint(Numbers.clamp(amount, 0.0F, 1.0F) * (float)maxVolume), 0);
                        } catch (Throwable error) {
                           com.google.android.gms.internal.cast.n_2.s(error);
                        }
                     }
                     break;
                  case 0:
                     // Brightness is floored at 0.01, so an amount of 0 stores 0.01. The window
                     // then receives the stored value, not the raw amount.
                     float level = Numbers.atLeast(amount, 0.01F);
                     ((Brightness)this.item).setFloatValue(level);
                     ArrayList items = BrightnessControl.brightnessLevels;
                     BrightnessControl.setScreenBrightness((Window)this.host, ((Brightness)this.item).getFloatValue());
                     break;
                  default:
                     throw new F1.K_2(0);
               }

               ((MutableState)this.value).setValue(mode);
               ((Brightness)this.action).setFloatValue(amount);
            }

            return Unit.INSTANCE;
      }
   }
}
