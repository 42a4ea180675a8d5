/* Stand-in for a logger of ktor's client (the default transformers' logger). */
package unnamed;

public final class do2 {
}
