/*
 * A plain ArrayList of strings that also carries the TlbType marker; it adds no behaviour of its
 * own.
 */
package com.telvaro.types;

import java.util.ArrayList;

public class Types extends ArrayList<String> implements TlbType {
	private static final long serialVersionUID = 1L;
}
