/*
 * Stand-in for a Compose runtime type under its shortened name (the type of the composer's empty
 * slot marker), whose statics also hold ktor's request-error hook (F) that HttpCallValidator
 * registers on.
 */
package unnamed;

public class gq1 {
    public static final Object F = "RequestError";
    public static final gq1 w = new gq1();
}
