package unnamed;

/** Tells the operator characters of the calendar config's guest expressions ("range_1+range_2", "range_3>=1") from their keys. */
public class OperatorValidator {
    private static final String OPERATORS = "+-*/()<>=!&| ";

    public boolean isOperator(String value) {
        return value != null && value.length() == 1 && OPERATORS.contains(value);
    }
}
