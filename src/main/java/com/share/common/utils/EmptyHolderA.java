/*
 * Final class with no members.
 */
package com.share.common.utils;

public final class EmptyHolderA {

}
