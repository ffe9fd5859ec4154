/*
 * Provides the React Native view manager for a switch named BoneSwitchAndroid. Each switch is a
 * SwitchView with fixed drawables, no text and a fixed 48 by 22 dp layout size. The disabled and
 * value props map onto the enabled and checked states. One shared CheckedChangeListener is
 * attached to every switch, and onValueChanged is the only direct event exported to script.
 */
package com.aliyun.alink.sdk.rn.external.viewmanagers.switchandroid;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.aliyun.alink.sdk.rn.external.CheckedChangeListener;
import com.telvaro.paobu.R;
import com.aliyun.alink.sdk.rn.external.SwitchView;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNodeAPI;

import java.util.Map;

public class SwitchAndroidViewManager extends SimpleViewManager<SwitchCompat> {
    /**
     * One static instance is shared by all switches this manager creates.
     */
    private static final CompoundButton.OnCheckedChangeListener checkedListener = new CheckedChangeListener();

    static class ReactSwitchShadowNode extends LayoutShadowNode implements YogaMeasureFunction {

        private ReactSwitchShadowNode() {
            setMeasureFunction(this);
        }

        @Override
        public long measure(YogaNodeAPI node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
            // Ignores the offered width, height and modes; Yoga always receives 48 by 22 dp
            // converted to pixels, packed into one long.
            return YogaMeasureOutput.make(PixelUtil.toPixelFromDIP(48), PixelUtil.toPixelFromDIP(22));
        }
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new ReactSwitchShadowNode();
    }

    @Override
    public Class getShadowNodeClass() {
        return ReactSwitchShadowNode.class;
    }

    @Override
    public String getName() {
        return "BoneSwitchAndroid";
    }

    @Override
    protected SwitchView createViewInstance(ThemedReactContext context) {
        SwitchView sw = new SwitchView(context);
        // 默认是否显示文字: 统一规定不显示
        sw.setShowText(false);
        // 设置滑块的drawable
        sw.setThumbResource(R.drawable.rn_switch_button);
        // 设置开关的背景
        sw.setTrackResource(R.drawable.rn_switch_button_bg);
        // 设置可点击
        sw.setClickable(true);

        addEventEmitters(context, sw);
        
        sw.setTextOn("");
        sw.setTextOff("");
        return sw;
    }

    @ReactProp(name = "disabled", defaultBoolean = false)
    public void setEnabled(SwitchView view, boolean disabled) {
        // Script passes disabled, so the value is inverted: disabled true leaves the view not
        // enabled.
        view.setEnabled(!disabled);
    }

    @ReactProp(name = "value")
    public void setOn(SwitchView view, boolean on) {
        // The listener is detached while script sets the value, so a prop update does not come
        // back as a change event, and is reattached afterwards.
        view.setOnCheckedChangeListener(null);
        view.setOn(on);
        view.setOnCheckedChangeListener(checkedListener);
    }

    protected void addEventEmitters(ThemedReactContext reactContext, SwitchView switchAndroid) {
        // Listen to change events immediately
        switchAndroid.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public Map getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.of(
                "onValueChanged",
                MapBuilder.of("registrationName", "onValueChanged"));
    }
}
