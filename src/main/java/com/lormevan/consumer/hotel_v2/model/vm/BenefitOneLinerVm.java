/*
 * Holds one line of text with an optional int icon; the one-argument constructor leaves icon at 0.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class BenefitOneLinerVm {
    public String text;
    public int icon;

    public BenefitOneLinerVm(String message) {
        text = message;
    }

    public BenefitOneLinerVm(String message, int imageResId) {
        super();
        text = message;
        icon = imageResId;
    }
}
