/*
 * Gives typed access to the image picker permission dialog: a title, a message and two action
 * texts, under a LinearLayout root. inflate creates the tree and passes it to bind, which finds
 * the four TextViews by id in order and stores them in final fields. bind either returns a binding
 * with every field set or throws with the resource name of the first text that is missing.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;

public final class LayoutImagePickerPermissionBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final TextView dialogTitle;

	@NonNull
	public final TextView tipsContent;

	@NonNull
	public final TextView tipsNegative;

	@NonNull
	public final TextView tipsPositive;

	private LayoutImagePickerPermissionBinding(@NonNull LinearLayout root,
			@NonNull TextView dialogTitle, @NonNull TextView tipsContent,
			@NonNull TextView tipsNegative, @NonNull TextView tipsPositive) {
		this.root = root;
		this.dialogTitle = dialogTitle;
		this.tipsContent = tipsContent;
		this.tipsNegative = tipsNegative;
		this.tipsPositive = tipsPositive;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static LayoutImagePickerPermissionBinding bind(@NonNull View view) {
		int id;
		// The labeled block is left early on the first null lookup, and id then holds the id that
		// failed.
		missingId: {
			// The order is title, content, negative, positive; when several texts are missing,
			// only the first in this order is reported.
			id = R.id.tv_dialog_title;
			View dialogTitle = ViewBindings.findChildViewById(view, id);
			if (dialogTitle == null) {
				break missingId;
			}

			id = R.id.tv_tips_content;
			View tipsContent = ViewBindings.findChildViewById(view, id);
			if (tipsContent == null) {
				break missingId;
			}

			id = R.id.tv_tips_negative;
			View tipsNegative = ViewBindings.findChildViewById(view, id);
			if (tipsNegative == null) {
				break missingId;
			}

			id = R.id.tv_tips_positive;
			View tipsPositive = ViewBindings.findChildViewById(view, id);
			if (tipsPositive == null) {
				break missingId;
			}

			// Every child is cast to TextView and the root to LinearLayout; a layout with other
			// types raises ClassCastException here.
			return new LayoutImagePickerPermissionBinding((LinearLayout) view,
					(TextView) dialogTitle, (TextView) tipsContent, (TextView) tipsNegative,
					(TextView) tipsPositive);
		}
		// The numeric id is turned into its resource name, so the exception text says which view
		// is absent.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutImagePickerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutImagePickerPermissionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so the parent still supplies layout parameters;
		// attachToParent true then adds the view, which fails on a null parent.
		View root = inflater.inflate(R.layout.layout_image_picker_permission, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
