package com.renvelia.behavioralbiometrics.models;

/** The view that a captured event happened on (FocusChangeDataLocal's target); no caller reads its fields. */
public final class TargetElement {
}
