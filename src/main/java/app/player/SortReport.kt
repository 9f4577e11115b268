package app.player

/** Which of a list's four sort modes (number, name, name key, newest added) came out in order. */
data class SortReport(val numberOk: Boolean, val nameOk: Boolean, val thirdOk: Boolean, val addedOk: Boolean)
