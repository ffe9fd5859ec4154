/*
 * Receives the summary from SportProcessManager.openSportResult, broadcasts it through
 * MainActivity on the UI thread, and clears the MovementRepository.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.sport.process.SportProcessManager;
import com.telvaro.paobu.sport.store.UserMovement;
import com.telvaro.paobu.sport.store.repo.MovementRepository;

class SportProcessCallback implements SportProcessManager.SportSummaryCallback {
    final SportEndTipListener outer;

    SportProcessCallback(final SportEndTipListener outer) {
        this.outer = outer;
    }

    private void reportResult(UserMovement userMovement, int totalTime, double totalSport, double totalCal, String heartFalg, String totalStepFlag) {
        // Type 3 passes an empty string in place of the step total; every other type passes
        // totalStep.
        if (userMovement.sportType == 3) {
            outer.mainActivity.broadcastSportData(true, totalTime, totalSport, totalCal, "", "", heartFalg, "", "");
        } else {
            outer.mainActivity.broadcastSportData(true, totalTime, totalSport, totalCal, "", "", heartFalg, totalStepFlag, "");
        }
    }

    @Override
    public void onSummary(int totalTime, double distanceKm, double cal, String broadStr, String totalStep) {
        // When onSummary runs off the UI thread, the clear below can happen before the posted
        // broadcast. reportResult reads outer.movement rather than the repository.
        outer.mainActivity.runOnUiThread(() -> reportResult(outer.movement, totalTime, distanceKm, cal, broadStr, totalStep));
        MovementRepository.getInstance().clear();
    }
}
