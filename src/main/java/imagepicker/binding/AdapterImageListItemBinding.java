/*
 * Gives typed access to one image grid cell: a thumbnail, a mask view, a check box and the frame
 * around it, under a FrameLayout root. inflate creates the cell and hands it to bind, which finds
 * the four children by id and casts them before storing them in final fields. If any child is
 * missing, bind throws with that child's resource name.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.view.SuperCheckBox;

public final class AdapterImageListItemBinding implements ViewBinding {
	@NonNull
	private final FrameLayout root;

	@NonNull
	public final SuperCheckBox checkBox;

	@NonNull
	public final FrameLayout checkView;

	@NonNull
	public final ImageView thumb;

	@NonNull
	public final View mask;

	private AdapterImageListItemBinding(@NonNull FrameLayout root,
			@NonNull SuperCheckBox checkBox, @NonNull FrameLayout checkView,
			@NonNull ImageView thumb, @NonNull View mask) {
		this.root = root;
		this.checkBox = checkBox;
		this.checkView = checkView;
		this.thumb = thumb;
		this.mask = mask;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static AdapterImageListItemBinding bind(@NonNull View view) {
		int id;
		// The id is set before each lookup, so a break leaves id pointing at the child that was
		// not found.
		missingId: {
			// The cb_check view fills the checkBox field, and iv_thumb fills thumb; the id names
			// and the field names differ.
			id = R.id.cb_check;
			View cbCheck = ViewBindings.findChildViewById(view, id);
			if (cbCheck == null) {
				break missingId;
			}

			id = R.id.checkView;
			View checkView = ViewBindings.findChildViewById(view, id);
			if (checkView == null) {
				break missingId;
			}

			id = R.id.iv_thumb;
			View thumb = ViewBindings.findChildViewById(view, id);
			if (thumb == null) {
				break missingId;
			}

			// The mask is kept as a plain View, so it is checked for presence only and never cast.
			id = R.id.mask;
			View mask = ViewBindings.findChildViewById(view, id);
			if (mask == null) {
				break missingId;
			}

			// The casts assume a FrameLayout root, a SuperCheckBox and a FrameLayout check frame;
			// any other type raises ClassCastException.
			return new AdapterImageListItemBinding((FrameLayout) view,
					(SuperCheckBox) cbCheck, (FrameLayout) checkView, (ImageView) thumb, mask);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates unattached so the parent only sets layout parameters; attaching below needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.adapter_image_list_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
