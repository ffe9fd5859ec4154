/*
 * Offers three static entry points, each taking a ProgressViewModel.ViewModelCallback, and keeps
 * no state.
 */
package com.telvaro.paobu.databinding.viewmodel;

public final class ResponseHelper {
	public static void notifyListResult(ProgressViewModel.ViewModelCallback cb) {
	}
	public static void notifyFailure(ProgressViewModel.ViewModelCallback callback) {
	}
	public static void notifyError(ProgressViewModel.ViewModelCallback cb) {
	}
}
