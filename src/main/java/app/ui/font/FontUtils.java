/*
 * Helpers that load a Typeface from app assets and apply a bundled bold font to a TextView.
 */
package app.ui.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {
    public static Typeface createTypeface(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }

    public static void applyBoldFont(Context mContext, TextView textView) {
        // Only the context is checked; textView is used as given.
        if (mContext == null){
            return;
        }

        // A fresh Typeface is loaded from assets on every call.
        Typeface typeface = FontUtils.createTypeface(mContext.getAssets(), "fonts/hm_bold.ttf");
        textView.setTypeface(typeface);
    }
}
