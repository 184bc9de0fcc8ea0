/*
 * Extends the AppCompat search view so callers can reach the views of its layout and hear about
 * clicks on the text field. The constructor finds the text field, a container and three image
 * buttons by id once, after the superclass has inflated the layout, and the getters return those.
 * A NearSearchView click callback is stored on the nested text field. That field's click wrapper
 * runs any ordinary click listener first and then the callback.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.SearchView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.widget.NearSearchView;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class InnerSearchView extends SearchView {

   private final InnerSearchView.InnerSearchAutoComplete searchSrcTextView;
   private final ViewGroup container;
   private final ImageView navButton;
   private final ImageView closeButton;
   private final ImageView moreButton;

   public final ViewGroup getContainer() {
      return this.container;
   }

   public final ImageView getNavButton() {
      return this.navButton;
   }

   public final ImageView getCloseButton() {
      return this.closeButton;
   }

   public final ImageView getMoreButton() {
      return this.moreButton;
   }

   public InnerSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Each cast throws ClassCastException if the id names a different view type; a missing id
      // leaves the field null.
      View view = this.findViewById(R.id.search_src_text);
      this.searchSrcTextView = (InnerSearchView.InnerSearchAutoComplete) view;
      view = this.findViewById(R.id.container);
      this.container = (ViewGroup) view;
      view = this.findViewById(R.id.animated_cancel);
      this.navButton = (ImageView) view;
      view = this.findViewById(R.id.search_close_btn);
      this.closeButton = (ImageView) view;
      view = this.findViewById(R.id.more_button);
      this.moreButton = (ImageView) view;
   }

   public InnerSearchView(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.searchViewStyle);
   }

   public InnerSearchView(Context context) {
      this(context, null, R.attr.searchViewStyle);
   }

   public final AutoCompleteTextView getSearchAutoComplete() {
      return this.searchSrcTextView;
   }

   // The callback is only stored on the text field, so it fires when that field is clicked,
   // through the wrapper installed by the field's setOnClickListener.
   public final void setOnSearchViewClickListener(NearSearchView.OnSearchViewClickListener listener) {
      this.searchSrcTextView.setOnSearchViewClickListener(listener);
   }

   public static final class InnerSearchAutoComplete extends SearchAutoComplete {
      private NearSearchView.OnSearchViewClickListener onSearchViewClickListener;

      /**
       * Skips the inherited pre-IME handling and reports the key as not consumed, so the event
       * goes on to normal dispatch.
       */
      @Override
      public boolean onKeyPreIme(int keyCode, KeyEvent event) {
         return false;
      }

      public final NearSearchView.OnSearchViewClickListener getOnSearchViewClickListener() {
         return this.onSearchViewClickListener;
      }

      public final void setOnSearchViewClickListener(NearSearchView.OnSearchViewClickListener onSearchViewClickListener) {
         this.onSearchViewClickListener = onSearchViewClickListener;
      }

      public InnerSearchAutoComplete(Context context) {
         super(context);
      }

      public InnerSearchAutoComplete(Context context, AttributeSet attrs) {
         super(context, attrs);
      }

      public InnerSearchAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
         super(context, attrs, defStyleAttr);
      }

      /**
       * A wrapper is installed even for a null listener, so the search-view callback still fires;
       * setting a click listener also makes the field clickable.
       */
      public void setOnClickListener(OnClickListener listener) {
         super.setOnClickListener(new InnerSearchAutoComplete.WrapperListener(listener));
      }

      public final class WrapperListener implements OnClickListener {
         private OnClickListener listener;

         public void onClick(View v) {
            if (this.listener != null) {
               this.listener.onClick(v);
            }

            // The callback is read at click time, so one set after setOnClickListener still takes
            // effect.
            NearSearchView.OnSearchViewClickListener searchViewClickListener = InnerSearchAutoComplete.this.getOnSearchViewClickListener();
            if (searchViewClickListener != null) {
               searchViewClickListener.onSearchViewClick();
            }

         }

         public WrapperListener(OnClickListener listener) {
            this.listener = listener;
         }
      }
   }
}
