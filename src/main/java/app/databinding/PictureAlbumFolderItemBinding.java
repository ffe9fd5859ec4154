/*
 * Binds one album folder row: a RelativeLayout root with a first image and two text views. inflate
 * and bind share one path. bind resolves each child by id and refuses to build the binding if any
 * of the three is absent. The resulting fields are final, so a binding always points at the views
 * of the one row it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privelio.pictureselector.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView signText;

  private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView folderName, @NonNull TextView signText) {
    this.root = rootView;
    this.firstImage = firstImage;
    this.folderName = folderName;
    this.signText = signText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the root take layout params from the parent. addView
    // below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run first_image, tv_folder_name, then tv_sign. A break leaves id on the one that
    // failed, and the code after this block turns it into a resource name for the exception.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, folderName,
          signText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
