/*
 * Gives typed access to the permission tips layout: a title text and a tips text under a
 * ConstraintLayout root. inflate creates the view and passes it to bind, which finds both texts by
 * id, casts them and throws with the resource name of the first one missing.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;

public final class LayoutPermissionTipsBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final TextView tvTips;

	@NonNull
	public final TextView tvTitle;

	private LayoutPermissionTipsBinding(@NonNull ConstraintLayout root, @NonNull TextView tvTips,
			@NonNull TextView tvTitle) {
		this.root = root;
		this.tvTips = tvTips;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static LayoutPermissionTipsBinding bind(@NonNull View view) {
		int id;
		// The id is set before each lookup, so breaking out leaves it pointing at the view that
		// was not found.
		missingId: {
			// The tips text is checked before the title, so if both are missing, tv_tips is the
			// one reported.
			id = R.id.tv_tips;
			View tvTips = ViewBindings.findChildViewById(view, id);
			if (tvTips == null) {
				break missingId;
			}

			id = R.id.tv_title;
			View tvTitle = ViewBindings.findChildViewById(view, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout and both children TextViews; any other type
			// raises ClassCastException.
			return new LayoutPermissionTipsBinding((ConstraintLayout) view, (TextView) tvTips,
					(TextView) tvTitle);
		}
		// getResourceName makes the message name the missing view instead of showing a number.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout parameters here; attaching below needs a non-null parent
		// when attachToParent is true.
		View root = inflater.inflate(R.layout.layout_permission_tips, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
