/*
 * Binds the folder popup layout: a RelativeLayout root holding a RecyclerView of folders and a
 * background view. bind looks up the list and the background by id and throws on the first one it
 * cannot find. rootContainer is not looked up at all; it is the root itself. inflate always ends
 * in bind, so both entry points share these checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privelio.pictureselector.R;

public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView folderList;

  /**
   * Same object as root, exposed as a public field next to getRoot.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final View backgroundView;

  private PictureWindowFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootContainer,
      @NonNull View rootViewBg) {
    this.root = rootView;
    this.folderList = folderList;
    this.rootContainer = rootContainer;
    this.backgroundView = rootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so this step cannot fail and leaves id
      // unchanged. A missing rootViewBg still reports its own id.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rootViewBg;
      View rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would already have thrown at the cast above.
      return new PictureWindowFolderBinding((RelativeLayout) rootView, folderList, rootContainer,
          rootViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
