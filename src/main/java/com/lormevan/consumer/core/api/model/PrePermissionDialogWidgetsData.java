package com.lormevan.consumer.core.api.model;

/** One widget of the dialog shown before a permission request. */
public class PrePermissionDialogWidgetsData extends BaseModel {
}
