/*
 * Gives typed access to the shared top bar layout: back, delete and OK buttons and a title text,
 * under a RelativeLayout root. It is used on its own through inflate, or on an included view when
 * another binding's bind passes in the top_bar child. bind finds the four children by id in a
 * fixed order, casts them and throws with the resource name of the first one missing.
 */
package imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.imagepicker.R;

public final class IncludeTopBarBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final AppCompatImageView btnDel;

	@NonNull
	public final Button btnOk;

	@NonNull
	public final TextView tvDes;

	private IncludeTopBarBinding(@NonNull RelativeLayout root, @NonNull ImageView btnBack,
			@NonNull AppCompatImageView btnDel, @NonNull Button btnOk, @NonNull TextView tvDes) {
		this.root = root;
		this.btnBack = btnBack;
		this.btnDel = btnDel;
		this.btnOk = btnOk;
		this.tvDes = tvDes;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static IncludeTopBarBinding bind(@NonNull View view) {
		int id;
		// A failed lookup breaks out of this block, skipping the constructor, with id still
		// holding the missing child's id.
		missingId: {
			id = R.id.btn_back;
			View btnBack = ViewBindings.findChildViewById(view, id);
			if (btnBack == null) {
				break missingId;
			}

			// The delete button must be an AppCompatImageView, while the back button only needs to
			// be an ImageView.
			id = R.id.btn_del;
			View btnDel = ViewBindings.findChildViewById(view, id);
			if (btnDel == null) {
				break missingId;
			}

			id = R.id.btn_ok;
			View btnOk = ViewBindings.findChildViewById(view, id);
			if (btnOk == null) {
				break missingId;
			}

			id = R.id.tv_des;
			View tvDes = ViewBindings.findChildViewById(view, id);
			if (tvDes == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout, so an included top bar must keep that root type,
			// or the parent binding fails with ClassCastException.
			return new IncludeTopBarBinding((RelativeLayout) view, (ImageView) btnBack,
					(AppCompatImageView) btnDel, (Button) btnOk, (TextView) tvDes);
		}
		// getResourceName turns the id into a readable name, so the message identifies which
		// button or text is missing.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout parameters; attaching is done below when asked, and a
		// null parent then fails with NullPointerException.
		View root = inflater.inflate(R.layout.include_top_bar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
