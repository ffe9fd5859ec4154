/*
 * An empty final class with no members and no behavior.
 */
package com.telvaro.paobu.fragment.loginModule;

public final class LoginModuleHolder {}
