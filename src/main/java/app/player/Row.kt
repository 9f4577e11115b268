package app.player

/**
 * One line of the device check (MainActivity.onCreate, StateMachine kind 2, UpdateScreen.DeviceCheckScreen):
 * a label, its value, and whether the value is good (true / false get their own colour; null, the
 * default, none). The report looks rows up by label.
 */
class Row(@JvmField val label: String, @JvmField val value: String?, ok: Boolean? = null) {
    @JvmField
    val good: Boolean? = ok
}
