package com.valsarex.telvaro.net

/**
 * Envelope of every AI-device server answer: a status code and the payload (null on failure).
 */
class BaseBean<T>(val code: Int = 0, val data: T? = null)
