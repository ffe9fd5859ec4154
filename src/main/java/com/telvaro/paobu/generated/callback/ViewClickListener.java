/*
 * Adapts a view click to a shared ClickAction. Each instance holds a fixed source id, and onClick
 * forwards that id with the clicked view, so one receiver can tell many views apart.
 */
package com.telvaro.paobu.generated.callback;

public final class ViewClickListener implements android.view.View.OnClickListener {
    final ViewClickListener.ClickAction listener;
    final int sourceId;
    public  ViewClickListener(final ViewClickListener.ClickAction listener, final int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener.dispatchClick(sourceId, callbackArg_0);
    }
    public interface ClickAction {
        void dispatchClick(int sourceId, android.view.View callbackArg_0);
    }
}
