/*
 * Final module class with no members; every root build creates its own instance.
 */
package com.renvelia.behavioralbiometrics.di;

public final class AppModule {
}
