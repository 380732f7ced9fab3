/*
 * Static argument guards that return the checked value so they can be used inline, or throw with a
 * message naming the argument and its value.
 */
package math.checks;

public abstract class ArgumentChecks {
   public static int checkNonNegative(String name, int value) {
      if(value >= 0) {
         return value;
      } else {
         throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
      }
   }

   /**
    * Zero is rejected here, unlike in checkNonNegative; for example, checkPositive("count", 0)
    * throws "count (0) must be > 0".
    */
   public static int checkPositive(String name, int value) {
      if(value > 0) {
         return value;
      } else {
         throw new IllegalArgumentException(name + " (" + value + ") must be > 0");
      }
   }

   public static void checkRoundingNecessary(boolean condition) {
      if(!condition) {
         throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
      }
   }
}
