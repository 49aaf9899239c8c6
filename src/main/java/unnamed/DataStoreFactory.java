/*
 * Static factories for xb6 values. create wraps its arguments in a zq3, and create$default fills
 * omitted arguments from a bitmask first. Both Context variants build a jxc whose file supplier
 * calls p.m on the captured context; createDataStore passes a null handler.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public final class DataStoreFactory {
   public static final xb6 create(mo9 serializer, nr3 scope, String fileName, Closeable closeable) {
      return new zq3(serializer, scope, fileName, closeable, null);
   }

   /**
    * Bit 2 sets scope to nr3.SYSTEM, bit 4 clears fileName and bit 8 clears closeable. No bit
    * affects serializer. For example, mask 6 gives scope SYSTEM and fileName null, and closeable
    * passes through unchanged.
    */
   public static xb6 create$default(mo9 serializer, nr3 scope, String fileName, Closeable closeable, int mask, Object marker) {
      if ((mask & 2) != 0) {
         scope = nr3.SYSTEM;
      }

      if ((mask & 4) != 0) {
         fileName = null;
      }

      if ((mask & 8) != 0) {
         closeable = null;
      }

      return create(serializer, scope, fileName, closeable);
   }

   public static final xb6 createDataStore(iz0 produceFile, final Context context) {
      return new jxc(produceFile, (Function0<File>) () -> p.m(context), (xb6.a_2)null);
   }

   public static final xb6 createDataStoreWithHandler(iz0 produceFile, final Context context, xb6.a_2 handler) {
      return new jxc(produceFile, (Function0<File>) () -> p.m(context), handler);
   }
}
