/*
 * Upgrade prompt data: an int icon plus upgrade and benefit messages.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class UpgradeCategoryVm {
    public int upgradeIcon;
    public String upgradeMsg;
    public String benefitMsg;
}
