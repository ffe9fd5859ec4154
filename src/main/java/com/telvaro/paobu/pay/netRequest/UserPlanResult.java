package com.telvaro.paobu.pay.netRequest;

/**
 * The data of a response to a change of the user's plan, read only as a sign that it went through.
 */
public class UserPlanResult {
}
