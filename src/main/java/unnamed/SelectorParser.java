/*
 * Reads selector text into a Selector. Segments are separated by a combinator with whitespace on
 * both sides (one of ObjectFactory kind 3's: "<<", ">>", "+", "-", "<" or ">"). A segment is a
 * class name or * (either may be left out when conditions follow) and conditions [property
 * operator literal], where the property is one of name, id, text, desc (strings), childCount,
 * index (ints) or clickable (boolean), the operator
 * "~=", "=" or "<", and the literal a quoted string, an int, true, false or null. The operator
 * must take the property's and the literal's kinds. Errors throw SelectorSyntaxException with the
 * index where they were found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelectorParser {
    // Longest symbols first, so "<<" and "~=" are not read as a shorter one.
    @SuppressWarnings("unchecked")
    static final List<Combinator> COMBINATORS = (List<Combinator>) new ObjectFactory((byte) 3).supply();
    static final List<Operator> OPERATORS =
        Arrays.asList(MatchesOperator.MATCHES, EqualOperator.INSTANCE, LessThanOperation.LESS);

    private final String source;
    private int index;

    public SelectorParser(String source) {
        this.source = source;
    }

    public Selector parse() {
        List<SelectorSegment> segments = new ArrayList<>();
        List<Combinator> combinators = new ArrayList<>();
        skipWhitespace();
        segments.add(parseSegment());
        while (true) {
            int before = index;
            skipWhitespace();
            if (index == source.length()) {
                break;
            }
            if (index == before) {
                throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected whitespace before a combinator");
            }
            Combinator combinator = readCombinator();
            int afterSymbol = index;
            skipWhitespace();
            if (index == afterSymbol) {
                throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected whitespace after " + combinator.symbol);
            }
            combinators.add(combinator);
            segments.add(parseSegment());
        }
        return new Selector(source, segments, combinators, new FastQueryInfo(fastQueries(segments.get(0))));
    }

    private Combinator readCombinator() {
        for (Combinator combinator : COMBINATORS) {
            if (source.startsWith(combinator.symbol, index)) {
                index += combinator.symbol.length();
                return combinator;
            }
        }
        throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected a combinator");
    }

    private SelectorSegment parseSegment() {
        int start = index;
        String name = null;
        if (peek() == '*') {
            index++;
        } else {
            while (index < source.length() && isNameChar(source.charAt(index))) {
                index++;
            }
            if (index > start) {
                name = source.substring(start, index);
            }
        }
        List<SelectorSegment.Condition> conditions = new ArrayList<>();
        while (peek() == '[') {
            index++;
            conditions.add(parseCondition());
        }
        if (index == start) {
            throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected a segment");
        }
        return new SelectorSegment(name, conditions);
    }

    private SelectorSegment.Condition parseCondition() {
        skipWhitespace();
        int propertyStart = index;
        while (index < source.length() && Character.isLetter(source.charAt(index))) {
            index++;
        }
        if (index == propertyStart) {
            throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected a property");
        }
        String property = source.substring(propertyStart, index);
        String kind = propertyKind(property);
        if (kind == null) {
            index = propertyStart;
            throw error(ParseErrorKind.UNKNOWN_PROPERTY, "Unknown property " + property);
        }
        skipWhitespace();
        int operatorStart = index;
        Operator operator = readOperator();
        skipWhitespace();
        Operand literal = parseLiteral();
        if (!operator.isApplicable(new Operand(kind, null), literal)) {
            index = operatorStart;
            throw error(ParseErrorKind.INVALID_OPERANDS, "Operator " + operator.symbol + " needs " + operator.expectedType);
        }
        skipWhitespace();
        if (peek() != ']') {
            throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected ]");
        }
        index++;
        return new SelectorSegment.Condition(property, operator, literal.value);
    }

    private Operator readOperator() {
        for (Operator operator : OPERATORS) {
            if (source.startsWith(operator.symbol, index)) {
                index += operator.symbol.length();
                return operator;
            }
        }
        throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected an operator");
    }

    private Operand parseLiteral() {
        char c = peek();
        if (c == '"' || c == '\'') {
            StringScanResult scan = scanString(source, index);
            if (scan.error != null) {
                index = scan.end;
                throw error(ParseErrorKind.INVALID_STRING, scan.error == ScanError.UNTERMINATED ? "Unterminated string" : "Invalid escape");
            }
            index = scan.end;
            return new Operand(Operand.STRING, scan.value);
        }
        if (c == '-' || (c >= '0' && c <= '9')) {
            int start = index;
            index++;
            while (index < source.length() && Character.isDigit(source.charAt(index))) {
                index++;
            }
            try {
                return new Operand(Operand.INT, Integer.parseInt(source.substring(start, index)));
            } catch (NumberFormatException e) {
                index = start;
                throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected an int");
            }
        }
        for (String word : new String[]{"true", "false", "null"}) {
            if (source.startsWith(word, index)) {
                index += word.length();
                return word.equals("null") ? new Operand(Operand.NULL, null) : new Operand(Operand.BOOLEAN, word.equals("true"));
            }
        }
        throw error(ParseErrorKind.UNEXPECTED_TOKEN, "Expected a value");
    }

    /**
     * Reads the quoted string starting at start (at its quote, " or '): end is the index after
     * the closing quote and value the text with \\, \", \', \n and \t unescaped. On an error, end
     * is where it was found and value is null.
     */
    public static StringScanResult scanString(String text, int start) {
        char quote = text.charAt(start);
        StringBuilder value = new StringBuilder();
        int i = start + 1;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == quote) {
                return new StringScanResult(i + 1, value.toString(), null);
            }
            if (c == '\\') {
                if (i + 1 >= text.length()) {
                    break;
                }
                char escaped = text.charAt(i + 1);
                switch (escaped) {
                    case '\\':
                    case '"':
                    case '\'':
                        value.append(escaped);
                        break;
                    case 'n':
                        value.append('\n');
                        break;
                    case 't':
                        value.append('\t');
                        break;
                    default:
                        return new StringScanResult(i, null, ScanError.INVALID_ESCAPE);
                }
                i += 2;
            } else {
                value.append(c);
                i++;
            }
        }
        return new StringScanResult(text.length(), null, ScanError.UNTERMINATED);
    }

    /** The kind of a node property, or null for a name that is none. */
    static String propertyKind(String property) {
        switch (property) {
            case "name":
            case "id":
            case "text":
            case "desc":
                return Operand.STRING;
            case "childCount":
            case "index":
                return Operand.INT;
            case "clickable":
                return Operand.BOOLEAN;
            default:
                return null;
        }
    }

    private static List<FastQuery> fastQueries(SelectorSegment target) {
        List<FastQuery> queries = new ArrayList<>();
        for (SelectorSegment.Condition condition : target.conditions) {
            if (condition.operator instanceof EqualOperator && condition.value instanceof String
                && !((String) condition.value).isEmpty() && (condition.property.equals("id") || condition.property.equals("text"))) {
                queries.add(new FastQuery(condition.property, (String) condition.value));
            }
        }
        return queries;
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '$';
    }

    private char peek() {
        return index < source.length() ? source.charAt(index) : '\0';
    }

    private void skipWhitespace() {
        while (index < source.length() && Character.isWhitespace(source.charAt(index))) {
            index++;
        }
    }

    private SelectorSyntaxException error(ParseErrorKind kind, String message) {
        return new SelectorSyntaxException(kind, index, message);
    }
}
