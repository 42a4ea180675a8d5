/*
 * Stand-in for the transaction statements androidx.sqlite's Android driver runs itself, by ordinal:
 * END (commit), ROLLBACK, BEGIN_EXCLUSIVE, BEGIN_IMMEDIATE and BEGIN_DEFERRED.
 */
package unnamed;

public enum TransactionOp {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED
}
