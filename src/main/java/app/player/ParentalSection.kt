package app.player

/**
 * The search screen's result sections, as sortOptionsFor and defaultSortFor (GuideKt) use them:
 * the programme section gets the time and channel orders, every other one the title orders; each
 * section keeps its own order (SearchOrder) under "search_sort_" + its name.
 */
enum class ParentalSection { CHANNELS, PROGRAMS, MOVIES, SERIES }
