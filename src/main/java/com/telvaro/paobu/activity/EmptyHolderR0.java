/*
 * Declares a public final class whose body declares no members.
 */
package com.telvaro.paobu.activity;

public final class EmptyHolderR0 {
}
