/*
 * Shows one image full screen: newInstance stores the image reference under "imageId", onCreate
 * reads it back, and onCreateView inflates the layout and loads the image into a PhotoView with
 * Glide. Tapping the photo navigates back and hides the view.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewFragment extends BaseFragment {
  private PhotoView photoView;
  private String imageId;

  private void onPhotoTap(View view, float x, float y) {
    navigateBack();
    photoView.setVisibility(View.GONE);
  }

  public static PhotoViewFragment newInstance(String imageResourceId) {
    PhotoViewFragment fragment = new PhotoViewFragment();
    Bundle args = new Bundle();
    args.putString("imageId", imageResourceId);
    fragment.setArguments(args);
    return fragment;
  }


  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the arguments set by newInstance; without them getArguments() returns null and this
    // line throws.
    imageId = getArguments().getString("imageId");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_photo_view, container, false);
    photoView = view.findViewById(R.id.photoview);
    photoView.setVisibility(View.VISIBLE);

    // CENTER places the image unscaled in the middle, while Glide's fitCenter below already scales
    // it to fit the view.
    photoView.setScaleType(ImageView.ScaleType.CENTER);

    photoView.setClickable(false);
    photoView.setFocusable(false);
    photoView.setOnPhotoTapListener((view1, x, y) -> onPhotoTap(view1, x, y));
    // The stored string is passed to Glide unchanged as the load source.
    Glide.with(getContext()).load(imageId).fitCenter().into(photoView);
    return view;
  }
}
