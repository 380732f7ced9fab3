package app.bridge2;

import de.lanvivex.core.CommandHandler;

import core.mapping.MapConvertible;

import vi1.c_2;

import app.flow3.f_2;

public interface TyreSearchSource {
   // Bit 1 of the mask marks commandType as omitted; it then defaults to GET.
   static Object make$default(TyreSearchSource tyreSearchSource, MapConvertible mapConvertible, CommandHandler.CommandType commandType, c_2 continuation, int i, Object obj) {
      // A non-null trailing argument marks a super call, which these helpers reject, so callers
      // must pass null there.
      if (obj != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: make");
      } else {
         if ((i & 2) != 0) {
            commandType = CommandHandler.CommandType.GET;
         }

         return tyreSearchSource.make(mapConvertible, commandType, continuation);
      }
   }

   /**
    * Same default rule as make$default: mask bit value 2 means commandType was omitted and GET is
    * used. Other mask bits are not checked, and mapConvertible is always passed through unchanged.
    */
   static f_2 flowOf$default(TyreSearchSource tyreSearchSource, MapConvertible mapConvertible, CommandHandler.CommandType commandType, int i, Object obj) {
      if (obj != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: flowOf");
      } else {
         if ((i & 2) != 0) {
            commandType = CommandHandler.CommandType.GET;
         }

         return tyreSearchSource.flowOf(mapConvertible, commandType);
      }
   }

   f_2 flowOf(MapConvertible mapConvertible, CommandHandler.CommandType commandType);

   Object make(MapConvertible mapConvertible, CommandHandler.CommandType commandType, c_2 continuation);
}
