/*
 * Declares a final class in the manager package that has no members.
 */
package com.telvaro.paobu.manager;

public final class ManagerHelper {
}
