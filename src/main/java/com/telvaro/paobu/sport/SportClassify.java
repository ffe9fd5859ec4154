/*
 * Holds an int type paired with a display name, built through the constructor or of(), with
 * read-only getters and a toString for logging.
 */
package com.telvaro.paobu.sport;

public class SportClassify {

	private int type;


	private String name;

	public SportClassify(int type, String name) {
		this.type = type;
		this.name = name;
	}

	public static SportClassify of(int type, String name) {
		return new SportClassify(type, name);
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}
	@Override
	public String toString() {
		return "SportClassify{" +
				"type=" + type +
				", name='" + name + '\'' +
				'}';
	}
}
