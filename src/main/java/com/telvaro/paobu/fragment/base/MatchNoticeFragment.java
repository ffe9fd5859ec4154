/*
 * Shows a card of match notices as a rotating banner and hides the card when there are none.
 * onViewCreated binds the notice layout and calls setupBanner to create the adapter and click
 * handlers, and loadMatchNotices fills the adapter from MatchApi.requestMatchBySport. Closing the
 * card sends every shown banner id to MatchApi.submitMatchId and hides the card only if that
 * request succeeds. Tapping the entry text opens CompetitionActivity for the banner currently
 * shown, and onPause/onResume stop and restart the banner while it is visible.
 */
package com.telvaro.paobu.fragment.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.LayoutMatchShowNoticeBinding;
import com.telvaro.paobu.defineView.banner.Banner;
import com.telvaro.paobu.defineView.banner.BannerPagerAdapter;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.social.entity.MatchBaseEntity;
import com.telvaro.paobu.social.entity.MatchEntity;
import com.telvaro.paobu.social.match.CompetitionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事通知
 */
public class MatchNoticeFragment extends BaseFragment {
    /**
     * Set only when onViewCreated finds layout_notice inside the fragment view, so it can stay
     * null; onPause and onResume check for that, but the network callbacks do not.
     */
    LayoutMatchShowNoticeBinding binding;
    /**
     * Created in setupBanner and refilled by loadMatchNotices; both click handlers read their
     * match ids from its banner list.
     */
    BannerPagerAdapter bannerAdapter;

    /**
     * Bound to the close button. It joins the ids of all current banners into one comma-separated
     * string and sends them in a single request; with no banners nothing is sent and the card
     * stays.
     */
    private void onViewAllClicked(LayoutMatchShowNoticeBinding binding, View view) {
        if(CollectionUtils.isNotEmpty(bannerAdapter.getBanners())) {
            StringBuilder stringBuilder = new StringBuilder();
            for(Banner banner : bannerAdapter.getBanners()) {
                stringBuilder.append(banner.getId()).append(",");
            }
            // Drops the trailing comma, e.g. ids 3 and 7 give "3,7," and then "3,7"; the non-empty
            // check above means there is always one comma to strip.
            String matchIds = stringBuilder.substring(0, stringBuilder.length() - 1);
            Log.d(tag, "matchIds = " + matchIds);
            markNoticesRead(matchIds, binding);
        }
    }

    private void onBannerClicked(LayoutMatchShowNoticeBinding binding, View view) {
        LogUtils.debug(tag, "notice position" + binding.bannerView.getRealPosition());
        if(CollectionUtils.isNotEmpty(bannerAdapter.getBanners())) {
            // getRealPosition is used as an index into the adapter's banner list, so it must match
            // the order in which loadMatchNotices added the banners.
            int position = binding.bannerView.getRealPosition();
            CompetitionActivity.start(requireActivity(), bannerAdapter.getBanners().get(position).getId());
        }
    }


    /**
     * Request code 1002 tells this request apart from the load (1001); only success changes the
     * UI, by hiding the whole card.
     */
    private void markNoticesRead(String matchIds, LayoutMatchShowNoticeBinding binding) {
        MatchApi.submitMatchId(SHUAApplication.loadUserToken(), matchIds, 1002, new ResultListener() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                // The reply can arrive after the host activity is gone, so the view update is
                // skipped then.
                if(isActivityGone()) {
                    return;
                }
                binding.cardView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccessList(int requestCode, List response) {

            }

            @Override
            public void onFail(int requestCode, String response) {

            }

            @Override
            public void onResultError(int requestCode, String error, Object o) {
                // Errors are handed to ListenerDispatch with this listener as the target; onFail
                // and onSuccessList do nothing here.
                ListenerDispatch.dispatchFail(this, requestCode, error, o);
            }

            @Override
            public void onResultFailed(int requestCode, String errorMsg, Object o) {
                ListenerDispatch.dispatchError(this, requestCode, errorMsg, o);
            }
        });
    }

    /**
     * Relies on binding and bannerAdapter already set by onViewCreated, because the success
     * callback uses both without a null check.
     */
    public void loadMatchNotices(String sportType) {
        MatchApi.requestMatchBySport(SHUAApplication.loadUserToken(), sportType, 1001, new ResultListener() {
            @Override
            public void onSuccess(int requestCode, Object response) {

                if(response == null) {
                    return;
                }
                if(isActivityGone()) {
                    return;
                }

                // The response is expected to be a MatchBaseEntity whose data is the list of
                // matches.
                MatchBaseEntity baseEntity = (MatchBaseEntity) response;

                LogUtils.debug(tag, "============" + baseEntity.getData());

                // An empty or missing list hides the card, so a sport with no matches shows
                // nothing.
                if(CollectionUtils.isEmpty(baseEntity.getData())) {
                    binding.cardView.setVisibility(View.GONE);
                }else {
                    binding.cardView.setVisibility(View.VISIBLE);
                    List<MatchEntity> matchEntities = baseEntity.getData();

                    List<Banner> banners = new ArrayList<>();

                    for(int i=0; i<matchEntities.size(); i++) {
                        MatchEntity matchEntity = matchEntities.get(i);
                        // A single match uses the single-name string; otherwise each title also
                        // gets its 1-based position and the total, e.g. with 3 matches the second
                        // banner gets 2 and 3.
                        if(matchEntities.size() == 1) {
                            banners.add(new Banner(matchEntity.getId(),
                                    getString(R.string.string_match_notice_single_name, matchEntity.getMatchName()),
                                    matchEntity.getMatchSmallCover()));
                        }else {
                            banners.add(new Banner(matchEntity.getId(),
                                    getString(R.string.string_match_notice_name, matchEntity.getMatchName(), i + 1, matchEntities.size()),
                                    matchEntity.getMatchSmallCover()));
                        }
                    }
                    // The whole list is handed over at once, replacing what the adapter held.
                    bannerAdapter.bindData(banners);
                }
            }

            @Override
            public void onSuccessList(int requestCode, List response) {

            }

            @Override
            public void onFail(int requestCode, String response) {

            }

            @Override
            public void onResultError(int requestCode, String error, Object o) {
                ListenerDispatch.dispatchFail(this, requestCode, error, o);
            }

            @Override
            public void onResultFailed(int requestCode, String errorMsg, Object o) {
                ListenerDispatch.dispatchError(this, requestCode, errorMsg, o);
            }
        });
    }

    public void setupBanner(LayoutMatchShowNoticeBinding binding) {
        // The adapter is tied to the banner view it drives.
        bannerAdapter = new BannerPagerAdapter(requireContext(), binding.bannerView, null);
        binding.bannerView.setAdapter(bannerAdapter);
        // Each lambda captures the binding passed in, so the handlers work on that binding rather
        // than the field.
        binding.closeButton.setOnClickListener(view -> onViewAllClicked(binding, view));
        binding.enterText.setOnClickListener(view -> onBannerClicked(binding, view));
    }

    @Override
    public void onPause() {
        super.onPause();
        if(binding == null) {
            return;
        }

        // Only a visible banner is stopped here and restarted in onResume, which keeps the
        // rotation from running while the fragment is paused.
        if(binding.bannerView.getVisibility() == View.VISIBLE) {
            binding.bannerView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(binding == null) {
            return;
        }

        if(binding.bannerView.getVisibility() == View.VISIBLE) {
            binding.bannerView.start();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notice UI is an included layout looked up by id; if it is absent, no binding or
        // banner is set up.
        View root = view.findViewById(R.id.layout_notice);
        if (root != null) {
            binding = LayoutMatchShowNoticeBinding.bind(root);
            setupBanner(binding);
        }
    }
}
