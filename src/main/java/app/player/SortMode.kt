package app.player

/** Sort orders offered for search results and guide hits. */
enum class SortMode { RELEVANT, AZ, NEWEST, RATING, ADDED, ON_NOW, CHANNEL, WITHOUT, FAVORITES }
