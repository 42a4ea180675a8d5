/*
 * Holds url, number and updated, all set once in the constructor, and builds equals, hashCode and
 * toString from those same three fields.
 */
package unnamed;

public final class UploadResult implements ResultType {
   public final String url;
   public final int number;
   public final boolean updated;

   public UploadResult(String url, int number, boolean updated) {
      this.url = url;
      this.number = number;
      this.updated = updated;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadResult)) {
         return false;
      } else {
         UploadResult result = (UploadResult) other;
         if (!this.url.equals(result.url)) {
            return false;
         } else if (this.number != result.number) {
            return false;
         } else {
            return this.updated == result.updated;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the url hash times 31, folds in number through Language.combineHash, then adds
      // the Boolean hash of updated, so the same fields that equals compares feed the hash.
      int hash = this.url.hashCode() * 31;
      int combined = Language.combineHash(this.number, hash, 31);
      return Boolean.hashCode(this.updated) + combined;
   }

   @Override
   public final String toString() {
      // The text starts with "Uploaded(url=", then lists number and then updated.
      return Language.appendAndBuild(
         new StringBuilder("Uploaded(url=").append(this.url).append(", number=").append(this.number).append(", updated="),
         this.updated,
         ")"
      );
   }
}
