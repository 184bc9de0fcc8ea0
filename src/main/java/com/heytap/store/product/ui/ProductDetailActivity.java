/*
 * Hosts the product detail page and swaps between a preview placeholder, an empty page and the
 * detail fragment as the presenter answers. onCreate reads the sku and related ids from the intent
 * extras, shows the preview and starts a detail load. onResponseData turns the returned goods form
 * into a typed item list for the detail fragment and fires follow-up QR code and ad requests.
 * Comment, ad and QR results that arrive later are patched into that fragment. A lazily built
 * bottom-sheet dialog handles sku selection and shares the goods form and exchange flag held here.
 */
package com.heytap.store.product.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.heytap.store.app.BaseActivity;
import com.heytap.store.bean.ProductDetailDataBean;
import com.heytap.store.bean.ProductEntity;
import com.heytap.store.config.Constants;
import com.heytap.store.product.R;
import com.heytap.store.product.listener.IProductRefreshRequestListener;
import com.heytap.store.product.mvp.model.bean.CommentsBean;
import com.heytap.store.product.mvp.model.bean.GoodsAdBean;
import com.heytap.store.product.mvp.model.bean.GoodsDetailBean;
import com.heytap.store.product.mvp.model.bean.GoodsParamBean;
import com.heytap.store.product.mvp.presenter.ProductMainPresenter;
import com.heytap.store.product.mvp.view.IProductMainContact;
import com.heytap.store.product.widget.SelectProductContentView;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.WechatCodeForm;
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo;
import com.heytap.store.protobuf.productdetail.AttributesForm;
import com.heytap.store.protobuf.productdetail.ButtonForm;
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;
import com.heytap.store.protobuf.productdetail.HeytapInfo;
import com.heytap.store.protobuf.productdetail.MarketingActivityForm;
import com.heytap.store.protobuf.productdetail.PriceTagForm;
import com.heytap.store.protobuf.productdetail.PromotionsForm;
import com.heytap.store.protobuf.productdetail.ResourceForm;
import com.heytap.store.protobuf.productdetail.SellParamForm;
import com.heytap.store.protobuf.productdetail.ShareInfoFrom;
import com.heytap.store.protobuf.productdetail.SkuLive;
import com.heytap.store.protobuf.productdetail.VipServiceForm;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.FragmentUtils;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.SystemBarTintManager;
import com.heytap.store.util.exposure.ProductStatisticsUtils;
import com.heytap.store.util.navigationbar.SystemUiHelper;
import com.heytap.store.util.statistics.IStatisticsInfo;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.ArrayList;
import java.util.List;

@RouteNode(path = "/product_detail_page")
public class ProductDetailActivity extends BaseActivity implements IProductRefreshRequestListener, IProductMainContact.View, IStatisticsInfo {
	private static final String TAG = "ProductDetailActivity";

	private ProductDetailFragment mProductDetailFragment;

	private ProductPreviewFragment mProductPreviewFragment;

	private ProductEmptyFragment mProductEmptyFragment;

	/**
	 * The fragment last passed to replaceFragment; onFailure and onKeyDown decide what to do by
	 * comparing against it.
	 */
	private Fragment mCurrentFragment;

	/**
	 * Starts as the intent extra and is overwritten with the sku id of each returned goods form,
	 * so later reloads and the recommendation request use the returned id.
	 */
	public String skuId = "";
	public String jiId = "";
	private String cfId = "";
	/**
	 * Unlike the other ids, this stays null when the intent carries no extras.
	 */
	private String secKillRoundId;

	private String channel = "";
	private String productLink = "";
	private ProductMainPresenter mProductPresenter;

	/**
	 * Goods form from the latest response; the sku dialog is built from it and refreshed with it.
	 */
	private GoodsDetailForm mGoodsDetailForm;
	private NearBottomSheetDialog mSkuDialog;
	/**
	 * Set through setVipRefresh and consumed by the next onResume, which reloads the page once.
	 */
	private boolean isVipRefresh = false;

	private SelectProductContentView mSkuContentView;
    public int mCurrentWakeType = 0;

    private ImageView mIvBack;

	private ProductEntity mProductEntity;

    /**
     * Once onRefreshExchangeEnable sets it, it stays true and is applied every time the sku dialog
     * is shown.
     */
    boolean isExchangeEnable = false;

    @Override
    public String getModuleName() {
        return "商详";
    }

    /**
     * Must run before initIntent, because initIntent calls replaceFragment and so needs the
     * preview fragment to exist.
     */
    private void initFragment(Bundle bundle) {
		mProductDetailFragment = ProductDetailFragment.newInstance(bundle);
		mProductPreviewFragment = ProductPreviewFragment.newInstance();
		mProductEmptyFragment = ProductEmptyFragment.newInstance();
	}

	private void initIntent() {
		mProductPresenter = new ProductMainPresenter();
		mProductPresenter.attachView(this);
		// The preview goes up first so a placeholder shows while the load runs; without a sku id
		// no request is made, and the empty page replaces the preview at once.
		replaceFragment(mProductPreviewFragment);
		if (!TextUtils.isEmpty(skuId)) {
			mProductPresenter.loadProductDetail(skuId, secKillRoundId, cfId,jiId);
		} else {
			replaceFragment(mProductEmptyFragment);
		}
	}

	private void replaceFragment(Fragment fragment) {
		mCurrentFragment = fragment;
		// Placeholders stop on any switch away from the preview, for example to the detail or the
		// empty fragment.
		if(fragment != mProductPreviewFragment){
			mProductPreviewFragment.stopPlaceholders();
		}
		FragmentUtils.replaceFragment(this, R.id.product_detail_layout, fragment, false);
	}

	public void finish(View view) {
		finish();
	}

	/**
	 * Returns an empty string until showSkuDialog has built the content view.
	 */
	public String getSelectedInsPriceJson() {
		if (mSkuContentView != null) {
			return mSkuContentView.getSelectedInsPriceJson();
		}
		return "";
	}

	public void hideSkuDialog() {
		if (mSkuDialog != null) {
			mSkuDialog.dismiss();
			mSkuDialog.cancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passed on after the activity's own handling so the detail fragment can react to the
		// result as well.
		if (mProductDetailFragment != null) {
			mProductDetailFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_main_activity);
		SystemUiHelper.setActivityTranslucent(this);
		Intent data = getIntent();
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			// Any exception while reading the extras is swallowed; fields not yet read keep their
			// defaults, so a missing sku id leads to the empty page.
			try {
				skuId = bundle.getString(Constants.SKU_ID, "");
				jiId = bundle.getString(Constants.jfId, "");
				secKillRoundId = bundle.getString(Constants.SEC_KILL_ROUNDID, "");
				cfId = bundle.getString(Constants.CF_ID, "");
				channel = bundle.getString(Constants.CHANNEL,"");
				productLink = bundle.getString(Constants.PRODUCT_LINK, "");
				ProductStatisticsUtils.getInstance().setProductLink(productLink);
			} catch (Exception ignore) {

			}
		}

		if (mSystemBarTintManager == null) {
			mSystemBarTintManager = new SystemBarTintManager(this);
		}
		SystemUiHelper.setStatusBarTint(this, mSystemBarTintManager, 0.0F);

		mIvBack = findViewById(R.id.iv_back);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvBack.getLayoutParams();
		// Places the back icon 18dp from the left and 10dp below the status bar, because the
		// activity is made translucent and content draws beneath the status bar.
		params.setMargins(DisplayUtil.dip2px(18.0F), DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dip2px(10.0F), 0, 0);
		// The bundle is null here when the intent had no extras, and it is passed to the detail
		// fragment as is.
		initFragment(bundle);
		initIntent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.d(TAG, "onDestroy: ");
		// The presenter is detached and its reference dropped; onRefresh checks for null before
		// using it.
		if (mProductPresenter != null) {
			mProductPresenter.detachView();
			mProductPresenter = null;
		}
		// A dialog still on screen is cancelled before the references to it and its content view
		// are dropped.
		if (mSkuDialog != null && mSkuDialog.isShowing()) {
			mSkuDialog.cancel();
		}
		if (mSkuContentView != null) {
			mSkuContentView = null;
		}
		if (mSkuDialog != null) {
			mSkuDialog = null;
		}
		if(mProductPreviewFragment != null){
			mProductPreviewFragment.stopPlaceholders();
		}
	}


	@Override
	public void onFailure(Throwable throwable) {
		// Failures only matter while the preview is current: the back icon, which is hidden once
		// data arrives, is shown again, and the error goes to the preview to set its page state.
		if (mCurrentFragment instanceof ProductPreviewFragment) {
			mIvBack.setVisibility(View.VISIBLE);
			if (throwable != null) {
				((ProductPreviewFragment) mCurrentFragment).setPageStatus(throwable);
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the detail fragment is shown, it alone decides the key handling and super is
		// skipped; otherwise the default handling applies.
		if (mProductDetailFragment != null && mCurrentFragment != null && mCurrentFragment == mProductDetailFragment) {
			return mProductDetailFragment.nativeOnBackPressed(keyCode,event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRefresh() {
		if (mProductPresenter != null) {
			LogUtil.d(TAG, "onRefresh: ");
			// Reuses the stored ids; skuId may by now be the one returned by the previous
			// response.
			mProductPresenter.loadProductDetail(skuId, secKillRoundId, cfId, jiId);
		}
	}

    @Override
    public void onRefreshExchangeEnable(){
        // The flag is stored first so that a dialog built later also receives it.
        isExchangeEnable = true;
        if(mSkuContentView != null){
            LogUtil.d(TAG, "onRefreshExchangeEnable: true");
            mSkuContentView.setExchangeEnable(isExchangeEnable);
        }
    }

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (mProductDetailFragment != null) {
			mProductDetailFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onResponseCommentTags(GoodsCommentsTag data) {
		if (mProductDetailFragment != null) {
			List<ProductDetailDataBean> dataBeans = mProductDetailFragment.getDataList();
			// The comments bean sits at position 1 because onResponseData adds the header first
			// and the comments second. The tags are written into it so the list stays current, and
			// then the fragment is told to redraw.
			if (!NullObjectUtil.isNullOrEmptyOrIndexOut(dataBeans, 1)) {
				ProductDetailDataBean productDetailDataBean = dataBeans.get(1);
				Object object = productDetailDataBean.getData();
				if (object instanceof CommentsBean) {
					((CommentsBean) object).setTag(data);
				}
			}
			mProductDetailFragment.updateCommentTagsData(data);
		}
	}

	@Override
	public void onResponseComments(GoodsAccurateComments data) {
		if (mProductDetailFragment != null) {
			List<ProductDetailDataBean> dataBeans = mProductDetailFragment.getDataList();
			// Same position-1 lookup as in onResponseCommentTags, storing the accurate comments
			// instead of the tags.
			if (!NullObjectUtil.isNullOrEmptyOrIndexOut(dataBeans, 1)) {
				ProductDetailDataBean productDetailDataBean = dataBeans.get(1);
				Object object = productDetailDataBean.getData();
				if (object instanceof CommentsBean) {
					((CommentsBean) object).setAccurateComments(data);
				}
			}
			mProductDetailFragment.updateCommentsData(data);
		}
	}

	@Override
	public void onResponseSkuLiving(SkuLive live) {

	}

	@Override
	public void onResponseData(ProductEntity productEntity) {
		mProductEntity = productEntity;
		// Data has arrived, so the standalone back icon used by the preview is hidden, even if the
		// page turns out to be empty.
		mIvBack.setVisibility(View.GONE);
		mGoodsDetailForm = productEntity.getGoodsDetailForm();
		GoodsDetailForm goodsDetailForm = productEntity.getGoodsDetailForm();
		// An empty entity or a missing goods form ends here with the empty page, before any QR
		// code or ad request is made.
		if (productEntity.isEmpty() || goodsDetailForm == null) {
			if (mProductEmptyFragment != null) {
				replaceFragment(mProductEmptyFragment);
			}
			return;
		}
		String referId = "";
		if (goodsDetailForm.referer != null) {
			referId = goodsDetailForm.referer.referId;
		}
		// The QR code is requested with the sku id as text, or with an empty string when the form
		// has none, plus the referer id when one is present.
		mProductPresenter.requestQrCode(goodsDetailForm.goodsSkuId != null ? goodsDetailForm.goodsSkuId.toString() : "", referId);
		// The ad request needs the spu id, so it is only made when the form has one.
		if (goodsDetailForm.goodsSpuId != null) {
			mProductPresenter.requestProductAd(goodsDetailForm.goodsSpuId.toString());
		}
		LogUtil.d(TAG, "onResponseData: " + goodsDetailForm.toString());
		// Runs before the fragment check so an already built sku dialog gets the new goods form
		// even when no detail fragment exists.
		refreshSkuContentView();
		if (mProductDetailFragment == null) {
			return;
		}
		replaceFragment(mProductDetailFragment);
		mProductDetailFragment.setJfId(jiId);
		mProductDetailFragment.setChannel(channel);
		if (goodsDetailForm.goodsSkuId != null) {
			// Replaces the id that came from the intent with the one in the response.
			skuId = goodsDetailForm.goodsSkuId.toString();
			mProductDetailFragment.setSkuId(goodsDetailForm.goodsSkuId.toString());
		}
		if (goodsDetailForm.goodsSpuId != null) {
			mProductDetailFragment.setSpuId(goodsDetailForm.goodsSpuId.toString());
		}
		Integer shareSwitch = mGoodsDetailForm.shareSwitch;
		mProductDetailFragment.setShareSwitch(shareSwitch);
		String shopWindowAdUrl = goodsDetailForm.shopWindowAdUrl;
		// A null or empty URL is passed on as an empty string.
		mProductDetailFragment.setShopWindowAdUrl(TextUtils.isEmpty(shopWindowAdUrl) ? "" : shopWindowAdUrl);
		List<ResourceForm> galleryResource = goodsDetailForm.galleryResource;
		mProductDetailFragment.setGalleryResource(galleryResource);
		// 商品基础信息
		String slogan = goodsDetailForm.slogan;
		Long startTime = goodsDetailForm.startTime;
		Long endTime = goodsDetailForm.nowTime;
		String subTitle = goodsDetailForm.name;
		String title = goodsDetailForm.goodsSpuName;
		String goodsTopCategoryName = goodsDetailForm.goodsTopCategoryName;
		String marketPrice = goodsDetailForm.marketPrice;
		Double maxPrice = goodsDetailForm.originalPrice;
		Double minPrice = goodsDetailForm.price;
		HeytapInfo heytapInfo = goodsDetailForm.heytapInfo;
		List<AdditionGoodsInfo> additionGoodsInfos = goodsDetailForm.packageList;
		MarketingActivityForm marketingActivity = goodsDetailForm.activity;

		AttributesForm attributesForm = goodsDetailForm.attributes;
		ButtonForm buttonForm = goodsDetailForm.button;
		String cartListPage = goodsDetailForm.cartListPage;
		List<ResourceForm> detailResourceForms = goodsDetailForm.detailResource;
		Long goodsCategoryId = goodsDetailForm.goodsCategoryId;
		List<ResourceForm> packageAndParams = goodsDetailForm.packageAndParams;
		PromotionsForm promotionsForm = goodsDetailForm.promotions;
		PriceTagForm priceTagForm = goodsDetailForm.priceTag;
		List<SellParamForm> sellParameters = goodsDetailForm.sellParameters;
		VipServiceForm vipSerForm = goodsDetailForm.vipSerForm;
		ShareInfoFrom shareInfoFrom = goodsDetailForm.shareInfo;
		mProductDetailFragment.setShareInfoFrom(shareInfoFrom);
		mProductDetailFragment.setButtonForm(buttonForm);
		mProductDetailFragment.setDetailForm(goodsDetailForm);
		mProductDetailFragment.setButton(buttonForm);
		mProductDetailFragment.setShowHomeIcon(!TextUtils.isEmpty(goodsDetailForm.creditsHomePageUrl));
		if (goodsDetailForm.showCart != null) {
			// The cart icon is shown only when showCart equals 1; when the field is null, the
			// fragment's setting is left untouched.
			mProductDetailFragment.setShowCarIcon(goodsDetailForm.showCart == 1);
		}
		// Each item pairs a type number with its bean. The order here (header, comments, ad, then
		// detail images and videos, then a trailing item) fixes the positions that other callbacks
		// rely on, such as comments at index 1.
		List<ProductDetailDataBean> dataList = new ArrayList<>();
		//---------------------------------商详详情-----------------------------------
		GoodsParamBean goodsParamBean = new GoodsParamBean();
		goodsParamBean.setSellParams(sellParameters);
		goodsParamBean.setVipService(vipSerForm);
		goodsParamBean.setPriceTag(priceTagForm);
		goodsParamBean.setPromotions(promotionsForm);
		goodsParamBean.setShareUrl(slogan);
		goodsParamBean.setSubtitle(subTitle);
		goodsParamBean.setHeytapInfo(heytapInfo);
		goodsParamBean.setEndTime(startTime);
		goodsParamBean.setStartTime(endTime);
		goodsParamBean.setMaxPrice(maxPrice);
		goodsParamBean.setMinPrice(minPrice);
		goodsParamBean.setTitle(marketPrice);
		goodsParamBean.setAdditionGoodsInfos(additionGoodsInfos);
		goodsParamBean.setMarketingActivity(marketingActivity);
		// Only a main button status of 25 marks the goods as available; any other value leaves the
		// bean's own default.
		if (buttonForm.mainStatus == 25) {
			goodsParamBean.setAvailable(true);
		}
		String colorType = goodsDetailForm.priceTag.themeType;
		mProductDetailFragment.setThemeType(colorType);
		goodsParamBean.setDetailForm(goodsDetailForm);
		ProductDetailDataBean productHeaderDataBean = new ProductDetailDataBean(0, goodsParamBean);
		dataList.add(productHeaderDataBean);
		//---------------------------------商详评论----------------------------------
		CommentsBean commentsBean = new CommentsBean();
		commentsBean.setCommentText(goodsDetailForm.goodsSpuId != null ? goodsDetailForm.goodsSpuId.toString() : "");
		commentsBean.setAccurateComments(productEntity.getComment());
		commentsBean.setTag(productEntity.getCommentsTag());
		ProductDetailDataBean productActivityDataBean = new ProductDetailDataBean(1, commentsBean);
		dataList.add(productActivityDataBean);

		//---------------------------------商详广告----------------------------------
		GoodsAdBean goodsAdBean = new GoodsAdBean();
		// The ad item starts with an empty bean; an ad that arrives later goes to the fragment
		// through onResponseProductAd.
		ProductDetailDataBean goodsAdDataBean = new ProductDetailDataBean(3, goodsAdBean);
		dataList.add(goodsAdDataBean);

		//---------------------------------商详其他----------------------------------
		GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
		goodsDetailBean.setDetailForm(goodsDetailForm);
		// list positions of the video items
		ArrayList<Integer> videoPositionList = new ArrayList<>();
		for (ResourceForm detailsBean : detailResourceForms) {
			// Image resources that carry a jsonUrl are left out of the list, and resource types
			// other than img and video are ignored.
			if ("img".equals(detailsBean.type)) {
				if(!TextUtils.isEmpty(detailsBean.jsonUrl)){
					continue;
				}
				ProductDetailDataBean detailPictureDataBean = new ProductDetailDataBean(6, detailsBean);
				dataList.add(detailPictureDataBean);
			} else if ("video".equals(detailsBean.type)) {
				ProductDetailDataBean detailVideoDataBean = new ProductDetailDataBean(4, goodsDetailBean);
				// Records the index the video item is about to occupy: with three fixed items
				// ahead, a resource list of img, video, video yields positions 4 and 5.
				videoPositionList.add(dataList.size());
				dataList.add(detailVideoDataBean);
			}
		}

		//---------------------------------商详JsonUrl----------------------------------
		GoodsDetailBean goodsDefultBean = new GoodsDetailBean();
		goodsDefultBean.setDetailForm(goodsDetailForm);
		ProductDetailDataBean goodsJsonUrlDataBean = new ProductDetailDataBean(8, goodsDetailBean);
		// Added after all detail resources, so it is always the last item in the list.
		dataList.add(goodsJsonUrlDataBean);

		mProductDetailFragment.setVideoPositionList(videoPositionList);
		mProductDetailFragment.setDataList(dataList);
		// skuId here is the returned id whenever the form had one.
		mProductDetailFragment.getRecommendData(skuId);
	}

	@Override
	public void onResponseProductAd(Products ad) {
		if (mProductDetailFragment != null) {
			mProductDetailFragment.updateProductAd(ad);
		}
	}

	@Override
	public void onResponseQrCode(WechatCodeForm qrCode) {
		if (mProductDetailFragment != null) {
			// The image string is both stored on the fragment and pushed into its current display.
			mProductDetailFragment.setMWeChatQrCode(qrCode.imageStr);
			mProductDetailFragment.updateProductQr(qrCode.imageStr);
		}
	}

	@Override
	public void onResponseShopInfoCoupons(GoodsCouponsForm coupons) {
		LogUtil.d(TAG, "onResponseShopInfoCoupons = " + coupons.toString());
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(!TextUtils.isEmpty(jiId)){
			// The jf conversion flag follows whether a jf id came with the intent.
			ProductStatisticsUtils.getInstance().setJfConvertProduct(true);
		}else{
			ProductStatisticsUtils.getInstance().setJfConvertProduct(false);
		}
		if(mProductEntity != null){
			// Each resume republishes the current goods form and redirect flag to the shared
			// statistics instance, so they describe this page again after the user returns from
			// another screen.
			ProductStatisticsUtils.getInstance().setGoodsDetailForm(mProductEntity.getGoodsDetailForm());
			ProductStatisticsUtils.getInstance().set_redirect(mProductEntity.is_redirect());
		}
		if (isVipRefresh) {
			LogUtil.d(TAG, "onRefresh:isVipRefresh");
			// One reload per setVipRefresh call; the flag is cleared right after the request
			// starts.
			mProductPresenter.loadProductDetail(skuId, secKillRoundId, cfId, jiId);
			isVipRefresh = false;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (mProductDetailFragment != null) {
			mProductDetailFragment.setHasFocus(hasFocus);
		}
	}

	public void refreshSkuContentView() {
		// Does nothing until showSkuDialog has built the content view.
		if (mSkuContentView != null) {
			mSkuContentView.updateContent(mGoodsDetailForm);
		}
	}

	@Override
	public void setVipRefresh() {
		isVipRefresh = true;
	}

	public void showSkuDialog(int wakeType) {
		mCurrentWakeType =wakeType;
		// The dialog and its content view are built once, from the goods form held at that moment.
		// Later calls only change the wake type, and newer forms reach the view through
		// refreshSkuContentView.
		if (mSkuDialog == null) {
			mSkuDialog = new NearBottomSheetDialog(this, R.style.BottomSheetDialog);
			mSkuDialog.getBehavior().setDraggable(false);
			mSkuContentView = new SelectProductContentView(this, mGoodsDetailForm,wakeType);
			mSkuDialog.setContentView(mSkuContentView);

			ViewGroup parent = (ViewGroup) mSkuDialog.getContentView().getParent();
			View view = parent.getChildAt(0);
			view.setVisibility(View.GONE);
		} else {
			if (mSkuContentView != null) {
				mSkuContentView.setWakeType(wakeType);
			}
		}
        // Applied on both the first and later calls, so a flag set before the dialog existed still
        // takes effect.
        mSkuContentView.setExchangeEnable(isExchangeEnable);
		// The dialog is not shown once the activity is finishing.
		if (!isFinishing()) {
			mSkuDialog.show();
		}

	}
}
