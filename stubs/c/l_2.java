// Stand-in for androidx.activity.ComponentActivity under the shrunk name c.l_2 (ReminderPopupActivity's base).
package c;

public class l_2 extends androidx.activity.ComponentActivity {
}
