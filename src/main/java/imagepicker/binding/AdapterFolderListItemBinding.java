/*
 * Gives typed access to one row of the folder list: a cover image, a check mark image, the folder
 * name and the image count, under a LinearLayout root. inflate creates the row and passes it to
 * bind, which finds the four children by id in order and casts each one to its widget type. A
 * missing child stops bind with an exception that names the child's resource, so no binding has an
 * unset field.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;

public final class AdapterFolderListItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final ImageView cover;

	@NonNull
	public final ImageView folderCheck;

	@NonNull
	public final TextView folderName;

	@NonNull
	public final TextView imageCount;

	private AdapterFolderListItemBinding(@NonNull LinearLayout root, @NonNull ImageView cover,
			@NonNull ImageView folderCheck, @NonNull TextView folderName,
			@NonNull TextView imageCount) {
		this.root = root;
		this.cover = cover;
		this.folderCheck = folderCheck;
		this.folderName = folderName;
		this.imageCount = imageCount;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static AdapterFolderListItemBinding bind(@NonNull View view) {
		int id;
		// A break from this labeled block skips the constructor and carries the failed id to the
		// exception below.
		missingId: {
			// The lookups run in the order cover, check mark, name, count; when more than one
			// child is missing, only the first one in this order is reported.
			id = R.id.iv_cover;
			View cover = ViewBindings.findChildViewById(view, id);
			if (cover == null) {
				break missingId;
			}

			id = R.id.iv_folder_check;
			View folderCheck = ViewBindings.findChildViewById(view, id);
			if (folderCheck == null) {
				break missingId;
			}

			id = R.id.tv_folder_name;
			View folderName = ViewBindings.findChildViewById(view, id);
			if (folderName == null) {
				break missingId;
			}

			id = R.id.tv_image_count;
			View imageCount = ViewBindings.findChildViewById(view, id);
			if (imageCount == null) {
				break missingId;
			}

			// The casts assume the row layout declares these widget types; a different type raises
			// ClassCastException.
			return new AdapterFolderListItemBinding((LinearLayout) view, (ImageView) cover,
					(ImageView) folderCheck, (TextView) folderName, (TextView) imageCount);
		}
		// The id is turned into its resource name so the message names the missing view.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates unattached to keep the parent's layout parameters; attachToParent true then
		// calls addView, which needs a non-null parent.
		View root = inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
