/*
 * Abstract supplier whose single method returns a boxed Integer, so null is a possible result.
 */
package com.lormevan.consumer.payament.viewmodel;

public abstract class NullableIntSupplier {
    public abstract Integer getValue();
}
