package unnamed;

/**
 * Works out a guest expression of numbers ("2+1", "(2+1)*2", "3>=1&&0==0"): arithmetic, comparisons and
 * logic, a comparison or logic giving 1 when it holds and 0 otherwise.
 */
public class ExpressionEvaluator {
    private String expression;
    private int position;

    public int evaluateToInt(String expression) {
        this.expression = expression.replace(" ", "");
        this.position = 0;
        int value = or();
        if (position != this.expression.length()) {
            throw new IllegalArgumentException("Unexpected '" + this.expression.charAt(position) + "' in " + expression);
        }
        return value;
    }

    public boolean evaluate(String expression) {
        return evaluateToInt(expression) != 0;
    }

    private boolean eat(String token) {
        if (expression.startsWith(token, position)) {
            position += token.length();
            return true;
        }
        return false;
    }

    private int or() {
        int value = and();
        while (eat("||")) {
            int right = and();
            value = (value != 0 || right != 0) ? 1 : 0;
        }
        return value;
    }

    private int and() {
        int value = comparison();
        while (eat("&&")) {
            int right = comparison();
            value = (value != 0 && right != 0) ? 1 : 0;
        }
        return value;
    }

    private int comparison() {
        int value = sum();
        if (eat(">=")) {
            return value >= sum() ? 1 : 0;
        } else if (eat("<=")) {
            return value <= sum() ? 1 : 0;
        } else if (eat("==")) {
            return value == sum() ? 1 : 0;
        } else if (eat("!=")) {
            return value != sum() ? 1 : 0;
        } else if (eat(">")) {
            return value > sum() ? 1 : 0;
        } else if (eat("<")) {
            return value < sum() ? 1 : 0;
        }
        return value;
    }

    private int sum() {
        int value = term();
        while (true) {
            if (eat("+")) {
                value += term();
            } else if (eat("-")) {
                value -= term();
            } else {
                return value;
            }
        }
    }

    private int term() {
        int value = factor();
        while (true) {
            if (eat("*")) {
                value *= factor();
            } else if (eat("/")) {
                value /= factor();
            } else {
                return value;
            }
        }
    }

    private int factor() {
        if (eat("-")) {
            return -factor();
        }
        if (eat("!")) {
            return factor() == 0 ? 1 : 0;
        }
        if (eat("(")) {
            int value = or();
            if (!eat(")")) {
                throw new IllegalArgumentException("Missing ')' in " + expression);
            }
            return value;
        }
        int start = position;
        while (position < expression.length() && Character.isDigit(expression.charAt(position))) {
            position++;
        }
        if (start == position) {
            throw new IllegalArgumentException("Number expected at " + start + " in " + expression);
        }
        return Integer.parseInt(expression.substring(start, position));
    }
}
