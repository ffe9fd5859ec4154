/*
 * Shows match cards in a RecyclerView in one of two modes chosen at construction: the user's own
 * matches, with state-coloured status cards and a start countdown, or a sign-up listing with join
 * count and sign-up window. When both the "mine" and "need count time" flags are set, setData and
 * addData start a java.util.Timer that fires CountdownTask every second. The task hops to the main
 * thread, lowers each entity's remaining time, and sends a message per changed row. The handler
 * turns that into notifyItemChanged with a payload, which reaches the payload overload of
 * onBindViewHolder and redraws only the status. stopCountdown tears this loop down and runs before
 * any new one is scheduled.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutCompetionListItemBinding;
import com.telvaro.paobu.social.entity.MatchEntity;
import com.telvaro.paobu.social.match.state.MatchState;
import com.telvaro.paobu.utils.CommonUtils2;

import com.telvaro.paobu.listener.OnItemClickListener2;

import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.Function;

import com.telvaro.paobu.listener.OnButtonClickListener;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {


    private List<MatchEntity> matches;
    private SparseArray<CountDownTimer> countdownTimers;
    /**
     * Replaced on each setData or addData in countdown mode; stopCountdown cancels it and sets it
     * to null together with timer.
     */
    private CountdownTask countdownTask;
    /**
     * Created on the first schedule and set to null by stopCountdown, because a cancelled Timer
     * cannot schedule again and would throw IllegalStateException.
     */
    private Timer timer;
    private OnItemClickListener2 onItemClickListener;
    private OnButtonClickListener onButtonClickListener;

    private Context context;

    /**
     * Both flags must be true for the countdown to run; isMyMatch alone selects the status-card
     * layout in onBindViewHolder.
     */
    private boolean isMyMatch;
    private boolean isNeedCountTime;

    public MatchListAdapter(Context context, boolean isMine, boolean needCountTime) {
        this.context = context;
        this.isMyMatch = isMine;
        this.isNeedCountTime = needCountTime;

        // handler is created only here, under the same condition that schedules CountdownTask, and
        // the flags never change afterwards, so the task never sees a null handler; stopCountdown
        // checks it for null.
        if (isMyMatch && isNeedCountTime) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // arg1 carries the row index; the "update-time" payload routes the redraw to
                    // the partial bind instead of a full one.
                    if (msg.what == 1) {
                        notifyItemChanged(msg.arg1, "update-time");
                    }
                }
            };
            countdownTask = new CountdownTask();
        }
    }

    private Handler handler;


    /**
     * Splits the remaining milliseconds into whole days and a leftover, which is passed to
     * formatDuration in seconds. For example, 90,061,000 ms gives days = 1 and timeDiff =
     * 3,661,000, so 3661 seconds are formatted and prefixed with "1d "; under one day, only the
     * formatted leftover is shown.
     */
    private String formatRemainTime(MatchEntity matchEntity) {
        long remainTime = matchEntity.getRemainTime();
        long days = (remainTime / (1000 * 60 * 60 * 24));

        long timeDiff = (remainTime - days * 24 * 60 * 60 * 1000);
        String hour = CommonUtils2.formatDuration((int) (timeDiff/1000), 2);

        // Labelled (距开赛 …) so the bare time reads as the wait until the start.
        return context.getString(R.string.string_match_countdown, days > 0 ? (days + "d " + hour) : hour);
    }


    /**
     * Only the bound position is handed to the listener; the clicked view is not passed on.
     */
    private void onButtonClick(int position, View view) {
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick(position);
        }
    }


    /**
     * Runs every 1000 ms on the Timer thread and posts tick to the main thread. tick counts each
     * entity's remaining time down by one second and posts the changed row index to the handler.
     */
    class CountdownTask extends TimerTask {

        @Override
        public void run() {
            // run executes on the Timer's background thread, so the list and the entities are
            // touched only inside tick, on the main looper that also binds rows.
            handler.post(this::tick);
        }

        private void tick() {
            // Nothing to count before data arrives or after clear().
            if (CollectionUtils.isEmpty(matches)) {
                return;
            }

            int size = matches.size();
            LogUtils.debug("tag", "== match" + size);

            for (int i = 0; i < size; i++) {
                MatchEntity match = matches.get(i);

                // A remaining time of exactly 0 is skipped with no redraw message, so a countdown
                // that has reached zero stops producing messages.
                if (match.getRemainTime() == 0) {
                    continue;
                }

                LogUtils.debug("TAG", "empty");

                // A paused entity keeps its value and is not redrawn.
                if (match.isPause()) {
                    continue;
                }

                long time = match.getRemainTime() - 1000;

                // Clamps at zero: with 500 ms left, the next tick yields -500, so the remaining
                // time becomes 0, the entity is paused and it flips to MATCH_START.
                if (time <= 0) {
                    match.setPause(true);
                    match.setRemainTime(0);
                    match.setMatchState(MatchState.MATCH_START);
                } else {
                    // While still counting, the state is set to MATCH_UN_START so that the payload
                    // bind shows the countdown text.
                    match.setMatchState(MatchState.MATCH_UN_START);
                    match.setRemainTime(time);
                }

                // One message is sent per changed row; the handler turns each one into
                // notifyItemChanged(i, payload).
                Message message = handler.obtainMessage(1);
                message.arg1 = i;
                handler.sendMessage(message);
            }
        }
    }



    private void onItemClick(MatchViewHolder holder, int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.itemView, position);
        }
    }


    @Override
    public int getItemCount() {
        // Zero while matches is null.
        return Optional.ofNullable(matches).map(new Function<List<MatchEntity>, Integer>() {
            @Override
            public Integer apply(List<MatchEntity> itemList) {
                return matches.size();
            }
        }).orElse(0);
    }

    /**
     * Stops any running countdown first so that only one CountdownTask ticks, then appends the
     * rows and schedules a fresh task with no delay and a 1000 ms period; matchEntities must not
     * be null, because addAll dereferences it.
     */
    public void addData(List<MatchEntity> matchEntities) {

        if (isMyMatch && isNeedCountTime) {
            stopCountdown();
        }

        if (matches == null) {
            matches = new ArrayList<>();
        }
        matches.addAll(matchEntities);
        notifyDataSetChanged();

        //需要计时
        if (isMyMatch && isNeedCountTime) {

            if (timer == null) {
                timer = new Timer();
            }
            // A new task is needed each time, because a TimerTask that is cancelled or already
            // scheduled cannot be scheduled again.
            countdownTask = new CountdownTask();
            timer.schedule(countdownTask, 0, 1000);
        }
    }

    /**
     * Empties the list in place without stopping a running countdown; tick then finds an empty
     * list and returns.
     */
    public void clear() {
        if (matches != null)
            matches.clear();
        notifyDataSetChanged();
    }


    /**
     * Returns the live list, not a copy; the fragment's click handler indexes into it by position.
     */
    public List<MatchEntity> getData() {
        return matches;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        // A null entry at position returns before any view is touched.
        Optional.ofNullable(matches).ifPresent(match -> {
            MatchEntity matchEntity = match.get(position);
            if (matchEntity == null) {
                return;
            }

            holder.binding.matchName.setText(matchEntity.getMatchName());
            GlideHelper2.loadCenterCrop(context, matchEntity.getMatchSmallCover(), holder.binding.roundImage);

            if (isMyMatch) {
                // Runs on every bind, before getRemainDay and getMatchState are read.
                matchEntity.initData();

                holder.binding.matchJoinNum.setText(matchEntity.getRemainDay() == null ? "" : context.getString(R.string.string_match_remain_day, matchEntity.getRemainDay()));

                holder.binding.matchTime.setText(context.getString(R.string.string_match_time,
                        DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd",
                                matchEntity.getMatchStartTime()),
                        DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd",
                                matchEntity.getMatchEndTime())));

                LogUtils.debug("match", "state = " + matchEntity.getMatchState());
                // Reset to visible and not clickable on every bind because holders are recycled;
                // only the started, completed and un-started cases make the card clickable again.
                holder.binding.cardMatch.setVisibility(View.VISIBLE);
                holder.binding.cardMatch.setClickable(false);

                switch (matchEntity.getMatchState()) {
                    case MATCH_START:
                    case MATCH_COMPLETE:
                        holder.binding.cardMatch.setClickable(true);
                        holder.binding.cardMatch.setCardBackgroundColor(context.getResources().getColor(R.color.color_text_cyan));
                        holder.binding.matchStatus.setText(R.string.string_match_start_now);
                        break;
                    case MATCH_UN_START:

                        holder.binding.cardMatch.setClickable(true);
                        holder.binding.cardMatch.setCardBackgroundColor(context.getResources().getColor(R.color.color_gray_cb));
                        holder.binding.matchStatus.setText(formatRemainTime(matchEntity));

                        break;
                    // Ended states leave the card not clickable.
                    case MATCH_END_UN_COMPLETE:
                        holder.binding.cardMatch.setCardBackgroundColor(context.getResources().getColor(R.color.color_orange_light));
                        holder.binding.matchStatus.setText(R.string.string_match_un_complete);
                        break;

                    case MATCH_END:
                        holder.binding.cardMatch.setCardBackgroundColor(context.getResources().getColor(R.color.color_gray_cb));
                        holder.binding.matchStatus.setText(R.string.string_match_complete);
                        break;
                }
            } else {
                // Listing mode hides the status card and shows the sign-up count and the sign-up
                // window as month.day dates.
                holder.binding.cardMatch.setVisibility(View.GONE);
                holder.binding.matchJoinNum.setText(context.getString(R.string.string_match_sign_num, matchEntity.getSignCount()));

                holder.binding.matchTime.setText(context.getString(R.string.string_match_sign_time,
                        DateUtils.convert("yyyy-MM-dd HH:mm:ss", "MM.dd",
                                matchEntity.getSignStartTime()),
                        DateUtils.convert("yyyy-MM-dd HH:mm:ss", "MM.dd",
                                matchEntity.getSignEndTime())));

            }


            // setOnClickListener marks a view clickable, so the state chosen above is saved and
            // put back around it; otherwise ended cards would become tappable.
            boolean cardClickable = holder.binding.cardMatch.isClickable();
            holder.binding.cardMatch.setOnClickListener(v -> onButtonClick(position, v));
            holder.binding.cardMatch.setClickable(cardClickable);
            // Both listeners capture the position at bind time, not the holder's later adapter
            // position.
            holder.itemView.setOnClickListener(v -> onItemClick(holder, position, v));
        });
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            LogUtils.debug("load", "=====");
            onBindViewHolder(holder, position);
            return;
        }

        MatchEntity matchEntity = matches.get(position);
        if (matchEntity == null) {
            return;
        }

        switch (matchEntity.getMatchState()) {
            case MATCH_START:
                holder.binding.cardMatch.setClickable(true);
                holder.binding.cardMatch.setCardBackgroundColor(context.getResources().getColor(R.color.color_text_cyan));
                holder.binding.matchStatus.setText(R.string.string_match_start_now);
                break;
            case MATCH_UN_START:
                holder.binding.cardMatch.setCardBackgroundColor(context.getResources().getColor(R.color.color_gray_cb));
                holder.binding.matchStatus.setText(formatRemainTime(matchEntity));
                break;
        }
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_competion_list_item, parent, false);

        return new MatchViewHolder(view);
    }


    /**
     * Drops every queued tick post and redraw message (null matches all of them), then cancels the
     * task and the timer, and purge removes cancelled tasks from the queue. Each step is
     * null-guarded, so calling it with no countdown running does nothing.
     */
    public void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (timer != null) {
            countdownTask.cancel();
            timer.cancel();
            timer.purge();

            timer = null;
            countdownTask = null;
        }
    }


    /**
     * Holds the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up here; it restarts the countdown the same way addData does.
     */
    public void setData(List<MatchEntity> matchEntities) {
        if (isMyMatch && isNeedCountTime)
            stopCountdown();

        matches = matchEntities;
        notifyDataSetChanged();

        if (isMyMatch && isNeedCountTime) {
            if (timer == null) {
                timer = new Timer();
            }
            countdownTask = new CountdownTask();
            timer.schedule(countdownTask, 0, 1000);
        }
    }

    /**
     * Shared with PlanListAdapter2, which binds the same item layout through it.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        LayoutCompetionListItemBinding binding;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutCompetionListItemBinding.bind(itemView);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        onButtonClickListener = buttonClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        onItemClickListener = itemClickListener;
    }
}
