package com.lormevan.consumer.core.auth.model;

/**
 * One sign-in option of the login screen's list (phone number, email, social providers); the
 * kinds are its subclasses, which the callers tell apart with instanceof.
 */
public abstract class LoginOption {
}
