/*
 * Glide helpers for image views: a circle crop, a plain load with placeholder and error drawables,
 * and a center crop with rounded corners whose radius is given in dp.
 */
package com.dorroria.sdk.aidevice.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ImageView.loadCircle(url: String) {
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

fun ImageView.loadImg(picUrl: String?, placeholderId: Int = 0, errorId: Int = 0) {
    // A null url becomes an empty string, so Glide always gets a model and the error drawable can
    // show.
    Glide.with(this).load(picUrl ?: "")
        .placeholder(placeholderId).error(errorId).into(this)
}

fun ImageView.loadRoundImg(
    picUrl: String?,
    radiusDp: Int,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
) {
    // The center crop runs before the rounding, so the corners are cut on the cropped bitmap; the
    // radius goes through dp2px and the corner margin is zero.
    Glide.with(this).load(picUrl)
        .apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(), RoundedCornersTransformation(
                        dp2px(this.context, radiusDp.toFloat()), 0, cornerType
                    )
                )
            )
        )
        .into(this)
}
