/*
 * Final module class with no members; the child component creates a new one for each activity.
 */
package com.renvelia.behavioralbiometrics.di;

public final class ActivityModule {
}
