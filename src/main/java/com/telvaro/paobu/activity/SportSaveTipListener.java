/*
 * Listens on the "too short to save" notice. Confirming clears the MovementRepository, which drops
 * the unsaved movement.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.sport.store.repo.MovementRepository;

class SportSaveTipListener implements NewSportTipDialog.OnClickListener {
    final SportEndTipListener outer;

    SportSaveTipListener(final SportEndTipListener outer) {
        this.outer = outer;
    }

    /**
     * Cancel leaves the stored movement in place.
     */
    @Override
    public void onCancel() {
        //do nothing
    }

    @Override
    public void onConfirm() {
        MovementRepository.getInstance().clear();
    }
}
