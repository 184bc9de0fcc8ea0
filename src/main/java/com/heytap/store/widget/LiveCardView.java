/*
 * Shows a live-room card: with no LiveRoomFormVT, setContent loads liveUrl into a fallback
 * background; otherwise it fills title and description, toggles the living-status animation, and
 * loads a rounded list picture and the first goods icon. Each child view and the corner radius sit
 * in an f_2 delegate that every constructor builds from one of the LiveCardView$...$2 classes,
 * whose invoke runs findViewById or a resource read. No code here inflates children, so the
 * looked-up ids must already be in this view's tree when a getter first runs, or findViewById
 * yields null.
 */
package com.heytap.store.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.store.protobuf.LiveRoomFormVT;
import com.heytap.store.util.GlideHolder;

import h.e0.d.f0;
import h.e0.d.n;
import h.e0.d.z;
import h.f_2;
import h.h_2;

import java.util.Collection;

import kotlin.reflect.j_2;

public final class LiveCardView extends ConstraintLayout {
  /**
   * One delegate per child view plus the radius; all three constructors create them, and each is
   * read only through its matching private getter.
   */
  private final f_2 titleTv$delegate;
  private final f_2 desTv$delegate;
  private final f_2 liveStatusLayout$delegate;
  private final f_2 liveCardAnim$delegate;
  private final f_2 profileImg$delegate;
  private final f_2 productImg$delegate;
  private final f_2 liveCardDefaultBg$delegate;
  private final f_2 radius$delegate;

  /**
   * Property descriptors filled by the static block; getter N reads index N, so the order there
   * must match the getters, from titleTv at 0 to radius at 7.
   */
  static final j_2[] $$delegatedProperties;

  /**
   * Status code that marks a room as currently live; setContent compares the boxed vt.status
   * against it.
   */
  private final int LIVE_STATUS_LIVING = 1;

  /**
   * Returns the title view held by the delegate; the same pattern, with its own index, repeats in
   * every getter below.
   */
  private final TextView getTitleTv() {
    f_2 delegate = this.titleTv$delegate;
    j_2 property = $$delegatedProperties[0];
    return (TextView)delegate.getValue();
  }

  private final TextView getDesTv() {
    f_2 delegate = this.desTv$delegate;
    j_2 property = $$delegatedProperties[1];
    return (TextView)delegate.getValue();
  }

  private final LinearLayout getLiveStatusLayout() {
    f_2 delegate = this.liveStatusLayout$delegate;
    j_2 property = $$delegatedProperties[2];
    return (LinearLayout)delegate.getValue();
  }

  private final LottieAnimationView getLiveCardAnim() {
    f_2 delegate = this.liveCardAnim$delegate;
    j_2 property = $$delegatedProperties[3];
    return (LottieAnimationView)delegate.getValue();
  }

  private final ImageView getProfileImg() {
    f_2 delegate = this.profileImg$delegate;
    j_2 property = $$delegatedProperties[4];
    return (ImageView)delegate.getValue();
  }

  private final ImageView getProductImg() {
    f_2 delegate = this.productImg$delegate;
    j_2 property = $$delegatedProperties[5];
    return (ImageView)delegate.getValue();
  }

  private final ImageView getLiveCardDefaultBg() {
    f_2 delegate = this.liveCardDefaultBg$delegate;
    j_2 property = $$delegatedProperties[6];
    return (ImageView)delegate.getValue();
  }

  /**
   * Unboxes the delegate's Number into an int pixel radius; both outline providers call this each
   * time an outline is requested.
   */
  private final int getRadius() {
    f_2 delegate = this.radius$delegate;
    j_2 property = $$delegatedProperties[7];
    return ((Number)delegate.getValue()).intValue();
  }

  /**
   * liveUrl is passed to n.g before anything else and is loaded only when vt is null; every other
   * input comes from vt's fields.
   */
  public final void setContent(LiveRoomFormVT vt, String liveUrl) {
    n.g(liveUrl, "liveUrl");
    // No room data: load liveUrl into the fallback background and show it, while the title, images
    // and animation keep whatever state they already had.
    if (vt == null) {
      GlideHolder.load(liveUrl).intoTarget(this.getLiveCardDefaultBg());
      ImageView liveCardDefaultBg = this.getLiveCardDefaultBg();
      n.c(liveCardDefaultBg, "liveCardDefaultBg");
      liveCardDefaultBg.setVisibility(View.VISIBLE);
    } else {
      // Room data present: hide the fallback so the real content underneath is seen.
      ImageView liveCardDefaultBg = this.getLiveCardDefaultBg();
      n.c(liveCardDefaultBg, "liveCardDefaultBg");
      liveCardDefaultBg.setVisibility(View.GONE);
      TextView textView = this.getTitleTv();
      n.c(textView, "titleTv");
      textView.setText(vt.liveName);
      textView = this.getDesTv();
      n.c(textView, "desTv");
      textView.setText(vt.title);
      LinearLayout liveStatusLayout = this.getLiveStatusLayout();
      n.c(liveStatusLayout, "liveStatusLayout");
      int visibility;
      // A null status or any value other than LIVE_STATUS_LIVING hides both animation and status
      // layout; status 1 shows both, while 0 or null hides both.
      Integer status = vt.status;
      if (status != null && status.intValue() == this.LIVE_STATUS_LIVING) {
        LottieAnimationView liveCardAnim = this.getLiveCardAnim();
        n.c(liveCardAnim, "liveCardAnim");
        liveCardAnim.setVisibility(View.VISIBLE);
        visibility = View.VISIBLE;
      } else {
        LottieAnimationView liveCardAnim = this.getLiveCardAnim();
        n.c(liveCardAnim, "liveCardAnim");
        liveCardAnim.setVisibility(View.GONE);
        visibility = View.GONE;
      }
      // One visibility value drives the status layout, keeping it in step with the animation
      // chosen above.
      liveStatusLayout.setVisibility(visibility);

      ImageView imageView;
      // noPicUrl ends as 1 when listPicUrl is null or empty and 0 otherwise; for example "" gives
      // 1, any non-empty string gives 0.
      byte noPicUrl;
      if (vt.listPicUrl != null) {
        CharSequence listPicUrl = vt.listPicUrl;
        noPicUrl = 1;
        if (listPicUrl.length() != 0) {
          noPicUrl = 0;
        }
      } else {
        noPicUrl = 1;
      }

      int noGoods;
      // Besides handling the profile image, this block sets noGoods: 0 only when goods is non-null
      // and non-empty, breaking out before the default of 1.
      label44: {
        if (noPicUrl == 0) {
          imageView = this.getProfileImg();
          n.c(imageView, "profileImg");
          // Rounds the profile image to its current width and height with getRadius() corners;
          // since the framework asks for the outline when it needs one, the rectangle follows the
          // view's bounds.
          ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
              if (view != null) {
                if (outline != null) {
                  outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float)LiveCardView.this.getRadius());
                }

                // Without clip-to-outline the rounded outline would shape only shadows, and the
                // image would still draw with square corners.
                view.setClipToOutline(true);
              }

            }
          };
          imageView.setOutlineProvider(outlineProvider);
          imageView = this.getProfileImg();
          n.c(imageView, "profileImg");
          imageView.setVisibility(View.VISIBLE);
          GlideHolder.load(vt.listPicUrl).intoTarget(this.getProfileImg());
        } else {
          // Hiding the view in this branch keeps a reused card from showing a picture left by an
          // earlier call.
          imageView = this.getProfileImg();
          n.c(imageView, "profileImg");
          imageView.setVisibility(View.GONE);
        }

        if (vt.goods != null) {
          Collection goods = (Collection)vt.goods;
          if (!goods.isEmpty()) {
            noGoods = 0;
            break label44;
          }
        }

        noGoods = 1;
      }

      // The product image gets the same rounded outline and shows only goods.get(0)'s icon; later
      // goods entries are ignored.
      if (noGoods == 0) {
        imageView = this.getProductImg();
        n.c(imageView, "productImg");
        ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            if (view != null) {
              if (outline != null) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float)LiveCardView.this.getRadius());
              }

              view.setClipToOutline(true);
            }

          }
        };
        imageView.setOutlineProvider(outlineProvider);
        imageView = this.getProductImg();
        n.c(imageView, "productImg");
        imageView.setVisibility(View.VISIBLE);
        GlideHolder.load(vt.goods.get(0).iconUrl).intoTarget(this.getProductImg());
      } else {
        // Same reuse rule as the profile image: no goods, no product image.
        imageView = this.getProductImg();
        n.c(imageView, "productImg");
        imageView.setVisibility(View.GONE);
      }

    }
  }

  static {
    // Builds the eight descriptors in the same order as the getter indices 0 to 7, each naming its
    // property and getter signature; reordering them would pair a getter with another property's
    // descriptor.
    j_2[] properties = new j_2[8];
    z property = new z(f0.b(LiveCardView.class), "titleTv", "getTitleTv()Landroid/widget/TextView;");
    f0.h(property);
    properties[0] = property;
    property = new z(f0.b(LiveCardView.class), "desTv", "getDesTv()Landroid/widget/TextView;");
    f0.h(property);
    properties[1] = property;
    property = new z(f0.b(LiveCardView.class), "liveStatusLayout", "getLiveStatusLayout()Landroid/widget/LinearLayout;");
    f0.h(property);
    properties[2] = property;
    property = new z(f0.b(LiveCardView.class), "liveCardAnim", "getLiveCardAnim()Lcom/airbnb/lottie/LottieAnimationView;");
    f0.h(property);
    properties[3] = property;
    property = new z(f0.b(LiveCardView.class), "profileImg", "getProfileImg()Landroid/widget/ImageView;");
    f0.h(property);
    properties[4] = property;
    property = new z(f0.b(LiveCardView.class), "productImg", "getProductImg()Landroid/widget/ImageView;");
    f0.h(property);
    properties[5] = property;
    property = new z(f0.b(LiveCardView.class), "liveCardDefaultBg", "getLiveCardDefaultBg()Landroid/widget/ImageView;");
    f0.h(property);
    properties[6] = property;
    property = new z(f0.b(LiveCardView.class), "radius", "getRadius()I");
    f0.h(property);
    properties[7] = property;
    $$delegatedProperties = properties;
  }

  /**
   * Code-only constructor; all three constructors build the same eight delegates, so a new view
   * property needs a line in each.
   */
  public LiveCardView(Context context) {
    super(context);
    n.g(context, "context");
    this.titleTv$delegate = h_2.b(new LiveCardView$titleTv$2(this));
    this.desTv$delegate = h_2.b(new LiveCardView$desTv$2(this));
    this.liveStatusLayout$delegate = h_2.b(new LiveCardView$liveStatusLayout$2(this));
    this.liveCardAnim$delegate = h_2.b(new LiveCardView$liveCardAnim$2(this));
    this.profileImg$delegate = h_2.b(new LiveCardView$profileImg$2(this));
    this.productImg$delegate = h_2.b(new LiveCardView$productImg$2(this));
    this.liveCardDefaultBg$delegate = h_2.b(new LiveCardView$liveCardDefaultBg$2(this));
    this.radius$delegate = h_2.b(new LiveCardView$radius$2(this));
  }

  /**
   * Layout constructor; unlike the one-argument form, attrs is also passed to n.g.
   */
  public LiveCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    n.g(context, "context");
    n.g(attrs, "attrs");
    this.titleTv$delegate = h_2.b(new LiveCardView$titleTv$2(this));
    this.desTv$delegate = h_2.b(new LiveCardView$desTv$2(this));
    this.liveStatusLayout$delegate = h_2.b(new LiveCardView$liveStatusLayout$2(this));
    this.liveCardAnim$delegate = h_2.b(new LiveCardView$liveCardAnim$2(this));
    this.profileImg$delegate = h_2.b(new LiveCardView$profileImg$2(this));
    this.productImg$delegate = h_2.b(new LiveCardView$productImg$2(this));
    this.liveCardDefaultBg$delegate = h_2.b(new LiveCardView$liveCardDefaultBg$2(this));
    this.radius$delegate = h_2.b(new LiveCardView$radius$2(this));
  }

  public LiveCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    n.g(context, "context");
    n.g(attrs, "attrs");
    this.titleTv$delegate = h_2.b(new LiveCardView$titleTv$2(this));
    this.desTv$delegate = h_2.b(new LiveCardView$desTv$2(this));
    this.liveStatusLayout$delegate = h_2.b(new LiveCardView$liveStatusLayout$2(this));
    this.liveCardAnim$delegate = h_2.b(new LiveCardView$liveCardAnim$2(this));
    this.profileImg$delegate = h_2.b(new LiveCardView$profileImg$2(this));
    this.productImg$delegate = h_2.b(new LiveCardView$productImg$2(this));
    this.liveCardDefaultBg$delegate = h_2.b(new LiveCardView$liveCardDefaultBg$2(this));
    this.radius$delegate = h_2.b(new LiveCardView$radius$2(this));
  }
}
