package unnamed;

/** Handed on with the net-banking options, for the bank that the user picks. */
public interface NetBankingActionListener {
}
