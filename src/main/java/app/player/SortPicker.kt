package app.player

/** Picking an entry of a sort list (by id): the current entry again reverses it where it can be reversed. */
object SortPicker {
    /** The picked id and whether it is now reversed; [reversible]: the picked entry has a reversed form. */
    @JvmStatic
    fun pick(picked: String, current: String, reversed: Boolean, reversible: Boolean): W3.g =
        W3.g(picked, picked == current && reversible && !reversed)
}
