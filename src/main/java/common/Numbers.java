package common;

/**
 * Shared base of the answers of a TMDB movie-info lookup (app.guide): Found with the info,
 * Failed with a reason, Empty when nothing matched, and the Sentinel values for a server that
 * has the lookup switched off or a run without network. It declares no members.
 */
public abstract class Numbers {
}
