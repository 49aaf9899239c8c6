/*
 * Holds a timestamp and the phone numbers for contact invites, read from JSON.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import unnamed.AppUtils;

public class ContactInviteModel extends BaseModel {

	public Long timestamp;

	public List<String> phone;

	private List<String> phones;

	/**
	 * Prefers the public phone list and falls back to phones when phone is null or empty.
	 */
	public List<String> getPhones() {
		return AppUtils.isNullOrEmpty(phone) ? phones : phone;
	}
}
