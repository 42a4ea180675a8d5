package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Arithmetic expressions parsed by ExpressionParser into BinaryNode trees and evaluated. */
public class ExpressionParserTest {
    private static ExpressionParser parser(String source) {
        ExpressionParser parser = new ExpressionParser();
        parser.requiredVariables = new LinkedHashSet<String>();
        parser.referencedFunctions = new LinkedHashSet<String>();
        parser.tokens = new TokenIterator(source);
        parser.token = ((TokenIterator) parser.tokens).next();
        return parser;
    }

    private static Expression parse(String source) {
        ExpressionParser parser = parser(source);
        Expression expression = parser.parseExpr();
        parser.consume(TokenType.EOF);
        return expression;
    }

    @Test
    public void operatorsBindByPrecedenceAndConstantsFold() {
        Map<String, Object> x4 = Map.of("x", 4);
        assertEquals(14.0, parse("2 + 3 * x").evaluate(x4, Map.of()), 0.0);
        assertEquals(1.0, parse("10 - 5 - 4").evaluate(x4, Map.of()), 0.0);
        assertEquals(1.0, parse("-3 - -x").evaluate(x4, Map.of()), 0.0);
        Expression folded = parse("(1 + 2) * 3");
        assertTrue(folded instanceof NumberLiteral);
        assertEquals(9.0, ((NumberLiteral) folded).value, 0.0);

        ExpressionParser parser = parser("max(a, 2) + a * b");
        Expression call = parser.parseExpr();
        assertEquals(List.of("a", "b"), new ArrayList<>((LinkedHashSet) parser.requiredVariables));
        assertEquals(List.of("max"), new ArrayList<>((LinkedHashSet) parser.referencedFunctions));
        kotlin.jvm.functions.Function1<double[], Object> max = values -> Math.max(values[0], values[1]);
        assertEquals(9.0, call.evaluate(Map.of("a", 3, "b", 2), Map.of("max", max)), 0.0);
        ArrayList<Object> missing = new ArrayList<>();
        call.collectVariables(new HashSet<>(), Map.of("a", 3), missing);
        assertEquals(List.of("b"), missing);
    }

    @Test
    public void malformedOrFailingExpressionsReportWhere() {
        SelectorSyntaxException e = assertThrows(SelectorSyntaxException.class, () -> parse("1 + * 2"));
        assertEquals(ParseErrorKind.UNEXPECTED_TOKEN, e.kind);
        assertEquals(4, e.index);
        assertEquals(ParseErrorKind.UNEXPECTED_TOKEN, assertThrows(SelectorSyntaxException.class, () -> parse("(1 + 2")).kind);
        String nested = "(".repeat(130) + "1" + ")".repeat(130);
        assertEquals(ParseErrorKind.LIMIT_EXCEEDED, assertThrows(SelectorSyntaxException.class, () -> parse(nested)).kind);
        String chained = "x" + "+x".repeat(129);
        assertEquals(ParseErrorKind.LIMIT_EXCEEDED, assertThrows(SelectorSyntaxException.class, () -> parse(chained)).kind);

        Expression byZero = parse("7 % 0");
        EvaluationException failure = assertThrows(EvaluationException.class, () -> byZero.evaluate(Map.of(), Map.of()));
        assertEquals(EvaluationError.DIVISION_BY_ZERO, failure.error);
        assertEquals(2, failure.start);
    }
}
