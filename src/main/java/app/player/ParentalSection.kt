package app.player

/**
 * The search screen's result section, as sortOptionsFor and defaultSortFor (GuideKt) use it:
 * the programme section gets the time and channel orders, every other one the title orders.
 * Only the constant the code names is here.
 */
enum class ParentalSection { PROGRAMS }
