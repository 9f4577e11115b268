package app.player

/** A listed title the search check tries: the kind it was listed under, its channel (or item) id and the title. */
data class TitleMatch(val query: String, val channelId: String, val title: String)
