package com.lormevan.consumer.core.auth.model;

import java.util.List;

/** The login screen's configuration from the version info: its sign-in options, in order. */
public class LoginOptionModel {

    private List<LoginOption> loginOptions;

    public List<LoginOption> getLoginOptions() {
        return loginOptions;
    }
}
