/*
 * Turns a flat list of expression tokens into one expression tree. parse first rejects invalid
 * tokens, then folds binary operators one precedence level at a time, then folds ?: groups
 * starting from the right, and requires exactly one token to remain. Errors from the first two
 * stages throw IllegalArgumentException carrying the expression text up to position; a leftover of
 * zero or several tokens throws IllegalStateException. isTruthy is a separate public helper that
 * decides whether any value counts as true in a condition.
 */
package engine.template.core.script.expression.parser;

import engine.template.core.script.expression.ast.ExprToken;
import engine.template.core.script.expression.ast.TernaryExpression;
import engine.template.core.script.expression.parser.AndOperator;
import engine.template.core.script.expression.ast.operator.BinaryOperator;
import engine.template.core.script.expression.ast.operator.DivisionOperator;
import engine.template.core.script.expression.parser.EqualOperator;
import engine.template.core.script.expression.parser.GreaterEqualOperator;
import engine.template.core.script.expression.parser.GreaterOperator;
import engine.template.core.script.expression.parser.LessEqualOperator;
import engine.template.core.script.expression.parser.LessOperator;
import engine.template.core.script.expression.parser.MinusOperator;
import engine.template.core.script.expression.parser.ModOperator;
import engine.template.core.script.expression.parser.MultiplyOperator;
import engine.template.core.script.expression.parser.NotEqualOperator;
import engine.template.core.script.expression.parser.OrOperator;
import engine.template.core.script.expression.ast.operator.PlusOperator;
import engine.template.core.script.expression.parser.TernaryOperator;
import engine.template.core.script.expression.parser.Operator;
import engine.template.core.script.expression.token.TokenValidator;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExpressionParser {
	public static ExprToken parse(List<ExprToken> tokens,String expression, int position) {
		// position only bounds the error text. The stages must run in this order, because
		// foldTernary takes the single token before ? as the condition, so in a > b ? c : d the
		// comparison a > b must already be one token.
		checkNoInvalidOperands(tokens, expression, position);

		Deque<ExprToken> singlePrecedenceSaved = foldPrecedence(tokens, expression, position);

		Deque<ExprToken> ternaryFolded = foldTernary(singlePrecedenceSaved);

		// Empty input leaves zero tokens here, and a trailing operator such as [a, +] leaves two,
		// since neither fold consumes it.
		if (ternaryFolded.size() != 1) {
			throw new IllegalStateException();
		}

		return ternaryFolded.getFirst();
	}

	// Folds binary operators level by level, from precedence 5 down to 1.
	private static Deque<ExprToken> foldPrecedence(List<ExprToken> tokens, String expression, int position) {
		// Each pass copies into a fresh deque, so level i works on tokens already combined by the
		// higher levels.
		Deque<ExprToken> remaining = new LinkedList<>(tokens);

		for (int i = 5; i > 0; --i) {
			Deque<ExprToken> folded = new LinkedList<>();
			for (ExprToken token : remaining) {
				// When the last kept token is an operator of level i, the current token becomes
				// its right operand. The operator and the token before it are then popped and
				// replaced by one combined node.
				if (!folded.isEmpty() && Operator.isOperator(folded.peekLast().getValue()) &&
						((Operator) folded.peekLast().getValue()).getPrecedence() == i) {
					ExprToken op = folded.pollLast();
					ExprToken left = folded.pollLast();

					// A missing left operand, as in a leading sign, or two operators in a row, such as
					// a + * b, which leave an operator as an operand, are rejected.
					if (left == null || Operator.isOperator(left.getValue()) || Operator.isOperator(token.getValue())) {
						throw new IllegalArgumentException(expression.substring(0, position));
					}

					// The combined node stands in place of the three tokens, and later steps see
					// it as a single operand.
					folded.addLast(createOperator(left, op, token));
				} else {
					folded.addLast(token);
				}
			}
			remaining = folded;
		}
		return remaining;
	}

	/**
	 * Maps the operator enum value to a new BinaryOperator and attaches both operands. An enum
	 * value with no case here throws UnsupportedOperationException carrying the operator's text.
	 */
	private static ExprToken createOperator(ExprToken left, ExprToken opToken, ExprToken right) {
		BinaryOperator result;
		switch ((Operator) opToken.getValue()) {
			case PLUS: 			result = new PlusOperator(); 				break;
			case MINUS: 		result = new MinusOperator(); 			break;
			case MULTI: 		result = new MultiplyOperator(); 		break;
			case DIVISION: 		result = new DivisionOperator(); 			break;
			case MOD: 			result = new ModOperator(); 				break;

			case EQ: 			result = new EqualOperator(); 				break;
			case NOT_EQ: 		result = new NotEqualOperator(); 			break;

			case LT: 			result = new LessOperator(); 				break;
			case GT: 			result = new GreaterOperator(); 			break;
			case LT_EQ: 		result = new LessEqualOperator();			break;
			case GT_EQ: 		result = new GreaterEqualOperator(); 		break;

			case DOUBLE_AMP:result = new AndOperator(); 				break;
			case DOUBLE_BAR:result = new OrOperator(); 			  	break;

			default: throw new UnsupportedOperationException(opToken.getValue().toString());
		}

		result.setLeft(left);
		result.setRight(right);

		return result;
	}

	// Null, false and negative numbers are falsy.
	public static boolean isTruthy(Object object) {
		if (object == null) return false;
		if (object instanceof Boolean && !(Boolean) object) return false;
		if (object instanceof Number && ((Number) object).floatValue() < 0.0f) return false;
		return true;
	}

	/**
	 * Receives the output of foldPrecedence, in which ? and : are still separate tokens.
	 */
	private static Deque<ExprToken> foldTernary(Deque<ExprToken> tokens) {
		Deque<ExprToken> folded = new LinkedList<>();

		// Walks from the end and folds when the condition before a QUESTION arrives. The deque must
		// start with QUESTION, true value, COLON, false value. a ? b : c ? d : e folds to
		// a ? b : (c ? d : e).
		for (Iterator<ExprToken> it = tokens.descendingIterator(); it.hasNext(); ) {
			ExprToken token = it.next();
			// Trace for [a, ?, b, :, c]: c, :, b and ? are pushed to the front in turn. Then a
			// meets the leading ?, and those four tokens are replaced by one TernaryOperator with
			// condition a, true value b and false value c.
			if (!folded.isEmpty() &&
					folded.peekFirst().getValue() == Operator.QUESTION) {

				folded.pollFirst(); // ?
				ExprToken ifTrueOperand = folded.pollFirst();
				// A QUESTION without a matching COLON and false value after its true value is rejected.
				if (folded.size() < 2 || folded.pollFirst().getValue() != Operator.COLON) { // :
					throw new IllegalStateException();
				}
				ExprToken ifFalseOperand = folded.pollFirst();
				TernaryExpression op = new TernaryOperator();
				op.setCondition(token);
				op.setTrueValue(ifTrueOperand);
				op.setFalseValue(ifFalseOperand);

				// The new node is put back at the front, so an enclosing ? further left can take
				// it as its false value.
				folded.addFirst(op);
			} else {
				folded.addFirst(token);
			}
		}

		return folded;
	}

	/**
	 * Rejects the whole list before any folding if TokenValidator.isInvalid flags any token value.
	 * The error reports the text up to position.
	 */
	private static void checkNoInvalidOperands(List<ExprToken> tokens, String expression, int position) {
		for (ExprToken token : tokens) {
			if (TokenValidator.isInvalid(token.getValue())) {
				throw new IllegalArgumentException(expression.substring(0, position));
			}
		}
	}
}
