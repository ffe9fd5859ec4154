/*
 * Wraps a Chip that is itself the whole root of the item_chip layout, so bind only casts the given
 * view and uses it both as the root and as the chip field. inflate never attaches during inflation
 * and adds the view to the parent afterwards only when asked.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.telvaro.paobu.R;

public final class ItemChipBinding implements ViewBinding {

   @NonNull
   private final Chip root;

   @NonNull
   public final Chip chip;

   private ItemChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
      root = rootView;
      this.chip = chip;
   }

   @Override
   @NonNull
   public Chip getRoot() {
      return root;
   }

   @NonNull
   public static ItemChipBinding bind(@NonNull View rootView) {
      // A null view fails at once with a named exception, and a view that is not a Chip fails in
      // the cast with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      Chip chip = (Chip) rootView;

      return new ItemChipBinding((Chip) rootView, chip);
   }

   @NonNull
   public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with false takes layout params from the parent without attaching.
      // attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.item_chip, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
