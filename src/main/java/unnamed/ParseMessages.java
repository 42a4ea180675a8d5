/* Turns a ParseFailure into the text shown to the user: its kind's message with the arguments, then the detail. */
package unnamed;

public final class ParseMessages {
    private ParseMessages() {
    }

    public static String describe(ParseFailure failure) {
        String text;
        if (failure.kind instanceof MessageKind) {
            text = String.format(((MessageKind) failure.kind).getMessage(), failure.args.toArray());
        } else {
            text = String.valueOf(failure.kind);
        }
        return failure.detail == null ? text : text + "：" + failure.detail;
    }
}
