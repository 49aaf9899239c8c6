package com.lormevan.consumer.social_login.models;

/** The sign-up under way when an account to link is found; the link dialog hands it on to the link flow. */
public class SignUpRequestVM {
}
