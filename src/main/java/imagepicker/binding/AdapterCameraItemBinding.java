/*
 * Wraps the camera grid cell layout, whose root RelativeLayout is the only view it exposes.
 * inflate creates the view and bind casts it, with no children to look up.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzy.imagepicker.R;

public final class AdapterCameraItemBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final RelativeLayout cameraItem;

	private AdapterCameraItemBinding(@NonNull RelativeLayout root,
			@NonNull RelativeLayout cameraItem) {
		this.root = root;
		this.cameraItem = cameraItem;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static AdapterCameraItemBinding bind(@NonNull View view) {
		// A null view is rejected at once with the message rootView, before any cast.
		if (view == null) {
			throw new NullPointerException("rootView");
		}

		// The cell has no named children, so the root itself serves as cameraItem, and root and
		// cameraItem are the same object.
		RelativeLayout cameraItem = (RelativeLayout) view;

		return new AdapterCameraItemBinding(cameraItem, cameraItem);
	}

	@NonNull
	public static AdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout parameters only; attachment happens below, and attachToParent
		// true with a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.adapter_camera_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
