/*
 * Abstract base for the nested "data" payload; each subclass reports its kind through getType.
 */
package com.lormevan.consumer.social_login.models;

public abstract class AuthenticateData extends SocialLoginResponseModel {

    public abstract int getType();
}
