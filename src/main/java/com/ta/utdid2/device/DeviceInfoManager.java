/*
 * Builds one DeviceInfo per process from a stored utdid plus the phone's IMEI and IMSI, stamps it
 * with its creation time, and adds an Adler-32 checksum over those fields. getDeviceInfo keeps the
 * first successful result and returns it on later calls. A null context, or an empty stored utdid,
 * yields null and caches nothing, so the next call tries again.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.android.utils.PhoneInfoUtils;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.zip.Adler32;

/**
 * 设备信息
 *
 */
public class DeviceInfoManager {
	
	/**
	 * ----------------------------------------------------------
	 * 变量
	 * ----------------------------------------------------------
	 */
	
	private static DeviceInfo cachedInfo;
	
	/**
	 * This lock guards createDeviceInfo's read of the store. getDeviceInfo is synchronized on the
	 * class, which is a separate monitor.
	 */
	static final Object lock = new Object();
	
	/**
	 * ----------------------------------------------------------
	 * 公开接口
	 * ----------------------------------------------------------
	 */
	
	public static long computeChecksum(DeviceInfo deviceInfo) {
		if (deviceInfo != null) {
			// The fields are joined with no separators, the timestamp prints in decimal, and any
			// null field appears as the text "null".
			String info = String.format("%s%s%s%s%s", deviceInfo.getImei(), deviceInfo.getDeviceId(), deviceInfo.getCreateTimestamp(), deviceInfo.getImsi(), deviceInfo.getUtdid());
			if (!StringUtils.isEmpty(info)) { // 对device info信息进行checksum
				Adler32 adlChecksum = new Adler32();
				adlChecksum.reset();
				// getBytes uses the platform default charset, so non-ASCII values can give
				// different checksums on different platforms.
				adlChecksum.update(info.getBytes());
				return adlChecksum.getValue();
			}
		}
		// A null deviceInfo yields 0.
		return 0L;
	}

	public static synchronized DeviceInfo getDeviceInfo(Context context) {
		if (cachedInfo != null) { // 内存缓存
			return cachedInfo;
		}
		if (context != null) {
			return cachedInfo = createDeviceInfo(context);
		}
		return null;
	}

	/**
	 * ----------------------------------------------------------
	 * 私有方法
	 * ----------------------------------------------------------
	 */
	
	private static DeviceInfo createDeviceInfo(Context context) {
		if (context == null) {
			return null;
		}
		synchronized (lock) {
			String utdid = UtdidStore.getInstance(context).getValue();
			if (!StringUtils.isEmpty(utdid)) {
                // Only a single trailing newline is stripped.
                if (utdid.endsWith("\n")){
                    utdid = utdid.substring(0, utdid.length() - 1);
                }
				DeviceInfo deviceInfo = new DeviceInfo();
				long createTime = System.currentTimeMillis();
				String imei = PhoneInfoUtils.getImei(context);
				String imsi = PhoneInfoUtils.getImsi(context);
				deviceInfo.setImei(imei);
				// The device id takes the same value as the IMEI.
				deviceInfo.setDeviceId(imei);
				deviceInfo.setCreateTimestamp(createTime);
				deviceInfo.setImsi(imsi);
				deviceInfo.setUtdid(utdid);
				// The checksum is set last, after every field it covers has been filled in.
				deviceInfo.setCheckSum(computeChecksum(deviceInfo));
				return deviceInfo;
			}
		}
		return null;
	}

}
