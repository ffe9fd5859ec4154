/*
 * Pops up a small scrolling list of quick-reply phrases and reports the one the user taps. The
 * constructor stores the phrases and the callback, then init sizes the window and inflates its
 * layout. init binds the recycler through ButterKnife and gives it a WordAdapter. The adapter's
 * click callback passes the tapped word on and closes the popup.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WordAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷回复弹窗view
 */
public class QuickWordPopupWindow extends PopupWindow {
    private Context context;
    private WordListener wordListener;
    private List<String> wordList = new ArrayList<>();
    @BindView(R.id.rcv_word) RecyclerView rcvWord;

    public QuickWordPopupWindow(Context context, List<String> wordList, WordListener wordListener) {
        this.context = context;
        this.wordListener = wordListener;
        this.wordList = wordList;
        init();
    }
    private void init(){
        // The size is fixed at 140 dp tall by 150 dp wide, converted to pixels for the screen
        // density; a longer list scrolls inside.
        setHeight(DisplayUtils.dpToPx(context,140));
        setWidth(DisplayUtils.dpToPx(context,150));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_quick_word,null);
        // Binding must come before rcvWord is used below, because this call is what assigns the
        // field.
        ButterKnife.bind(this,view);
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        rcvWord.setLayoutManager(new LinearLayoutManager(context));
        WordAdapter wordAdapter = new WordAdapter(context, wordList, new WordAdapter.OnWordClickListener() {
            @Override
            public void click(String word) {
                // The word goes to the listener first, and then the popup dismisses itself.
                wordListener.word(word);
                QuickWordPopupWindow.this.dismiss();
            }
        });
        rcvWord.setAdapter(wordAdapter);
    }
    public interface  WordListener{
        void word(String word);
    }
}
