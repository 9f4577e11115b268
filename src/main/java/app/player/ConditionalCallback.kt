package app.player

class ConditionalCallback(
    private val owner: LatestRequestGate,
    private val expectedToken: Int,
    private val callback: (Any?) -> Unit,
    private val value: Any?
) {
    // Invokes the callback only while the owner's counter still equals the expected token
    fun run(): Boolean {
        // The counter is read once. A change right after the check does not stop the callback.
        return if (owner.attemptCounter.get() == expectedToken) {
            callback(value)
            true
        } else {
            false
        }
    }
}
