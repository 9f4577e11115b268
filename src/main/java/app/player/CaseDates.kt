package app.player

// The date formats the line-end self test hands to TimeshiftFormat.describeExpiry, one per case:
// each writes an end date as "D" and its milliseconds, so the expected text can be built from the
// same number.

object NormalCaseDate : (Long) -> String { override fun invoke(ms: Long): String = "D$ms" }

object SoonCaseDate : (Long) -> String { override fun invoke(ms: Long): String = "D$ms" }

object EndedCaseDate : (Long) -> String { override fun invoke(ms: Long): String = "D$ms" }

object DeviceDateCaseDate : (Long) -> String { override fun invoke(ms: Long): String = "D$ms" }

object TrialCaseDate : (Long) -> String { override fun invoke(ms: Long): String = "D$ms" }

object TypedCaseDate : (Long) -> String { override fun invoke(ms: Long): String = "D$ms" }

object ProviderCaseDate : (Long) -> String { override fun invoke(ms: Long): String = "D$ms" }
