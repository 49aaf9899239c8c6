/*
 * Mutable holder for one cell tower reading, filled value by value through setters. No getters are
 * declared here, and an unset int field stays 0, which looks the same as a measured 0.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public class CellTowerInfo extends BaseModel {

	/**
	 * dbm and rssi are plain ints with no range checks; each setter stores whatever the caller
	 * passes.
	 */
	private int cellId;
	private int dbm;
	private int lac;
	private int networkType;
	private String operator;
	private int psc;
	private String radioType;
	private int rssi;
	private int tac;

	public void setCellId(int cellId) {
		this.cellId = cellId;
	}

	public void setDbm(int dbm) {
		this.dbm = dbm;
	}

	public void setLac(int lac) {
		this.lac = lac;
	}

	public void setNetworkType(int networkType) {
		this.networkType = networkType;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setPsc(int psc) {
		this.psc = psc;
	}

	public void setRadioType(String radioType) {
		this.radioType = radioType;
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}

	public void setTac(int tac) {
		this.tac = tac;
	}
}
