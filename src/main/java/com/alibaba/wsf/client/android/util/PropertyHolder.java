/*
 * Keeps one string value under the key "id" in a properties file at sdcardPath/name and caches it
 * in memory. The constructor creates or loads the file and fills the cache. get reads the cache
 * without locking, while save and clear update the cache, the Properties object and the file
 * together under the instance lock. Every write rewrites the whole file through store.
 */
package com.alibaba.wsf.client.android.util;

import com.alibaba.wsf.client.android.logging.Logger;
import com.alibaba.wsf.client.android.logging.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class PropertyHolder {

	private static Logger logger = LoggerFactory
			.getInstance(PropertyHolder.class);

	private String name;
	private Properties properties;
	/**
	 * Cached copy of the "id" entry. It is volatile so that get, which is not synchronized, sees
	 * values set by save or clear on other threads.
	 */
	private volatile String property = null;
	private String propertyStorePath;

	public PropertyHolder(String sdcardPath, String name) {
		this.name = name;
		propertyStorePath = sdcardPath + "/" + name;
		File parent = new File(sdcardPath);
		File propertyStore = new File(propertyStorePath);
		FileInputStream input = null;
		try {
			// length() is 0 both for a missing file and for an empty one, so either case takes
			// this create path and leaves no cached value.
			if (propertyStore.length() <= 0) {
				// A plain file sitting where the directory should be is removed first, so mkdirs
				// can create the directory.
				if (parent.isFile())
					parent.delete();
				if (!parent.isDirectory())
					parent.mkdirs();
				propertyStore.createNewFile();
				properties = new Properties();
				input = new FileInputStream(propertyStore);
				properties.load(input);
			} else {
				input = new FileInputStream(propertyStore);
				properties = new Properties();
				properties.load(input);
				Object object = properties.get("id");
				property = object == null ? null : String.valueOf(object);
			}
		} catch (IOException e) {
			// Any I/O failure during setup leaves the holder unusable, so construction fails with
			// an unchecked exception after logging.
			String message = "init " + name + " holder failed." + "Path is "
					+ propertyStorePath;
			logger.error(message, e);
			throw new IllegalStateException(message, e);
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Overwrites the whole file with the current properties. A failed write reaches the caller,
	 * while a failed close is only logged.
	 */
	private void store() throws IOException {
		FileWriter write = null;
		try {
			write = new FileWriter(propertyStorePath);
			properties.store(write, null);
		} finally {
			if (write != null) {
				try {
					write.close();
				} catch (IOException e) {
					logger.error("close write failed!", e);
				}
			}
		}
	}

	/**
	 * Drops the entry from both the cache and the file, so a later save of any non-null id counts
	 * as a change.
	 */
	public synchronized void clear() throws IOException {
		logger.info("clear {} holder.", name);
		property = null;
		properties.remove("id");
		store();
	}

	public String get() {
		return property;
	}

	/**
	 * Returns true only when id is non-null and differs from the cached value; the cache, the
	 * properties and the file are then updated in that order. Null or unchanged input writes
	 * nothing and returns false.
	 */
	public synchronized boolean save(String id) throws IOException {
		if (id != null && !id.equals(property)) {
			logger.info("property {} changed.New value is {}.", name, id);
			property = id;
			properties.setProperty("id", id);
			store();
			return true;
		}
		return false;
	}

}
