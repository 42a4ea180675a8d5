/*
 * Successful result carrying a payload and a weight, with a string form that names the success and
 * its origin.
 */
package unnamed;

public final class Success extends Outcome {

    public final Details details;
    public final double weight;

    public Success(Origin from, Details details, double weight) {
        super(from);
        this.details = details;
        this.weight = weight;
    }

    @Override
    public final String toString() {
        // With an empty payload this yields SUCCESS @ followed by the described origin. Otherwise
        // the payload appears after a semicolon.
        return "SUCCESS" + (details.isEmpty() ? "" : "; " + details) + " @ " + Formats.describe(by);
    }
}
