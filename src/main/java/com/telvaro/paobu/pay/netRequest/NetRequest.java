package com.telvaro.paobu.pay.netRequest;

/**
 * Request holder of the target-setting view model (SetTargetViewModel.netRequest). The screen
 * issues no request through it, so it carries no request of its own.
 */
public class NetRequest {
}
