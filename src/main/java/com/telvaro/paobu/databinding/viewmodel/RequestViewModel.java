/*
 * Keeps one StretchCourseRequest, created with this view model, in a final public field.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.StretchCourseRequest;

public class RequestViewModel extends ViewModel {

    public final StretchCourseRequest request = new StretchCourseRequest();

}
