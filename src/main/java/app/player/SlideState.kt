package app.player

/** Phase of a vertical slide: none, started in a zone but not yet decided, changing a level, cut off. */
enum class SlideState { IDLE, READY, ON, OFF }
