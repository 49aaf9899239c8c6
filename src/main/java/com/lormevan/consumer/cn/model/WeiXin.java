package com.lormevan.consumer.cn.model;

/**
 * What a WeChat callback reported: the kind of exchange (1 sign-in, 3 payment), WeChat's error
 * code (0 is success) and, for a sign-in, the code that the server redeems.
 */
public final class WeiXin {
    private final Integer type;
    private final Integer errCode;
    private final String code;

    public WeiXin(Integer type, Integer errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public final Integer getType() {
        return type;
    }

    public final Integer getErrCode() {
        return errCode;
    }

    public final String getCode() {
        return code;
    }
}
