/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {
}
