/*
 * Keeps a process-wide list of progress steps in a Compose state, guarded by a token. update,
 * setDetail and remove are synchronized, and they apply only when the given token equals
 * activeToken and that token is non-negative. Each of them builds a new list and replaces the
 * state value rather than changing the old list in place. reset sets the token to -1, which blocks
 * every change until activeToken is assigned again.
 */
package app.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class StatusStore {
  public static final StatusStore instance = new StatusStore();
  public static final J.l0_2 itemsState = J.d_2.R(X3.w_2.j, J.X_2.o);
  public static final J.i0_2 countState = J.d_2.O(0);
  public static volatile long activeToken = -1;
  public static volatile boolean ready = true;

  public static String formatCount(int i) {
    // Groups digits with US separators, so 1234567 becomes "1,234,567".
    return String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
  }

  public static boolean isCurrent(long token) {
    // A token must be strictly positive to count as current, so a token of 0 is never current
    // here, even though update accepts it.
    return token > 0 && token == activeToken;
  }

  // Changes are only applied for the currently active token.
  public final synchronized void update(long token, String key, int state, String detail, String label) {
    k4.h_2.e(detail, "detail");
    if (token == activeToken && activeToken >= 0) {
      List list = (List) itemsState.getValue();
      ArrayList arrayList = new ArrayList(X3.p_2.d0(list, 10));
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Step step = (Step) it.next();
        if (k4.h_2.a(step.key, key)) {
          // Every step with a matching key is replaced. A null label keeps the step's existing
          // label.
          step = Step.copy(step, label == null ? step.label : label, state, detail, 1);
        }
        arrayList.add(step);
      }
      itemsState.setValue(arrayList);
    }
  }

  public static void markFailed(long token, String key, String label) {
    // Records state 2 with an empty detail for the steps with this key.
    instance.update(token, key, 2, "", label);
  }

  public final synchronized void setDetail(long token, String key, String detail) {
    k4.h_2.e(detail, "detail");
    if (token == activeToken && activeToken >= 0) {
      List list = (List) itemsState.getValue();
      ArrayList arrayList = new ArrayList(X3.p_2.d0(list, 10));
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Step step = (Step) it.next();
        // Only steps with this key that are currently in state 1 are changed; all other steps are
        // copied over as they are.
        if (k4.h_2.a(step.key, key) && step.state == 1) {
          step = Step.copy(step, null, 0, detail, 7);
        }
        arrayList.add(step);
      }
      itemsState.setValue(arrayList);
    }
  }

  public final synchronized void remove(long token, String key) {
    if (token == activeToken && activeToken >= 0) {
      Iterable iterable = (Iterable) itemsState.getValue();
      ArrayList arrayList = new ArrayList();
      // Drops every step whose key matches, not just the first one.
      for (Object obj : iterable) {
        Object next = obj;
        if (!k4.h_2.a(((Step) next).key, key)) {
          arrayList.add(next);
        }
      }
      itemsState.setValue(arrayList);
    }
  }

  public final synchronized void reset() {
    activeToken = -1L;
    List emptyList = X3.w_2.j;
    itemsState.setValue(emptyList);
  }

  public static List getItems() {
    return (List) itemsState.getValue();
  }

  /**
   * Returns false for an empty list; otherwise it returns true only when every step is in state 2.
   */
  public static boolean allDone() {
    if (!getItems().isEmpty()) {
      List list = getItems();
      if (list == null || !list.isEmpty()) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
          if (((Step) it.next()).state != 2) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }
}
