package com.renvelia.base;

/** The behaviour service's environment that the capture reports to. */
public enum Environment {
    SANDBOX,
    PRODUCTION
}
