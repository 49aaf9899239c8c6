package unnamed;

import java.util.HashMap;

/** Puts a room's guest counts in place of the keys of a guest expression ("range_1+range_2" with 2 and 1 gives "2+1"). */
public class ExpressionGenerator {
    private final OperatorValidator operatorValidator = new OperatorValidator();

    public String generate(String expression, HashMap<String, Integer> guestKeyCount) {
        StringBuilder generated = new StringBuilder();
        int index = 0;
        while (index < expression.length()) {
            String current = String.valueOf(expression.charAt(index));
            if (operatorValidator.isOperator(current)) {
                generated.append(current);
                index++;
                continue;
            }
            int end = index;
            while (end < expression.length() && !operatorValidator.isOperator(String.valueOf(expression.charAt(end)))) {
                end++;
            }
            String token = expression.substring(index, end);
            if (token.matches("\\d+")) {
                generated.append(token);
            } else {
                generated.append(BooleanUtils.orZero(guestKeyCount.get(token)));
            }
            index = end;
        }
        return generated.toString();
    }
}
