/*
 * IDevOptionsItemConfig is a parcelable developer-options list item that reports one of the five
 * Types codes, from CURLS 1 to FIREBASE 5, and supplies its view model.
 */
package com.lormevan.consumer.developer_options.model;

import android.os.Parcelable;

import unnamed.DevOptionsItemViewModel;

public interface IDevOptionsItemConfig extends Parcelable {

    @interface Types {
        int CURLS = 1;
        int LOGS = 2;
        int GA = 3;
        int API = 4;
        int FIREBASE = 5;
    }

    @Types
    int getType();

    DevOptionsItemViewModel getVM();
}
