/*
 * Loads the newest action-log rows from a database inside a coroutine and maps each row to an
 * ActionLog. invoke builds a copy through create with the database as receiver and runs
 * invokeSuspend right away. invokeSuspend prepares a query capped at count rows and resolves every
 * column index once. It then steps through the rows in descending id order, and the statement is
 * closed whether or not reading succeeds.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;

public final class RecentActionLogLoader extends SuspendLambdaBase implements SuspendFunction2 {
   public Object receiver;
   public final short count;

   public RecentActionLogLoader(long count, Continuation2 completion) {
      super(2, completion);
      // Narrows the long to a short, so values beyond 32767 wrap: 40000 becomes -25536, and that
      // is the value bound as the row cap.
      this.count = (short)(int)count;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SQLiteConnection conn = (SQLiteConnection)p1;
      return ((RecentActionLogLoader)this.create((Continuation2)p2, conn)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object receiver) {
      RecentActionLogLoader loader = new RecentActionLogLoader(this.count, completion);
      loader.receiver = receiver;
      return loader;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      try {
         SQLiteConnection conn = (SQLiteConnection)this.receiver;
         CoroutineUtil.throwOnFailure(o);
         // Orders by id, newest first, and the bound count limits how many rows come back.
         SQLiteStatement statement = conn.prepare("SELECT * FROM action_log ORDER BY id DESC LIMIT ?");

         ArrayList list;
         try {
            statement.bindLong(1, this.count);
            // Indexes are resolved before the first step. A missing column throws here, still
            // inside the try, so the statement is closed.
            int idColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "id");
            int ctimeColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "ctime");
            int appIdColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "app_id");
            int activityIdColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "activity_id");
            int subsIdColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "subs_id");
            int subsVersionColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "subs_version");
            int groupKeyColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "group_key");
            int groupTypeColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "group_type");
            int ruleIndexColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "rule_index");
            int ruleKeyColumn = BuiltinSerializers.getColumnIndexOrThrow(statement, "rule_key");
            list = new ArrayList<>();

            while(statement.step()) {
               // id and the other int fields are narrowed from long, so values outside the int
               // range wrap.
               int id = (int)statement.getLong(idColumn);
               long ctime = statement.getLong(ctimeColumn);
               String appId = statement.getText(appIdColumn);
               String activityId;
               // activity_id and rule_key are the only columns checked for null; the others are
               // read directly.
               if (statement.isNull(activityIdColumn)) {
                  activityId = null;
               } else {
                  activityId = statement.getText(activityIdColumn);
               }

               long subsId = statement.getLong(subsIdColumn);
               int subsVersion = (int)statement.getLong(subsVersionColumn);
               int groupKey = (int)statement.getLong(groupKeyColumn);
               int groupType = (int)statement.getLong(groupTypeColumn);
               int ruleIndex = (int)statement.getLong(ruleIndexColumn);
               Integer ruleKey;
               if (statement.isNull(ruleKeyColumn)) {
                  ruleKey = null;
               } else {
                  int ruleKeyValue = (int)statement.getLong(ruleKeyColumn);
                  // Boxed because the field can be null and ActionLog takes an Integer for it.
                  ruleKey = new Integer(ruleKeyValue);
               }

               list.add(new ActionLog(id, ctime, appId, activityId, subsId, subsVersion, groupKey, groupType, ruleIndex, ruleKey));
            }
         } finally {
            // Runs both on success and on any failure while binding, looking up columns or
            // stepping.
            statement.close();
         }

         // A query that matches no rows gives an empty list, not null.
         return list;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
