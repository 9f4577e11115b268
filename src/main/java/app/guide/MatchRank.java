/*
 * Two ints produced by TitleNormalizer.matchScore. tier names the rule that matched, from 0 for an
 * exact match up to 4 for a fuzzy one. cost adds a penalty within a tier. Equality, hashing and
 * toString use both values.
 */
package app.guide;

public final class MatchRank {
   public final int tier;
   public final int cost;

   public MatchRank(int tier, int cost) {
      this.tier = tier;
      this.cost = cost;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchRank)) {
         return false;
      } else {
         MatchRank that = (MatchRank)other;
         if (this.tier != that.tier) {
            return false;
         } else {
            return this.cost == that.cost;
         }
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.tier) * 31 + Integer.hashCode(this.cost);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Rank(tier=");
      builder.append(this.tier);
      builder.append(", cost=");
      builder.append(this.cost);
      builder.append(")");
      return builder.toString();
   }
}
