/*
 * Handles WeChat payment responses, inheriting all of its behaviour from BaseWxActivity.
 */
package com.symerel.consumer.wxapi;

public final class WXPayEntryActivity extends BaseWxActivity {
}
