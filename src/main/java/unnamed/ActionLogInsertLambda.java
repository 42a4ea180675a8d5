/*
 * A suspend block of the action record, by kind: kind 3 (addActionLog) inserts the record's row
 * into the action_log table.
 */
package unnamed;

import kotlin.Unit;
import li.gkd.db.AppDb;

public final class ActionLogInsertLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object value;
    public final byte kind;

    public ActionLogInsertLambda(Object value, Continuation2 completion, byte kind) {
        super(2, completion);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object receiver) {
        return new ActionLogInsertLambda(value, completion, kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ActionLogInsertLambda) create((Continuation2) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtil.throwOnFailure(result);
        AppDb.actionLogDao.insert(((ActionLogRecord) value).row());
        return Unit.INSTANCE;
    }
}
