/*
 * Identifies the device's ROM family from Build.DISPLAY and the system build.prop file, and its
 * brand from Build.BRAND. getRomType tries MIUI first, where the version code comes from
 * build.prop. It then tries Flyme, where the version token comes from the display string, and
 * otherwise falls back. matchesPrimaryRom and matchesSecondaryRom wrap that result. Brand checks
 * lowercase Build.BRAND and return false when it is null.
 */
package com.telvaro.paobu.utils;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class RomUtils {
	
	/**
	 * 系统类型: 1.miui v4 2.flyme v4
	 */
	public static final int ROM_TYPE_SysMiui = 1;
	public static final int ROM_TYPE_SysFlyme = 2;
	public static final int ROM_TYPE_SysOtherRom = 3;
	public static final int ROM_TYPE_Sys = 4;

	private static final String MIUI_VERSION_KEY = "ro.miui.ui.version.code";

	/**
	 * @return ROM_TYPE_SysMiui ROM_TYPE_SysFlyme ROM_TYPE_SysOtherRom or
	 * ROM_TYPE_Sys
	 */
	public static int getRomType() {
		// Order matters: a device that passes both the MIUI and Flyme checks is reported as MIUI.
		if (isMiuiV4()) {
			return ROM_TYPE_SysMiui;
		} else if (isFlyme()) {
			return ROM_TYPE_SysFlyme;
		} else if (isOtherRom()) {
			return ROM_TYPE_SysOtherRom;
		} else {
			return ROM_TYPE_Sys;
		}
	}

	/**
	 * Flyme SysFlyme
	 */
	private static boolean isFlyme() {
		String display = Build.DISPLAY;
		if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
			String[] vs = display.split(" ");
			for (String v : vs) {
				// A token needs a leading digit 4 to 9, a dot, and at least one further "digits."
				// group. "4.5.1A" matches, while "3.1.2" and "4.5" do not.
				if (v.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 华为sys
	 */
	public static boolean isHuawei() {
		String brand = Build.BRAND;
		if (brand == null) {
			return false;
		}
		// Lowercasing lets "HUAWEI" and "Honor" match.
		if (brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * miui sys
	 */
	private static boolean isMiuiV4() {
		try {
			final Properties prop = new Properties();
			// The stream is closed by try-with-resources. A missing or unreadable file, or a
			// non-integer version code, reaches the empty catch and gives false.
			try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
				prop.load(in);
			}
			String versionCode = prop.getProperty(MIUI_VERSION_KEY, null);
			// The version code must parse as an integer of at least 4, so "3" gives false.
			if (versionCode != null && Integer.parseInt(versionCode) >= 4) {
				return true;
			}
		} catch (final Exception e) {
		}
		return false;
	}

	public static boolean isMiuiV5() {
		try {
			final Properties prop = new Properties();
			try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
				prop.load(in);
			}
			String versionCode = prop.getProperty(MIUI_VERSION_KEY, null);
			// This is the same check as isMiuiV4 with a threshold of 5, and it re-reads build.prop
			// on every call.
			if (versionCode != null && Integer.parseInt(versionCode) >= 5) {
				return true;
			}
		} catch (final Exception e) {
		}
		return false;
	}

	/**
	 * OPPO
	 */
	public static boolean isOppo() {
		String brand = Build.BRAND;
		if (brand == null) {
			return false;
		}
		if (brand.toLowerCase().equals("oppo")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * OnePlus
	 */
	public static boolean isOnePlus() {
		String brand = Build.BRAND;
		if (brand == null) {
			return false;
		}
		if (brand.toLowerCase().equals("oneplus")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * SAMSUNG
	 */
	public static boolean isSamsung() {
		String brand = Build.BRAND;
		if (brand == null) {
			return false;
		}
		if (brand.toLowerCase().equals("samsung")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * VIVO
	 */
	public static boolean isVivo() {
		String brand = Build.BRAND;
		if (brand == null) {
			return false;
		}
		if (brand.toLowerCase().equals("vivo")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 小米Redmi
	 */
	public static boolean isXiaomi() {
		String brand = Build.BRAND;
		if (brand == null) {
			return false;
		}
		if (brand.toLowerCase().equals("xiaomi") || brand.toLowerCase().equals("redmi")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 其他系统，始终返回 true
	 */
	private static boolean isOtherRom() {
		// Because this returns true, getRomType gives ROM_TYPE_SysOtherRom for every device that
		// is neither MIUI nor Flyme.
		return true;
	}

	/** MIUI, whose own permission page is opened first. */
	public static boolean matchesPrimaryRom() {
		// Each call reruns the full detection, including the build.prop read.
		return getRomType() == ROM_TYPE_SysMiui;
	}

	/** Flyme, the other ROM with its own permission page. */
	public static boolean matchesSecondaryRom() {
		return getRomType() == ROM_TYPE_SysFlyme;
	}
}
