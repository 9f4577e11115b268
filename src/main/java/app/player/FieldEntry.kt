package app.player

/** One named row of a result list: its name, the detail text and a status value. */
data class FieldEntry(val name: String, val detail: String, val status: Int)
