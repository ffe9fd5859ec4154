/*
 * Builds a dialog on a fixed layout from settings gathered by a chained Builder: title, icon,
 * message, one kind of list, a custom view, up to three buttons, a key listener and a cancelable
 * flag. create() and show() hand the builder itself to the private constructor, and the dialog
 * reads it only in onCreate, after setContentView has inflated dialoglayout. So builder changes
 * made before the dialog is first created still take effect. parsert then calls one private setter
 * per non-null field, and each setter fills a view by id and makes that view and its section
 * visible.
 */
package com.telvaro.paobu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class AlertDialog extends Dialog {
	/**
	 * Refers to the same Builder that built this dialog; it is not copied. parsert reads it, and
	 * so does every list click handler, at the time of the click.
	 */
	Builder builder = null;

	/**
	 * Private, so dialogs come only from Builder.create or Builder.show; it applies the
	 * default_dialog style.
	 */
	private AlertDialog(Context context, Builder builder) {
		super(context, R.style.default_dialog);
		this.builder = builder;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before content is set, so this comes ahead of
		// setContentView. It removes the platform title, leaving the layout's own title row.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialoglayout);
		// Must follow setContentView, because every setter finds its views by id in the inflated
		// layout.
		parsert();
	}

	/**
	 * Applies the builder in a fixed order and skips null fields, so their sections keep whatever
	 * visibility the layout gives them. cancelable is always applied and is true unless the
	 * builder changed it.
	 */
	private void parsert() {
		if (builder.title != null) {
			setTitle(builder.title);
		}
		if (builder.icon != null) {
			setIcon(builder.icon);
		}
		if (builder.message != null) {
			setMessage(builder.message);
		}
		// Only one list source is used, in this priority. For example, a builder given both items
		// and a single-choice adapter shows the plain items and ignores the adapter.
		if (builder.items != null) {
			setItems(builder.items, builder.itemClickListener);
		} else if (builder.singleChoiceItems != null) {
			setSingleChoiceItems(builder.singleChoiceItems,
					builder.singleChoiceIndex, builder.singleChoiceListener);
		} else if (builder.singleChoiceAdapter != null) {
			setSingleChoiceItems(builder.singleChoiceAdapter,
					builder.singleChoiceIndex, builder.singleChoiceListener);
		}
		// addView appends the custom view after the children contentlayout already has, such as
		// the message and list views.
		if (builder.view != null) {
			setView(builder.view);
		}
		if (builder.negativeButton != null) {
			setNegativeButton(builder.negativeButton,
					builder.negativeClickListener);
		}
		if (builder.positiveButton != null) {
			setPositiveButton(builder.positiveButton,
					builder.positiveClickListener);
		}
		if (builder.neturalButton != null) {
			setNeturalButton(builder.neturalButton,
					builder.neturalClickListener);
		}
		if (builder.keyListener != null) {
			setOnKeyListener(builder.keyListener);
		}
		setCancelable(builder.cancelable);
	}

	/**
	 * Sets the window title through super and also the layout's own title text, then reveals the
	 * title row that it shares with the icon.
	 */
	private void setTitle(String title) {
		super.setTitle(title);
		TextView tv = (TextView) findViewById(R.id.title);
		tv.setText(title);
		tv.setVisibility(View.VISIBLE);
		findViewById(R.id.titlelayout).setVisibility(View.VISIBLE);
	}

	/**
	 * The icon is set as the view's background, so it is drawn at that view's size. It reveals the
	 * shared title row even when no title is set.
	 */
	private void setIcon(Drawable icon) {
		View view = findViewById(R.id.icon);
		view.setBackgroundDrawable(icon);
		view.setVisibility(View.VISIBLE);
		findViewById(R.id.titlelayout).setVisibility(View.VISIBLE);
	}

	private void setMessage(String message) {
		TextView tv = (TextView) findViewById(R.id.message);
		tv.setText(message);
		tv.setVisibility(View.VISIBLE);
		findViewById(R.id.contentlayout).setVisibility(View.VISIBLE);
	}

	/**
	 * Wraps the items in an ArrayAdapter with the dialogsimpleitem row layout, which shows each
	 * element's toString. A click passes the row position, counted from 0, as the which argument.
	 * Without a listener the rows show but clicks do nothing here.
	 */
	private void setItems(Object[] items,
			final OnClickListener itemClickListener) {
		ListView lv = (ListView) findViewById(R.id.list);
		ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(builder.context,
				R.layout.dialogsimpleitem, items);
		lv.setAdapter(adapter);
		if (itemClickListener != null) {
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					itemClickListener.onClick(AlertDialog.this, position);
					// Checked after the listener runs, so the listener sees the dialog before it
					// closes; setItemsClickDismiss(false) keeps it open.
					if (AlertDialog.this.builder.itemClickDismiss) {
						AlertDialog.this.dismiss();
					}
				}
			});
		}
		lv.setVisibility(View.VISIBLE);
		findViewById(R.id.contentlayout).setVisibility(View.VISIBLE);
	}

	/**
	 * Like setItems but with single-choice rows; index is checked and scrolled to before any
	 * click. With the builder's default index of 0, the first row starts checked; index 2 would
	 * check the third row.
	 */
	private void setSingleChoiceItems(Object[] items, int index,
			final OnClickListener itemClickListener) {
		ListView lv = (ListView) findViewById(R.id.list);
		ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(builder.context,
				R.layout.dialogsinglechoiceitem, items);
		lv.setAdapter(adapter);
		lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lv.setItemChecked(index, true);
		lv.setSelection(index);
		if (itemClickListener != null) {
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					itemClickListener.onClick(AlertDialog.this, position);
					if (AlertDialog.this.builder.itemClickDismiss) {
						AlertDialog.this.dismiss();
					}
				}
			});
		}
		lv.setVisibility(View.VISIBLE);
		findViewById(R.id.contentlayout).setVisibility(View.VISIBLE);
	}

	/**
	 * Adapter variant: the caller's adapter supplies the rows, so its row views decide how the
	 * checked state looks.
	 */
	private void setSingleChoiceItems(ListAdapter adapter, int index,
			final OnClickListener itemClickListener) {
		ListView lv = (ListView) findViewById(R.id.list);
		lv.setAdapter(adapter);
		lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lv.setItemChecked(index, true);
		lv.setSelection(index);
		if (itemClickListener != null) {
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					itemClickListener.onClick(AlertDialog.this, position);
					if (AlertDialog.this.builder.itemClickDismiss) {
						AlertDialog.this.dismiss();
					}
				}
			});
		}
		lv.setVisibility(View.VISIBLE);
		findViewById(R.id.contentlayout).setVisibility(View.VISIBLE);
	}

	private void setView(View view) {
		LinearLayout ll = (LinearLayout) findViewById(R.id.contentlayout);
		ll.addView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setVisibility(View.VISIBLE);
	}

	/**
	 * The click notifies the listener, if there is one, with BUTTON_NEGATIVE and then dismisses
	 * the dialog in every case, so a null listener still gives a closing button. It reveals both
	 * the shared button bar and this button's own container.
	 */
	private void setNegativeButton(String no,
			final DialogInterface.OnClickListener listener) {
		Button noBtn = (Button) findViewById(R.id.noButton);
		noBtn.setText(no);
		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(AlertDialog.this,
							DialogInterface.BUTTON_NEGATIVE);
				}
				AlertDialog.this.dismiss();
			}
		});
		findViewById(R.id.buttonlayout).setVisibility(View.VISIBLE);
		findViewById(R.id.noLayout).setVisibility(View.VISIBLE);
	}

	/**
	 * Same pattern as the negative button, using BUTTON_POSITIVE and the yesButton views.
	 */
	private void setPositiveButton(String yes,
			final DialogInterface.OnClickListener listener) {
		Button yesBtn = (Button) findViewById(R.id.yesButton);
		yesBtn.setText(yes);
		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(AlertDialog.this,
							DialogInterface.BUTTON_POSITIVE);
				}
				AlertDialog.this.dismiss();
			}
		});
		findViewById(R.id.buttonlayout).setVisibility(View.VISIBLE);
		findViewById(R.id.yesLayout).setVisibility(View.VISIBLE);
	}

	/**
	 * Same pattern again, using BUTTON_NEUTRAL and the cancelButton views.
	 */
	private void setNeturalButton(String cancel,
			final DialogInterface.OnClickListener listener) {
		Button cancelBtn = (Button) findViewById(R.id.cancelButton);
		cancelBtn.setText(cancel);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(AlertDialog.this,
							DialogInterface.BUTTON_NEUTRAL);
				}
				AlertDialog.this.dismiss();
			}
		});
		findViewById(R.id.buttonlayout).setVisibility(View.VISIBLE);
		findViewById(R.id.cancelLayout).setVisibility(View.VISIBLE);
	}

	/**
	 * Collects settings with these defaults: cancelable and itemClickDismiss true,
	 * singleChoiceIndex 0, and every other field null. Each setter returns this for chaining. Int
	 * overloads resolve the string, string-array or drawable resource through the context right
	 * away, at set time.
	 */
	public static class Builder {
		Context context = null;
		String title = null;
		Drawable icon = null;
		String message = null;
		/**
		 * Used only for plain items; single-choice lists report clicks through
		 * singleChoiceListener.
		 */
		DialogInterface.OnClickListener itemClickListener = null;
		Object[] items = null;
		Object[] singleChoiceItems = null;
		/**
		 * Applies to all three list kinds.
		 */
		boolean itemClickDismiss = true;
		ListAdapter singleChoiceAdapter = null;
		/**
		 * Shared by the array and adapter single-choice setters, so the last one called decides
		 * the index.
		 */
		int singleChoiceIndex = 0;
		DialogInterface.OnClickListener singleChoiceListener = null;
		String negativeButton = null;
		DialogInterface.OnClickListener negativeClickListener = null;
		String positiveButton = null;
		DialogInterface.OnClickListener positiveClickListener = null;
		String neturalButton = null;
		DialogInterface.OnClickListener neturalClickListener = null;
		View view = null;
		OnKeyListener keyListener = null;
		boolean cancelable = true;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int titleid) {
			title = this.context.getString(titleid);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setIcon(int icon) {
			this.icon = this.context.getResources().getDrawable(icon);
			return this;
		}

		public Builder setIcon(Drawable icon) {
			this.icon = icon;
			return this;
		}

		public Builder setItems(Object[] items,
				DialogInterface.OnClickListener itemClickListener) {
			this.items = items;
			this.itemClickListener = itemClickListener;
			return this;
		}

		public Builder setItems(int items,
				DialogInterface.OnClickListener itemClickListener) {
			this.items = this.context.getResources().getStringArray(items);
			this.itemClickListener = itemClickListener;
			return this;
		}

		public Builder setNegativeButton(int no,
				DialogInterface.OnClickListener listener) {
			this.negativeButton = this.context.getString(no);
			this.negativeClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String no,
				DialogInterface.OnClickListener listener) {
			this.negativeButton = no;
			this.negativeClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(int yes,
				DialogInterface.OnClickListener listener) {
			this.positiveButton = this.context.getString(yes);
			this.positiveClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String yes,
				DialogInterface.OnClickListener listener) {
			this.positiveButton = yes;
			this.positiveClickListener = listener;
			return this;
		}

		public Builder setNeutralButton(String cancel,
				DialogInterface.OnClickListener listener) {
			this.neturalButton = cancel;
			this.neturalClickListener = listener;
			return this;
		}

		public Builder setNeutralButton(int cancel,
				DialogInterface.OnClickListener listener) {
			this.neturalButton = this.context.getString(cancel);
			this.neturalClickListener = listener;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = this.context.getString(message);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setView(View view) {
			this.view = view;
			return this;
		}

		public Builder setOnKeyListener(OnKeyListener listener) {
			this.keyListener = listener;
			return this;
		}

		public Builder setSingleChoiceItems(ListAdapter adapter, int index,
				DialogInterface.OnClickListener singleChoiceListener) {
			this.singleChoiceAdapter = adapter;
			this.singleChoiceIndex = index;
			this.singleChoiceListener = singleChoiceListener;
			return this;
		}

		public Builder setSingleChoiceItems(int items, int index,
				DialogInterface.OnClickListener singleChoiceListener) {
			this.singleChoiceItems = this.context.getResources().getStringArray(
					items);
			this.singleChoiceIndex = index;
			this.singleChoiceListener = singleChoiceListener;
			return this;
		}

		public Builder setSingleChoiceItems(Object[] items, int index,
				DialogInterface.OnClickListener singleChoiceListener) {
			this.singleChoiceItems = items;
			this.singleChoiceIndex = index;
			this.singleChoiceListener = singleChoiceListener;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder setItemsClickDismiss(boolean dismiss) {
			this.itemClickDismiss = dismiss;
			return this;
		}

		/**
		 * Returns the dialog unshown; its views are filled when the dialog is first created, at
		 * show at the latest.
		 */
		public AlertDialog create() {
			return new AlertDialog(this.context, this);
		}

		/**
		 * Each call builds a new dialog from the same builder, so calling it twice shows two
		 * dialogs.
		 */
		public AlertDialog show() {
			AlertDialog alert = new AlertDialog(this.context, this);
			alert.show();
			return alert;
		}
	}
}
