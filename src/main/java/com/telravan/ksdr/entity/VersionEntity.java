/*
 * A read-only bean for the version-check result. Both flags are primitive booleans, so a field
 * that was never set reads as false, which means no update and no forced update.
 */
package com.telravan.ksdr.entity;

/**
 * 版本检查的结果：是否需要更新、是否强制更新、新版本号、更新说明和安装包下载地址。
 */
public class VersionEntity {

	private boolean update;
	private boolean coercion;
	private String versionNum;
	private String memo;
	private String path;

	public boolean isUpdate() {
		return update;
	}

	/**
	 * 强制升级
	 */
	public boolean isCoercion() {
		return coercion;
	}

	public String getVersionNum() {
		return versionNum;
	}

	public String getMemo() {
		return memo;
	}

	public String getPath() {
		return path;
	}
}
