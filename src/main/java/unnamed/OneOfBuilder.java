/*
 * Protobuf-style builder for two message classes that share the same shape: two optional ints
 * tracked by a presence mask. kind picks the class for every operation. e merges a finished
 * message, d parses one from input, c builds and checks it, and clone copies through build then
 * merge. All paths end in mergeFirst or mergeSecond, which are the only writers of bits and the
 * two values.
 */
package unnamed;

// Builder shared by two message types; kind 0 builds o62, any other kind builds p62.
public final class OneOfBuilder extends yh1 implements u23 {
   /**
    * Bit 1 marks firstValue as set and bit 2 marks secondValue; the mask is copied into the built
    * message's n.
    */
   public int bits;
   public int firstValue;
   public int secondValue;
   /**
    * Fixed at construction; passing the other kind's message to e or a merge method fails with a
    * ClassCastException.
    */
   public final byte kind;

   public OneOfBuilder(byte kind) {
      this.kind = kind;
   }

   @Override
   public final yh1 e(di1 message) {
      switch(this.kind) {
      case 0:
         this.mergeFirst((o62)message);
         return this;
      default:
         this.mergeSecond((p62)message);
         return this;
      }
   }

   @Override
   public final yh1 d(q90 input, k41 extensionRegistry) {
      try {
         switch(this.kind) {
         case 0: {
            o62 unfinished = null;
            o62 parsed;
            try {
               try {
                  // lets the catch below name iz1 even where the constructor declares no exceptions
                  if (false) {
                     throw (iz1)null;
                  }
                  // If parsing fails with iz1, the partial message carried in invalid.m is merged
                  // before the rethrow, so fields read before the error stay in this builder.
                  parsed = new o62(input);
               } catch (iz1 invalid) {
                  unfinished = (o62)invalid.m;
                  throw invalid;
               }
            } catch (Throwable failure) {
               if (unfinished != null) {
                  this.mergeFirst(unfinished);
               }
               throw failure;
            }
            this.mergeFirst(parsed);
            return this;
         }
         default: {
            p62 unfinished = null;
            p62 parsed;
            try {
               try {
                  // lets the catch below name iz1 even where the constructor declares no exceptions
                  if (false) {
                     throw (iz1)null;
                  }
                  parsed = new p62(input);
               } catch (iz1 invalid) {
                  unfinished = (p62)invalid.m;
                  throw invalid;
               }
            } catch (Throwable failure) {
               if (unfinished != null) {
                  this.mergeSecond(unfinished);
               }
               throw failure;
            }
            this.mergeSecond(parsed);
            return this;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only lets the compiler accept the method's
         // end. The original throwable propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Throws NoWhenBranchMatchedException whenever the built message's a() returns false; otherwise the message is returned
    * as built.
    */
   @Override
   public final u2 c() {
      switch(this.kind) {
      case 0: {
         o62 result = this.buildFirst();
         if (!result.a()) {
            throw new UninitializedMessageException();
         } else {
            return result;
         }
      }
      default: {
         p62 result = this.buildSecond();
         if (!result.a()) {
            throw new UninitializedMessageException();
         } else {
            return result;
         }
      }
      }
   }

   /**
    * Building and then merging copies only fields whose bits are set. An unset value stays 0 in
    * the copy, even if this builder holds another number there.
    */
   @Override
   public final Object clone() {
      switch(this.kind) {
         case 0: {
            OneOfBuilder copy = new OneOfBuilder((byte)0);
            copy.mergeFirst(this.buildFirst());
            return copy;
         }
         default: {
            OneOfBuilder copy = new OneOfBuilder((byte)1);
            copy.mergeSecond(this.buildSecond());
            return copy;
         }
      }
   }

   /**
    * Both values are always copied; only n says which are present. With bits = 2, n is 2 and o
    * still receives firstValue. buildSecond follows the same rule for p62.
    */
   public final o62 buildFirst() {
      o62 result = new o62(this);
      int from_bitField0_ = this.bits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.o = this.firstValue;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.p = this.secondValue;
      result.n = to_bitField0_;
      return result;
   }

   public final p62 buildSecond() {
      p62 result = new p62(this);
      int from_bitField0_ = this.bits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.o = this.firstValue;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.p = this.secondValue;
      result.n = to_bitField0_;
      return result;
   }

   /**
    * The o62.s instance is skipped by identity. Otherwise only fields flagged in other.n overwrite
    * this builder: with other.n = 1, firstValue and bit 1 change, and secondValue keeps its old
    * value.
    */
   public final void mergeFirst(o62 other) {
      if (other != o62.s) {
         if ((other.n & 1) == 1) {
            int value = other.o;
            this.bits |= 1;
            this.firstValue = value;
         }

         if ((other.n & 2) == 2) {
            int value = other.p;
            this.bits |= 2;
            this.secondValue = value;
         }

         this.m = this.m.b(other.m);
      }
   }

   /**
    * Same rules as mergeFirst, for p62 messages and the p62.s instance.
    */
   public final void mergeSecond(p62 other) {
      if (other != p62.s) {
         if ((other.n & 1) == 1) {
            int value = other.o;
            this.bits |= 1;
            this.firstValue = value;
         }

         if ((other.n & 2) == 2) {
            int value = other.p;
            this.bits |= 2;
            this.secondValue = value;
         }

         this.m = this.m.b(other.m);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so checked exceptions pass through
      // without a throws clause.
      throw (T)thrown;
   }
}
