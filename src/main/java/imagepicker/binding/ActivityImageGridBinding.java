/*
 * Gives typed access to the image grid screen: the preview button, footer bar, folder row,
 * recycler, folder text and the included top bar, all under a LinearLayout root. inflate creates
 * the tree and passes it to bind, which finds each child by id in a fixed order and casts it. The
 * top bar is wrapped in its own binding so its buttons can be reached through topBar. The first
 * child that is missing stops the search, and bind throws with that child's resource name.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;

public final class ActivityImageGridBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final TextView btnPreview;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final RelativeLayout footerBar;

	@NonNull
	public final RelativeLayout llDir;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final IncludeTopBarBinding topBar;

	@NonNull
	public final TextView tvDir;

	private ActivityImageGridBinding(@NonNull LinearLayout root, @NonNull TextView btnPreview,
			@NonNull LinearLayout contentLayout, @NonNull RelativeLayout footerBar,
			@NonNull RelativeLayout llDir, @NonNull RecyclerView recycler,
			@NonNull IncludeTopBarBinding topBar, @NonNull TextView tvDir) {
		this.root = root;
		this.btnPreview = btnPreview;
		this.contentLayout = contentLayout;
		this.footerBar = footerBar;
		this.llDir = llDir;
		this.recycler = recycler;
		this.topBar = topBar;
		this.tvDir = tvDir;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityImageGridBinding bind(@NonNull View view) {
		int id;
		// Each step stores its id before the lookup, so breaking out of this block leaves the
		// missing child's id ready for the message below.
		missingId: {
			id = R.id.btn_preview;
			View btnPreview = ViewBindings.findChildViewById(view, id);
			if (btnPreview == null) {
				break missingId;
			}

			// There is no lookup here: the content layout is the root view itself, so root and
			// contentLayout refer to the same LinearLayout.
			LinearLayout contentLayout = (LinearLayout) view;

			id = R.id.footer_bar;
			View footerBar = ViewBindings.findChildViewById(view, id);
			if (footerBar == null) {
				break missingId;
			}

			id = R.id.ll_dir;
			View llDir = ViewBindings.findChildViewById(view, id);
			if (llDir == null) {
				break missingId;
			}

			id = R.id.recycler;
			View recycler = ViewBindings.findChildViewById(view, id);
			if (recycler == null) {
				break missingId;
			}

			id = R.id.top_bar;
			View topBar = ViewBindings.findChildViewById(view, id);
			if (topBar == null) {
				break missingId;
			}
			// The nested bind checks the top bar's own four children; if one is missing, it throws
			// with that child's id, not top_bar.
			IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

			id = R.id.tv_dir;
			View tvDir = ViewBindings.findChildViewById(view, id);
			if (tvDir == null) {
				break missingId;
			}

			// Each cast assumes the layout declares that widget type; a mismatch raises
			// ClassCastException, not the missing-view error.
			return new ActivityImageGridBinding(contentLayout, (TextView) btnPreview, contentLayout,
					(RelativeLayout) footerBar, (RelativeLayout) llDir, (RecyclerView) recycler,
					binding_topBar, (TextView) tvDir);
		}
		// getResourceName turns the numeric id into its full resource name, so the message names
		// the view instead of showing a number.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so the parent only supplies layout parameters; attaching
		// happens below, and a null parent with attachToParent true throws NullPointerException.
		View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
