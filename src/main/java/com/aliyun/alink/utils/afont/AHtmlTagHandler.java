/*
 * Styles custom afont and iconfont tags when HTML is turned into Android spanned text. On an
 * opening tag, handleTag reads the face, size and color attributes and leaves a zero-width marker
 * span carrying them at the end of the output. On the closing tag, the latest marker is found,
 * removed and turned into typeface, color and size spans over the text written in between.
 * Attributes are read by reflection from private fields of the XMLReader, and a failure there
 * yields null attributes.
 */
package com.aliyun.alink.utils.afont;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;

import com.aliyun.alink.tools.ScreenTools;
import com.aliyun.alink.linksdk.tools.ALog;

import java.lang.reflect.Field;

import org.xml.sax.XMLReader;

public class AHtmlTagHandler implements Html.TagHandler {
    private Context context;

    private static final String TAG = "AHtmlTagHandler";

    public static final String HTML_TAG_AFONT = "afont";
    public static final String HTML_TAG_ICONFONT = "iconfont";
    public static final String HTML_PROPERTY_AFONT_FACE = "face";
    public static final String HTML_PROPERTY_AFONT_SIZE = "size";// 单位 dp
    public static final String HTML_PROPERTY_AFONT_COLOR = "color"; // 格式: "#66aaee" 或 "@系统颜色名"; 字体颜色

    AHtmlTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        // Names match case-insensitively; other unknown tags are ignored.
        if (HTML_TAG_AFONT.equalsIgnoreCase(tag) || HTML_TAG_ICONFONT.equalsIgnoreCase(tag)) {
            if (opening) {
                String face = getProperty(xmlReader, HTML_PROPERTY_AFONT_FACE, null);
                String size = getProperty(xmlReader, HTML_PROPERTY_AFONT_SIZE, null);
                String color = getProperty(xmlReader, HTML_PROPERTY_AFONT_COLOR, null);
                startAFont(output, new AFont(face, size, color));
            } else {
                endAFont(context, output);
            }
        }
    }


    // mark here length
    private static void startAFont(Editable output, Object obj) {
        int len = output.length();
        // SPAN_MARK_MARK keeps the zero-length marker at its start while text is appended after
        // it, so its start still records where the tag opened.
        output.setSpan(obj, len, len, Spannable.SPAN_MARK_MARK);
    }

    // use span's length
    private static void endAFont(Context context, Editable output) {
        int len = output.length();
        // Taking the last marker pairs each closing tag with the most recent opening one, so
        // nested tags close innermost first.
        Object obj = getLast(output, AFont.class);
        int where = output.getSpanStart(obj);
        output.removeSpan(obj);

        AFont font = null;
        try {
            font = (AFont) obj;
        } catch (Exception e) {
            // do nothing
        }

        // No marker, or no text between the tags, means nothing is styled.
        if (where < 0 || where == len || font == null) {
            return;
        }

        // adjust font type
        if (font != null && font.face != null && font.face.trim().length() > 0) {
            // Faces registered with ATypefaceManager get its span; any other name goes to
            // TypefaceSpan as a font family.
            Object replaceSpanFont = ATypefaceManager.isInstalled(font.face) ? new ATypefaceSpan(font.face) : new TypefaceSpan(font.face);
            output.setSpan(replaceSpanFont, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // adjust font color
        if (font != null && font.color != null && font.color.trim().length() > 0) {
            font.color = font.color.trim();
            if (font.color.startsWith("@")) { // 来自于颜色
                Resources res = Resources.getSystem();
                // "@white" looks up color "white" in the system android package; an unknown name
                // gives id 0 and no span.
                int colorID = res.getIdentifier(font.color.substring(1), "color",
                        "android");

                if (colorID != 0) {
                    ColorStateList colorStates;
                    colorStates = res.getColorStateList(colorID);
                    // TextAppearanceSpan takes a ColorStateList, so state-dependent system colors
                    // keep their states.
                    output.setSpan(new TextAppearanceSpan(null, 0, 0, colorStates, null),
                            where, len,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                int color = -1;
                boolean parsed = false;
                try {
                    color = Color.parseColor(font.color);
                    parsed = true;
                } catch (IllegalArgumentException e) {
                    // do nothing
                }
                if (parsed) {
                    // The OR forces full opacity, so "#8066aaee" is drawn as 0xFF66aaee; a string
                    // that parseColor rejects adds no span.
                    output.setSpan(new ForegroundColorSpan(color | 0xFF000000), where, len,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // adjust font size
        if (font != null && font.size != null && font.size.trim().length() > 0) {
            AbsoluteSizeSpan replaceSpanSize = null;
            try {
                // The size "16" means 16 dp converted to pixels, and false marks the value as
                // pixels; a non-numeric size adds no span.
                int px = (int) ScreenTools.convertDp2Px(context, Float.parseFloat(font.size));
                replaceSpanSize = new AbsoluteSizeSpan(px, false);
            } catch (Exception e) {
                // do nothing
            }
            if (replaceSpanSize != null) {
                output.setSpan(replaceSpanSize, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static Object getLast(Editable text, Class kind) {
        // Scans the AFont spans from the end of the array and returns the first still flagged as a
        // marker, or null.
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (null != objs && objs.length > 0) {
            for (int i = objs.length - 1; i >= 0; i--) {
                if (Spanned.SPAN_MARK_MARK == text.getSpanFlags(objs[i])) {
                    return objs[i];
                }
            }
        }

        return null;
    }

    private static class AFont {
        public String face = null;
        public String size = null;
        public String color = null;

        public AFont(String face, String size, String color) {
            this.face = face;
            this.size = size;
            this.color = color;
        }
    }


    private static String getProperty(XMLReader xmlReader, String property, String defaultValue) {
        if (xmlReader == null || TextUtils.isEmpty(property)) {
            return defaultValue;
        }

        Object elem = null;
        Object attrs = null;
        Object data = null;

        try {
            // The reader's current element, its attribute list, and that list's backing array and
            // count are private fields, reached by name.
            Field elemField = xmlReader.getClass().getDeclaredField("theNewElement");
            elemField.setAccessible(true);
            elem = elemField.get(xmlReader);
            Field attrField = elem.getClass().getDeclaredField("theAtts");
            attrField.setAccessible(true);
            attrs = attrField.get(elem);
            Field dataField = attrs.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            data = dataField.get(attrs);
            Field lengthField = attrs.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (int) lengthField.get(attrs);

            // The backing array holds five strings per attribute (URI, local name, qualified name,
            // type, value), so i*5+1 is the name and i*5+4 the value; on repeated names the last
            // value wins.
            for (int i = 0; i < len; i++) {
                // 这里怪怪的，attr 和 value 的位置卡的不是特别准
                if (property.equals(((String[]) data)[i * 5 + 1])) {
                    defaultValue = ((String[]) data)[i * 5 + 4];
                }
            }
        } catch (Exception e) {
            // Any reflective failure returns null, even if a default was passed.
            defaultValue = null;
            ALog.e(TAG, "handleTag()", e);
        }

        return defaultValue;
    }
}
