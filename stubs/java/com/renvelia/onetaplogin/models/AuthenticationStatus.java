// Stand-in for the one-tap phone authentication SDK's status (not served here): whether the
// network check of the phone number completed.
package com.renvelia.onetaplogin.models;

public enum AuthenticationStatus {
    Completed,
    AuthenticationFailed
}
