/*
 * Parses arithmetic expressions from a token stream by recursive descent. parseExpr handles + and
 * -, parseTerm handles *, / and %, parseUnary takes an optional leading sign, and parsePrimary
 * reads numbers, variables, calls and parenthesised groups. As a result, multiplication binds
 * tighter and equal-rank operators group left to right. advance pulls the current token from the
 * iterator in tokens, and variable and function names go into two insertion-ordered sets as they
 * are met. Recursion nesting and tree depth are each capped at 128. In the resolver role, only the
 * four-argument constructor and resolveTypeParameter take part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Recursive-descent parser that emits a typed expression tree.
 *
 * <p>The same fields also back a lazy type-parameter resolver: in that role
 * {@code requiredVariables} holds the resolver context, {@code referencedFunctions}
 * the containing declaration, {@code depth} the type-parameter index offset,
 * {@code tokens} the type-parameter index map and {@code token} the memoized lookup.</p>
 */
public final class ExpressionParser implements TypeParameterResolver {
    public Object requiredVariables;
    public Object referencedFunctions;
    public int depth;
    public Object tokens;
    public Object token;

    /**
     * Maps each type parameter of the owner to its position in declaration order, so [T, U]
     * becomes {T=0, U=1}. It then builds a memoized lookup through the context's storage, which
     * resolveTypeParameter queries later.
     */
    public ExpressionParser(ResolverContext context, ContainingDeclaration containingDeclaration,
            TypeParameterListOwner owner, int indexOffset) {
        this.requiredVariables = context;
        this.referencedFunctions = containingDeclaration;
        this.depth = indexOffset;
        ArrayList typeParameters = owner.getTypeParameters();
        Map map = new LinkedHashMap<>();
        int index = 0;
        for (Object typeParameter : typeParameters) {
            map.put(typeParameter, index);
            index++;
        }
        tokens = map;
        token = ((ResolverComponents) ((ResolverContext) this.requiredVariables).components).storage
                .createMemoizedFunction(new LambdaDispatcher(this, (byte) 22));
    }

    /**
     * Guards the depth of the built tree, separately from the recursion counter in parseUnary.
     * Chaining operators as in a+b+c adds tree levels inside a loop without recursing, so the
     * loops check each combined node here.
     */
    public static void checkDepth(Token operator, Expression expression) {
        if (expression.depth > 128) {
            operator.fail(ParseErrorKind.LIMIT_EXCEEDED, "Expression tree exceeds depth 128");
            throw null;
        }
    }

    /**
     * Returns the token that was current and makes the iterator's next token current. token must
     * therefore already hold the first token before any parse method runs.
     */
    public final Token advance() {
        Token current = (Token) token;
        token = ((TokenIterator) tokens).next();
        return current;
    }

    public final void consume(TokenType expected) {
        Token current = (Token) token;
        if ((TokenType) current.type != expected) {
            current.fail(ParseErrorKind.UNEXPECTED_TOKEN, "Expected " + expected);
            throw null;
        }
        // At EOF the token stays current instead of being pulled past the end, so later checks
        // keep seeing EOF.
        if (expected != TokenType.EOF) {
            advance();
        }
    }

    public final Expression parsePrimary() {
        // Token kinds by ordinal: 0 number, 1 identifier, 7 opening parenthesis
        return switch (((TokenType) ((Token) token).type).ordinal()) {
            case 0 -> {
                var num = advance();
                yield new NumberLiteral(Double.parseDouble((String) num.value), 1);
            }
            case 1 -> {
                var name = advance();
                String value = (String) name.value;
                // An identifier directly followed by an opening parenthesis is a call. For max(a,
                // 2), the name max goes to referencedFunctions, a goes to requiredVariables, and
                // the call gets two arguments.
                if ((TokenType) ((Token) token).type == TokenType.LEFT) {
                    ((LinkedHashSet) referencedFunctions).add(value);
                    advance();
                    var args = new ArrayList<Expression>();
                    // A closing parenthesis right after the opening one yields a call with an
                    // empty argument list.
                    if ((TokenType) ((Token) token).type != TokenType.RIGHT) {
                        args.add(parseExpr());
                        while ((TokenType) ((Token) token).type == TokenType.COMMA) {
                            advance();
                            args.add(parseExpr());
                        }
                    }
                    consume(TokenType.RIGHT);
                    var call = new FunctionCall(name, args);
                    checkDepth(name, call);
                    yield call;
                } else {
                    ((LinkedHashSet) requiredVariables).add(value);
                    yield new VariableRef(name);
                }
            }
            // A group returns the inner expression itself, so parentheses add no node of their
            // own.
            case 7 -> {
                advance();
                var expr = parseExpr();
                consume(TokenType.RIGHT);
                yield expr;
            }
            default -> {
                ((Token) token).fail(ParseErrorKind.UNEXPECTED_TOKEN,
                        "Expected a number, variable, function or group");
                throw null;
            }
        };
    }

    public final Expression parseTerm() {
        var expr = parseUnary();
        while (true) {
            var type = (TokenType) ((Token) token).type;
            if (type != TokenType.STAR && type != TokenType.SLASH && type != TokenType.PERCENT) break;
            var operator = advance();
            var right = parseUnary();
            expr = ComposeHelpers.foldConstants(operator, expr, right);
            checkDepth(operator, expr);
        }
        return expr;
    }

    public final Expression parseExpr() {
        var expr = parseTerm();
        while (true) {
            var type = (TokenType) ((Token) token).type;
            if (type != TokenType.PLUS && type != TokenType.MINUS) break;
            var operator = advance();
            var right = parseTerm();
            expr = ComposeHelpers.foldConstants(operator, expr, right);
            checkDepth(operator, expr);
        }
        return expr;
    }

    public final Expression parseUnary() {
        // Counts active parseUnary calls. Every nested group or call argument passes through here
        // again, so nesting deeper than 128 levels fails at this point.
        int nesting = ++depth;
        Token current = (Token) token;
        if (nesting > 128) {
            current.fail(ParseErrorKind.LIMIT_EXCEEDED, "Parser nesting exceeds 128");
            throw null;
        }

        var type = (TokenType) current.type;
        if (type != TokenType.PLUS && type != TokenType.MINUS) {
            var expr = parsePrimary();
            // The counter is lowered on each normal return so that sibling operands do not add up.
            --depth;
            return expr;
        }

        // Only one sign is taken here. A second sign right after it reaches parsePrimary's default
        // branch and fails as an unexpected token.
        var sign = advance();
        var operand = parsePrimary();
        Expression result;
        // A sign before a literal is folded into it: -3 becomes the literal -3.0 one level deeper.
        // By contrast, -x becomes a FunctionCall built from the sign token and x.
        if (operand instanceof NumberLiteral) {
            double value = ((NumberLiteral) operand).value;
            if ((TokenType) sign.type == TokenType.MINUS) {
                value = -value;
            }
            result = new NumberLiteral(value, operand.depth + 1);
        } else {
            result = new FunctionCall(sign, operand);
        }
        checkDepth(sign, result);
        --depth;
        return result;
    }

    @Override
    public final TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter typeParameter) {
        // Asks the memoized lookup first and falls back to the context's own resolver when the
        // lookup yields null.
        LazyTypeParameterDescriptor descriptor =
                (LazyTypeParameterDescriptor) ((MemoizedFunction) token).invoke(typeParameter);
        if (descriptor != null) {
            return descriptor;
        }
        return ((TypeParameterResolver) ((ResolverContext) requiredVariables).typeParameterResolver)
                .resolveTypeParameter(typeParameter);
    }

    /**
     * Leaves every field null, so the parsing state has to be assigned before any parse method is
     * called.
     */
    public ExpressionParser() {}
}
