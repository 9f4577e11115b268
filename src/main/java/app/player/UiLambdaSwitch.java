/*
 * Holds one function object whose behaviour is picked by branch and covers unrelated small jobs:
 * drawing an icon, setting semantics labels, testing and keying locked rows, and handling
 * stack-trace lines and exception causes. Branches that end in break return the shared W3.n_2.a
 * value; the others return a Boolean, string, cause, counter or runnable. A value of the wrong
 * type for the branch fails with a ClassCastException.
 */
package app.player;

import app.guide.Channel;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class UiLambdaSwitch implements j4.c_2 {
   public final int branch;

   public UiLambdaSwitch(int branch) {
      this.branch = branch;
   }

   @Override
   public final Object c(Object value) {
      boolean result = true;
      Object unit = W3.n_2.a;
      switch (this.branch) {
         case 0: {
            // Three rounded bars of decreasing width with an arrow to their right.
            e0.d_2 scope = (e0.d_2)value;
            k4.h_2.e(scope, "$this$Canvas");
            // Sizes come from a 60-unit grid over the value b0.f_2.d reads from scope.b(). For
            // example, 120 gives unitSize 2, radius 10, and bars 112, 72 and 32 wide and 28 tall
            // at y 0, 46 and 92.
            float unitSize = b0.f_2.d(scope.b()) / 60.0F;
            float radius = 5 * unitSize;
            long cornerRadius = A3.f_2.a(radius, radius);
            long color = ThemeColors.HIGHLIGHT;
            long topLeft = a.a_2.b(0.0F, 0.0F);
            float barHeight = 14 * unitSize;
            e0.d_2.I(scope, color, topLeft, m4.a_2.c(56 * unitSize, barHeight), cornerRadius, null, 240);
            float middleY = 23 * unitSize;
            e0.d_2.I(scope, color, a.a_2.b(0.0F, middleY), m4.a_2.c(36 * unitSize, barHeight), cornerRadius, null, 240);
            e0.d_2.I(scope, color, a.a_2.b(0.0F, 46 * unitSize), m4.a_2.c(16 * unitSize, barHeight), cornerRadius, null, 240);
            c0.i_2 arrow = c0.G_2.f();
            float arrowX = 42 * unitSize;
            // The triangle runs from (42,23) to (58,30) to (42,37) in units, so it spans the
            // middle bar's height with its tip at the bar's centre; it is drawn with MUTED while
            // the bars use HIGHLIGHT.
            arrow.e(arrowX, middleY);
            arrow.d(58 * unitSize, 30 * unitSize);
            arrow.d(arrowX, 37 * unitSize);
            arrow.a.close();
            e0.d_2.j(scope, arrow, ThemeColors.MUTED, null, 60);
            break;
         }
         case 1: {
            ((Long)value).getClass();
            J.l0_2 local = AppDefaults.nullableState;
            break;
         }
         case 2: {
            LockedRow row = (LockedRow)value;
            k4.h_2.e(row, "it");
            // Returns true only for rows with no channel.
            if (row.channel != null) {
               result = false;
            }

            return result;
         }
         case 3: {
            LockedRow row = (LockedRow)value;
            k4.h_2.e(row, "it");
            Channel channel = row.channel;
            // Rows whose channel has a name are keyed by that name lower-cased in Locale.ROOT,
            // which avoids locale-specific case rules; all other rows fall back to row.id.
            if (channel != null && channel.name != null) {
               String name = channel.name;
               Locale locale = Locale.ROOT;
               String lowerName = name.toLowerCase(locale);
               k4.h_2.d(lowerName, "toLowerCase(...)");
               return lowerName;
            }

            return row.id;
         }
         case 4: {
            W3.l_2 entry = (W3.l_2)value;
            k4.h_2.e(entry, "it");
            // True once the weak reference held in entry.j has been cleared.
            if (((WeakReference)entry.j).get() != null) {
               result = false;
            }

            return result;
         }
         case 5: {
            Channel channel = (Channel)value;
            k4.h_2.e(channel, "it");
            return channel.name;
         }
         case 6: {
            A0.j receiver = (A0.j)value;
            k4.h_2.e(receiver, "$this$semantics");
            // Branches 6, 7, 8 and 10 each pass a fixed label to A0.t_2.c on the semantics
            // receiver and return the shared value.
            A0.t_2.c(receiver, "Stop");
            break;
         }
         case 7: {
            A0.j receiver = (A0.j)value;
            k4.h_2.e(receiver, "$this$semantics");
            A0.t_2.c(receiver, "Back");
            break;
         }
         case 8: {
            A0.j receiver = (A0.j)value;
            k4.h_2.e(receiver, "$this$semantics");
            A0.t_2.c(receiver, "Channel options");
            break;
         }
         case 9:
            ((Long)value).getClass();
            break;
         case 10: {
            A0.j receiver = (A0.j)value;
            k4.h_2.e(receiver, "$this$semantics");
            A0.t_2.c(receiver, "Full screen");
            break;
         }
         case 11: {
            String line = (String)value;
            k4.h_2.e(line, "it");
            return s4.q_2.T(line, "\"main\"", false) ^ true;
         }
         case 12: {
            String line = (String)value;
            k4.h_2.e(line, "it");
            return s4.q_2.T(s4.j.A0(line).toString(), "at ", false);
         }
         case 13: {
            String line = (String)value;
            k4.h_2.e(line, "it");
            return s4.j.o0(s4.j.A0(line).toString(), "at ");
         }
         case 14: {
            Throwable error = (Throwable)value;
            k4.h_2.e(error, "it");
            // Returns the throwable's cause, or null when none is set; branch 17 does the same.
            return error.getCause();
         }
         case 15: {
            StackTraceElement element = (StackTraceElement)value;
            String className = element.getClassName();
            k4.h_2.d(className, "getClassName(...)");
            // Joins s4.j.v0's result for the class name with the method name and line number as
            // "X.method:line"; getLineNumber gives a negative number when the frame has no line
            // information.
            return s4.j.v0(className, '.', className) + "." + element.getMethodName() + ":" + element.getLineNumber();
         }
         case 16: {
            String text = (String)value;
            k4.h_2.e(text, "it");
            text = s4.q_2.R(text, '\t', ' ');
            text = s4.q_2.R(text, '\n', ' ');
            return text;
         }
         case 17: {
            Throwable error = (Throwable)value;
            k4.h_2.e(error, "it");
            return error.getCause();
         }
         case 18:
            k4.h_2.e((Probe)value, "it");
            break;
         case 19: {
            W3.g pair = (W3.g)value;
            // The pair's first element must be a String and its second a Probe, or the casts fail.
            return J1.v.i((String)pair.j, ": ", ((Probe)pair.k).describe());
         }
         case 20: {
            TrackSelection selection = (TrackSelection)value;
            return selection.label;
         }
         case 21: {
            TrackSelection selection = (TrackSelection)value;
            return selection.label;
         }
         case 22: {
            String name = ((M1.p_2)value).a;
            k4.h_2.d(name, "name");
            return name;
         }
         case 23:
            return unit;
         case 24:
            k4.h_2.e((String)value, "it");
            break;
         case 25:
            k4.h_2.e((Long)value, "it");
            // Each call returns a fresh AtomicInteger at zero, whatever Long is given; branch 26
            // does the same.
            return new AtomicInteger();
         case 26:
            k4.h_2.e((Long)value, "it");
            return new AtomicInteger();
         case 27:
            return s4.q_2.T((String)value, "p:", false);
         case 28:
            k4.h_2.e((J.K_2)value, "$this$DisposableEffect");
            // Returns a new ResetRunnable(0) on every call.
            return new ResetRunnable(0);
         default: {
            // Any branch number outside 0 to 28 lands here and installs a new UiLambda(1) through
            // the properties' a method.
            a0.k_2 properties = (a0.k_2)value;
            k4.h_2.e(properties, "$this$focusProperties");
            properties.a(new UiLambda(1));
         }
      }

      return unit;
   }
}
