/*
 * Gives typed access to the crop screen's views: a LinearLayout root and the CropImageView inside
 * it. inflate builds the view tree and hands it to bind, which finds the child by id and casts
 * both views before wrapping them. If the child is missing, bind throws with the id's resource
 * name and returns no binding.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.view.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final CropImageView cropImageView;

	private ActivityImageCropBinding(@NonNull LinearLayout root,
			@NonNull CropImageView cropImageView) {
		this.root = root;
		this.cropImageView = cropImageView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityImageCropBinding bind(@NonNull View view) {
		int id;
		// The labeled block lets a failed lookup jump straight to the throw below, with id still
		// holding the id that was not found.
		missingId: {
			id = R.id.cv_crop_image;
			View cropImageView = ViewBindings.findChildViewById(view, id);
			if (cropImageView == null) {
				break missingId;
			}

			// The casts assume the root is a LinearLayout and the child a CropImageView; any other
			// type raises ClassCastException.
			return new ActivityImageCropBinding((LinearLayout) view, (CropImageView) cropImageView
					);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only for layout parameters and is attached by hand below; a true
		// flag with a null parent fails on addView with NullPointerException.
		View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
