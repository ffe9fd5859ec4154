package com.valtelor.locate;

import androidx.annotation.Keep;

/**
 * 占位类
 */
@Keep
public final class Placeholder {
}
