// Stand-in for the Branch deep-linking SDK's error (io.branch.referral.BranchError).
package io.branch.referral;

/** An error of a Branch session, with its message. */
public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
