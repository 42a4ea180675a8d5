/*
 * Read-only view of multi-valued headers, where each name maps to a list of string values. The
 * defaults build on the abstract accessors: copyTo walks entries() and hands each name with its
 * whole list to a HeaderSink, firstValue reads through values(name), and hasRpcStatus tests for
 * one header. Loading the interface runs initialize() once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Headers {
   boolean initialized = initialize();

   static boolean initialize() {
      // reading the field loads HeadersCompanion together with this interface
      int value = HeadersCompanion.value;
      return true;
   }

   default void copyTo(HeaderSink target) {
      Set entries = this.entries();
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Map.Entry entry = (Map.Entry)element;
         String name = (String)entry.getKey();
         List values = (List)entry.getValue();
         target.add(name, values);
      }

   }

   default String firstValue(String name) {
      List values = this.values(name);
      return values != null ? (String)ListUtils.firstElement(values) : null;
   }

   default boolean hasRpcStatus() {
      // Only presence is tested, so a name mapped to an empty list still counts as having a
      // status.
      return this.values("GKD-RPC-Status") != null;
   }

   boolean isEmpty();

   Set entries();

   List values(String name);

   Set names();

   boolean isSealed();
}
