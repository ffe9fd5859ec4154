/*
 * Gives typed access to the image preview screen: a pager, two check boxes, a bottom bar, a bottom
 * margin view and the included top bar, all under a RelativeLayout root. inflate creates the tree
 * and hands it to bind, which finds each required child by id in a fixed order, casts it and
 * stores it in a final field. The top bar gets its own nested binding. If any child is missing,
 * bind throws with that child's resource name and no binding is created.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.view.SuperCheckBox;
import com.lzy.imagepicker.view.ViewPagerFixed;

public final class ActivityImagePreviewBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final LinearLayout bottomBar;

	@NonNull
	public final SuperCheckBox cbCheck;

	@NonNull
	public final SuperCheckBox cbOrigin;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final View marginBottom;

	@NonNull
	public final IncludeTopBarBinding topBar;

	@NonNull
	public final ViewPagerFixed viewPager;

	private ActivityImagePreviewBinding(@NonNull RelativeLayout root,
			@NonNull LinearLayout bottomBar, @NonNull SuperCheckBox cbCheck,
			@NonNull SuperCheckBox cbOrigin, @NonNull RelativeLayout contentLayout,
			@NonNull View marginBottom, @NonNull IncludeTopBarBinding topBar,
			@NonNull ViewPagerFixed viewPager) {
		this.root = root;
		this.bottomBar = bottomBar;
		this.cbCheck = cbCheck;
		this.cbOrigin = cbOrigin;
		this.contentLayout = contentLayout;
		this.marginBottom = marginBottom;
		this.topBar = topBar;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityImagePreviewBinding bind(@NonNull View view) {
		int id;
		// The id is assigned before each lookup, so leaving this block always leaves id pointing
		// at the child that was not found.
		missingId: {
			id = R.id.bottom_bar;
			View bottomBar = ViewBindings.findChildViewById(view, id);
			if (bottomBar == null) {
				break missingId;
			}

			id = R.id.cb_check;
			View cbCheck = ViewBindings.findChildViewById(view, id);
			if (cbCheck == null) {
				break missingId;
			}

			id = R.id.cb_origin;
			View cbOrigin = ViewBindings.findChildViewById(view, id);
			if (cbOrigin == null) {
				break missingId;
			}

			// The content layout is the root view, so root and contentLayout hold the same
			// RelativeLayout.
			RelativeLayout contentLayout = (RelativeLayout) view;

			// The bottom margin is kept as a plain View, so it is checked for presence only and
			// needs no cast.
			id = R.id.margin_bottom;
			View marginBottom = ViewBindings.findChildViewById(view, id);
			if (marginBottom == null) {
				break missingId;
			}

			id = R.id.top_bar;
			View topBar = ViewBindings.findChildViewById(view, id);
			if (topBar == null) {
				break missingId;
			}
			// The top bar is bound through its own binding, which checks its children in turn; if
			// one of them is missing, that child's id is reported, not top_bar.
			IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

			// The viewpager id feeds the viewPager field, and the cast assumes the layout uses
			// ViewPagerFixed.
			id = R.id.viewpager;
			View viewPager = ViewBindings.findChildViewById(view, id);
			if (viewPager == null) {
				break missingId;
			}

			return new ActivityImagePreviewBinding((RelativeLayout) view,
					(LinearLayout) bottomBar, (SuperCheckBox) cbCheck, (SuperCheckBox) cbOrigin,
					contentLayout, marginBottom, binding_topBar, (ViewPagerFixed) viewPager);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so layout parameters still come from the parent; addView
		// below attaches only on request and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
